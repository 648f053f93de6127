package unnamed

import android.view.View
import android.widget.TextView

// Applies the theme color of the given attribute as the hint color of a TextView.
class TextHintColorSetter(val type: Int) : TextViewStyler {

    override fun style(view: View) {
        if (view is TextView) {
            try {
                val ctx = view.context
                val theme = ctx.theme
                val attrs = intArrayOf(type)
                val styled = theme.obtainStyledAttributes(attrs)
                val colors = styled.getColorStateList(styled.getIndex(0))
                if (colors != null) {
                    view.setHintTextColor(colors)
                }
                styled.recycle()
            } catch (e: Throwable) {
            }
        }
    }
}
