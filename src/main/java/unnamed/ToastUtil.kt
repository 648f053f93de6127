/*
 * Inflates a custom toast layout, fills its toast_msg text from a string or a string resource, and
 * shows the Toast through ToastShower. Two builders do the work, one with gravity and one without.
 * The static wrappers supply the application context from AppContextHolder and a duration, and
 * those that take text pass -1 as the resource id. Exceptions raised while building or showing a
 * toast are caught inside the builders.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.changan.sky.R
import kotlin.jvm.JvmField

class ToastUtil {
    companion object {
        /**
         * Java sees this as a plain static field. Replacing it changes the layout for every later
         * toast, and that layout needs a TextView with id toast_msg, or the !! throws and the
         * toast is dropped.
         */
        @JvmField
        var layoutResId: Int = R.layout.ts_lib_common_toast_view

        fun showToast(context: Context?, text: String?, duration: Int, resId: Int) {
            if (context == null) return

            try {
                val view = LayoutInflater.from(context).inflate(layoutResId, null)
                val textView = view.findViewById<TextView>(R.id.toast_msg)!!
                // Text wins over resId: the resource is looked up only when text is null, and a
                // failed lookup leaves the layout's own text in place.
                if (text != null) {
                    textView.text = text
                } else {
                    try {
                        textView.text = context.getString(resId)
                    } catch (e: Exception) {
                    }
                }

                try {
                    val toast = Toast(context)
                    toast.duration = duration
                    toast.view = view
                    ToastShower.show(toast)
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Follows the same steps as showToast but applies the gravity with zero x and y offsets.
         * Unlike showToast, it prints the exceptions it catches.
         */
        fun showToastWithGravity(
            context: Context?,
            text: String?,
            duration: Int,
            resId: Int,
            gravity: Int
        ) {
            if (context == null) return

            try {
                val view = LayoutInflater.from(context).inflate(layoutResId, null)
                val textView = view.findViewById<TextView>(R.id.toast_msg)!!

                if (text != null) {
                    textView.text = text
                } else {
                    try {
                        textView.text = context.getString(resId)
                    } catch (e: Exception) {
                    }
                }

                try {
                    val toast = Toast(context)
                    toast.setGravity(gravity, 0, 0)
                    toast.duration = duration
                    toast.view = view
                    ToastShower.show(toast)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun cancel() {
        }

        @JvmStatic
        fun showCentered(text: String?) {
            showToastWithGravity(AppContextHolder.instance.context, text, 0, -1, 17)
        }

        @JvmStatic
        fun showShort(text: String?) {
            showToast(AppContextHolder.instance.context, text, 0, -1)
        }

        @JvmStatic
        fun showWithGravity(text: String?, gravity: Int) {
            showToastWithGravity(AppContextHolder.instance.context, text, 1, -1, gravity)
        }

        @JvmStatic
        fun showResourceToast(resId: Int) {
            // Passes null text so that the resId lookup runs.
            showToast(AppContextHolder.instance.context, null, 0, resId)
        }

        @JvmStatic
        fun show(text: String?) {
            showShort(text)
        }

        @JvmStatic
        fun showLong(text: String?) {
            showToast(AppContextHolder.instance.context, text, 1, -1)
        }

        fun showToast(text: String?) {
            showShort(text)
        }

        fun showCenteredRes(resId: Int) {
            showToastWithGravity(AppContextHolder.instance.context, null, 0, resId, 17)
        }

        /**
         * This and the companion property both return the companion object itself, giving callers
         * an instance-style handle to the same static methods.
         */
        @JvmStatic
        fun getInstance(): Companion = this

        val companion: Companion
            get() = this
    }
}
