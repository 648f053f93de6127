/*
 * Shows toasts through a custom layout, picking either the given text or a string resource, and
 * then hands the Toast to ToastDisplayer. The show helpers use the application context from
 * BaseApplication and pass -0x1 as the resource id. The Toast-suffixed variants and
 * showLayoutToast set center gravity and a layout, while showLong and showShort use toast_view
 * without setting gravity. Both display paths return quietly on a null context and catch
 * exceptions.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import com.changan.sky.R
import com.jess.arms.base.BaseApplication

class ToastUtils {

    companion object {

        /**
         * show the long text toast
         */
        @JvmStatic
        fun showLongToast(text: String?) {
            displayToastWithLayout(
                BaseApplication.getContext(),
                text,
                Toast.LENGTH_LONG,
                -0x1,
                Gravity.CENTER,
                R.layout.toast_view
            )
        }

        /**
         * show the long text toast
         */
        @JvmStatic
        fun showLong(text: String?) {
            displayToast(BaseApplication.getContext(), text, Toast.LENGTH_LONG, -0x1)
        }

        /**
         * show the short text toast
         */
        @JvmStatic
        fun showShortToast(text: String?) {
            displayToastWithLayout(
                BaseApplication.getContext(),
                text,
                Toast.LENGTH_SHORT,
                -0x1,
                Gravity.CENTER,
                R.layout.toast_view
            )
        }

        /**
         * show the short text toast
         */
        @JvmStatic
        fun showShort(text: String?) {
            displayToast(BaseApplication.getContext(), text, Toast.LENGTH_SHORT, -0x1)
        }

        /** 居中显示短提示 */
        fun showShortCentered(text: String?) {
            // Delegates to showShortToast, which already centers the toast.
            showShortToast(text)
        }

        /**
         * Both properties return the companion itself, so calls through instance or INSTANCE reach
         * the same functions.
         */
        val instance: Companion
            get() = this

        val INSTANCE: Companion
            get() = this

        @JvmStatic
        fun showLayoutToast(text: String?, @IdRes layout: Int) {
            displayToastWithLayout(
                BaseApplication.getContext(),
                text,
                Toast.LENGTH_LONG,
                -0x1,
                Gravity.CENTER,
                layout
            )
        }

        /**
         * you can full custom the toast layout
         */
        fun displayToastWithLayout(
            context: Context?,
            text: String?,
            duration: Int,
            resId: Int,
            gravity: Int,
            layout: Int
        ) {
            // A null context returns before anything is inflated, so no toast appears.
            context ?: return
            try {
                val inflater = LayoutInflater.from(context)
                val view: View = inflater.inflate(layout, null)
                // The layout must contain a TextView with id toast_msg; otherwise !! throws, the
                // outer catch prints the stack trace and no toast is shown.
                val textView = view.findViewById<TextView>(R.id.toast_msg)!!
                // A null text falls back to the string resource resId; if that lookup throws, the
                // toast still shows with the layout's own text.
                if (text == null) {
                    try {
                        textView.text = context.getString(resId)
                    } catch (ignored: Exception) {

                    }
                } else {
                    textView.text = text
                }
                val toast = Toast(context)
                // The offsets are zero, so the toast sits exactly at the given gravity.
                toast.setGravity(gravity, 0, 0)
                toast.duration = duration
                toast.view = view
                ToastDisplayer.show(toast)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * display the toast with default style
         */
        fun displayToast(
            context: Context?,
            text: String?,
            duration: Int,
            resId: Int
        ) {
            context ?: return
            try {
                // inflate the toast view
                val inflater = LayoutInflater.from(context)
                val view: View = inflater.inflate(R.layout.toast_view, null)
                // setup the text
                val textView = view.findViewById<TextView>(R.id.toast_msg)!!
                if (text == null) {
                    try {
                        textView.text = context.getString(resId)
                    } catch (ignored: Exception) {

                    }
                } else {
                    textView.text = text
                }
                val toast = Toast(context)
                toast.duration = duration
                toast.view = view
                ToastDisplayer.show(toast)
            } catch (ignored: Exception) {

            }
        }

        @JvmStatic
        fun noop() {}
    }

}
