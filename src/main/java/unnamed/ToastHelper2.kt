/*
 * Static helpers for toasts, snackbars, activity launches and dp-to-pixel conversion, all kept in
 * the companion object. Every toast overload ends in showToast(ctx, text), which shares the one
 * currentToast instance and hands it to ToastDisplay. Snackbar messages and the launches that take
 * no Activity go through the AppState instance and are skipped when it is null. The Activity
 * overloads call the activity directly.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.widget.Toast

class ToastHelper2 {

    companion object {
        /** The application context (IntentLauncher starts its pages from it). */
        val appContext: Context get() = AppContextHolder.getContext()

        // Single Toast instance reused by showToast
        var currentToast: Toast? = null
            get() {
                return field
            }
            set(value) {
                field = value
            }

        /** The same short toast as showToast (called as show(ctx, text), show(text) and showShort(text)). */
        @JvmStatic
        fun show(ctx: Context?, text: String?) {
            showToast(ctx, text)
        }

        /** showToast on the application context. */
        @JvmStatic
        fun showToast(text: String?) {
            showToast(AppContextHolder.getContext(), text)
        }

        @JvmStatic
        fun show(text: String?) {
            showToast(AppContextHolder.getContext(), text)
        }

        @JvmStatic
        fun showShort(text: String?) {
            showToast(AppContextHolder.getContext(), text)
        }

        /**
         * Creates the Toast only on the first call, using that call's context; later calls reuse
         * it, so their ctx is ignored and only the text changes.
         */
        @JvmStatic
        @SuppressLint("ShowToast")
        fun showToast(ctx: Context?, text: String?) {
            if (currentToast == null) {
                currentToast = Toast.makeText(ctx, text, Toast.LENGTH_SHORT)
            }
            // Set on every call because makeText supplies the text only when the toast is first
            // built.
            currentToast!!.setText(text);
            ToastDisplay.show(currentToast!!)
        }

        /**
         * Returns the component from the application context, which must implement
         * AppComponentProvider; ValidationUtils checks the context and that type before the cast.
         */
        @JvmStatic
        fun getAppComponent(ctx: Context): AppComponent? {
            ValidationUtils.checkNotNull(ctx, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Context::class.java.name)
            ValidationUtils.checkState(
                ctx.applicationContext is AppComponentProvider,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ctx.applicationContext.javaClass.name,
                AppComponentProvider::class.java.getName()
            )
            val app: Context? = ctx.applicationContext
            return (app as AppComponentProvider).provideAppComponent()
        }

        @JvmStatic
        fun showMessage(text: String?) {
            val configHelper = AppState.getInstance()
            if (configHelper != null) {
                configHelper.showSnackbar(text, false)
            }
        }

        @JvmStatic
        fun getResources(ctx: Context): Resources {
            return ctx.resources
        }

        /**
         * A null clazz reaches the !! and throws only when an AppState instance exists; otherwise
         * the call does nothing.
         */
        @JvmStatic
        fun startActivity(clazz: Class<*>?) {
            val configHelper = AppState.getInstance()
            if (configHelper != null) {
                configHelper.startActivity(clazz!!)
            }
        }

        @JvmStatic
        fun startActivity(intent: Intent?) {
            val configHelper = AppState.getInstance()
            if (configHelper != null) {
                configHelper.startActivity(intent!!)
            }
        }

        /**
         * Builds the intent from the application context but starts it through the activity
         * itself.
         */
        fun startActivity(context: Activity, clazz: Class<*>?) {
            val intent = Intent(context.applicationContext, clazz)
            context.startActivity(intent)
        }

        fun startActivity(context: Activity, intent: Intent?) {
            context.startActivity(intent)
        }

        /**
         * Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.75 gives
         * 27.5 + 0.5 = 28 px.
         */
        @JvmStatic
        fun dpToPx(mContext: Context, dpVal: Float): Int {
            return (dpVal * getResources(mContext).displayMetrics.density + 0.5f).toInt()
        }
    }
}
