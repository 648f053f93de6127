/*
 * Hides the soft keyboard for an activity by finding a view to take the window token from: the
 * focused view, or else a tagged placeholder EditText that is added to the decor view and then
 * focused.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class KeyboardUtils {
    companion object {
        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            var v = activity.currentFocus

            if (v == null) {
                val window = activity.window
                val decorView = window.decorView
                // Reuses a placeholder added by an earlier call, found by its tag, so repeated
                // calls add only one.
                v = decorView.findViewWithTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                if (v == null) {
                    // 没有可用焦点时，插入一个不占空间的输入框来承接焦点
                    v = EditText(activity)
                    v.setTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    (decorView as ViewGroup).addView(v, 0, 0)
                }

                v.requestFocus()
            }
            hideSoftInput(v)
        }

        @JvmStatic
        fun hideSoftInput(view: View?) {
            if (view == null) {
                return
            }
            val imm = view.context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as InputMethodManager
            // Flags 0 sets no HIDE_IMPLICIT_ONLY or HIDE_NOT_ALWAYS restriction.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
        }
    }
}
