/*
 * Reads screen and system-bar sizes in pixels and watches window insets to report navigation-bar
 * visibility. getDisplayMetrics feeds both dpToPx and getScreenWidth. Bar heights come from
 * resources looked up by name, falling back to 0 or 38 when the lookup fails.
 */
package unnamed

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import kotlin.jvm.JvmStatic

/**
 * 屏幕尺寸相关帮助类
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
class DisplayUtils {

    interface OnNavigationStateListener {
        fun onVisibilityChanged(isShowing: Boolean)
    }

    companion object {
        /**
         * These flags are computed once, from the running SDK level, when the companion is
         * initialised.
         */
        var hasApi14: Boolean = Build.VERSION.SDK_INT >= 14
        var hasApi11: Boolean = Build.VERSION.SDK_INT >= 11
        var belowApi11: Boolean = Build.VERSION.SDK_INT < 11
        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Float {
            // The scale is densityDpi/160: at 480 dpi, 10 dp gives 30 px.
            return dp * (getDisplayMetrics(context).densityDpi / 160f)
        }

        @JvmStatic
        fun getDisplayMetrics(context: Context): DisplayMetrics {
            val displayMetrics = DisplayMetrics()
            // A null service throws, and the cast below requires the returned service to be a
            // WindowManager.
            val windowManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            (windowManager as WindowManager).defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics
        }

        @JvmStatic
        fun getStatusBarHeight(context: Context?): Int {
            var result = 0
            // Returns 0 when there is no context or when the named dimension resource is not
            // found.
            context ?: return 0
            val resources = context.resources
            val resourceId = resources.getIdentifier(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
            return result
        }

        @JvmStatic
        fun getScreenWidth(context: Context): Float {
            return getDisplayMetrics(context).widthPixels.toFloat()
        }

        @JvmStatic
        fun getNavigationBarHeight(context: Context): Int {
            try {
                // Uses reflection: the named class is instantiated, one public field is read, and
                // its string is parsed as a dimension resource id. Any failure falls through to
                // the 38 fallback.
                val c = Class.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val obj = c.newInstance()
                val field = c.getField(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val x = Integer.parseInt(field[obj].toString())
                return context.resources.getDimensionPixelSize(x)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 38
        }

        /**
         * 监听Navigation
         */
        @JvmStatic
        fun observeNavigationBar(activity: Activity?, onStateListener: OnNavigationStateListener?) {
            activity ?: return
            val statusBarHeight = getStatusBarHeight(activity)
            val window = activity.window
            // Replaces any insets listener already set on the decor view.
            window.decorView.setOnApplyWindowInsetsListener { v, insets ->
                val showing: Boolean = insets != null && insets.systemWindowInsetBottom == statusBarHeight
                val bottom = insets?.systemWindowInsetBottom ?: 0
                if (onStateListener != null && bottom <= statusBarHeight) {
                    onStateListener.onVisibilityChanged(showing)
                }
                // Insets are passed on to the view's own handling, so layout still receives them.
                v.onApplyWindowInsets(insets)
            }
        }
    }
}
