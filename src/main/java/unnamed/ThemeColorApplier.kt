/*
 * Looks up the theme attribute held in type against the view's theme, then recycles the typed
 * array; runCatching absorbs any exception.
 */
package unnamed

import android.view.View

class ThemeColorApplier(val type: Int) : TextViewStyler {
    override fun apply(view: View) {
        runCatching {
            val ta = view.context.theme.obtainStyledAttributes(intArrayOf(type))
            ta.getColor(ta.getIndex(0), 0)
            ta.recycle()
        }
    }
}
