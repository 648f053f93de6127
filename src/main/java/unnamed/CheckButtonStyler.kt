/*
 * Sets a CompoundButton's button drawable from the theme attribute id held in type, resolved
 * through the target view's own theme; any error is caught, so apply never throws.
 */
package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.view.View
import android.widget.CompoundButton

class CheckButtonStyler(val type: Int) : TextViewStyler {

    override fun apply(target: View) {
        try {
            val context: Context = target.getContext()
            val theme = context.getTheme()
            val array: TypedArray =
                theme.obtainStyledAttributes(intArrayOf(type))
            if (target is CompoundButton) {
                target.setButtonDrawable(array.getDrawable(array.getIndex(0)))
            }
            // This line is reached for views that are not CompoundButton too, so the array is
            // released in both cases.
            array.recycle()
        } catch (e: Throwable) {
        }
    }
}
