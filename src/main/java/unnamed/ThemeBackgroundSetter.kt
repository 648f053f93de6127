/*
 * Sets a view's background from a theme attribute, resolved through the view's own context. Any
 * failure is caught, and the background stays as it was.
 */
package unnamed

import android.view.View

class ThemeBackgroundSetter(private val attrRes: Int) : TextViewStyler {

    override fun applyBackground(view: View) {
        try {
            val context = view.context
            val array = context.theme.obtainStyledAttributes(intArrayOf(attrRes))
            view.background = array.getDrawable(array.getIndex(0))
            array.recycle()
        } catch (e: Throwable) {
        }
    }

    val type: Int
        get() = attrRes
}
