/*
 * Applies the color state list found under a theme attribute, given as type, to a TabLayout's tab
 * text; other views are ignored.
 */
package unnamed

import android.view.View

import com.google.android.material.tabs.TabLayout

class TabTextColorApplier(val type: Int) : TextViewStyler {
    override fun apply(textView: View) {
        if (textView is TabLayout) {
            try {
                val innerTab = textView
                val context = innerTab.context
                // Only this one attribute is requested, so index 0 reads it; a missing color
                // leaves the colors unchanged, and any error is swallowed.
                val styledAttributes = context.theme.obtainStyledAttributes(
                    intArrayOf(type)
                )
                val textColors = styledAttributes.getColorStateList(0)
                if (textColors != null) {
                    innerTab.setTabTextColors(textColors)
                }
                styledAttributes.recycle()
            } catch (_: Throwable) {
            }
        }

    }
}
