/*
 * Lets the content draw behind a transparent status bar and places a partly transparent black view
 * over the status bar area. translucentStatusBar first calls setupStatusBarLayout, which sets
 * window flags and makes the content's ViewGroup children pad themselves for system windows. It
 * then adds the overlay view, or reuses an existing one. The overlay is found again by a fixed
 * resource ID, so repeated calls update one view instead of stacking new ones. Below KitKat, the
 * public entry points do nothing.
 */
package unnamed

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.annotation.IntRange
import com.changan.sky.R

/**
 * 本类提供了设置Android状态栏的一些方法。
 */
object StatusBarUtil2 {
    // 伪造的状态栏view 的id
    private val statusBarFakeViewId = R.id.statusbarutil_fake_status_bar_view
    // 半透明view的id
    private val translucentViewId = R.id.statusbarutil_translucent_view
    /**
     * 使状态栏变成半透明。
     *
     * 状态栏透明度。
     * @param activity 需要设置的activity。
     */
    fun translucentStatusBar(
        activity: Activity,
        @IntRange(from = 0, to = 0xff) statusBarAlpha: Int
    ) {
        // Below API 19 the translucent status flag does not exist, so the bar is left as the theme
        // draws it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return
        }
        // Layout setup runs first; the overlay is then added as the last child of the content
        // view, which places it above the padded content.
        setupStatusBarLayout(activity)
        addTranslucentView(activity, statusBarAlpha)
    }
    /**
     * A simplified API for setting up `LinearLayout` based status bar layout system.
     *
     * @param activity
     */
    fun setupStatusBarLayout(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return
        }
        setTransparentFlags(activity)
        fitSystemWindowChildren(activity)
    }
    /**
     * 让内容区的子ViewGroup适配系统窗口，避开状态栏区域
     * @param activity
     */
    private fun fitSystemWindowChildren(activity: Activity) {
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val childCount = contentView.childCount
        // Only direct children of the content frame are changed; deeper views keep their own
        // fitsSystemWindows setting.
        for (i in 0 until childCount) {
            val childAt = contentView.getChildAt(i)
            if (childAt is ViewGroup) {
                // fitsSystemWindows makes the child pad itself by the system window insets, and
                // clipToPadding keeps its drawing out of that padding.
                childAt.fitsSystemWindows = true
                childAt.clipToPadding = true
            }
        }
    }

    @TargetApi(19)
    private fun setTransparentFlags(activity: Activity) {
        // From Lollipop the window draws the bar background itself, so the translucent status flag
        // is cleared, the color is set to transparent, and the navigation bar is kept translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            // On KitKat, only the translucent status flag is set.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
    private fun addTranslucentView(
        activity: Activity,
        @IntRange(from = 0, to = 0xff) statusBarAlpha: Int
    ) {
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // An overlay left by an earlier call is reused, so repeated calls do not add a second one.
        val fakeTranslucentView = contentView.findViewById<View>(translucentViewId)
        if (fakeTranslucentView != null) {
            // Only GONE is undone; an overlay set to INVISIBLE stays hidden, although its color
            // still changes.
            if (fakeTranslucentView.visibility == View.GONE) {
                fakeTranslucentView.visibility = View.VISIBLE
            }
            // Only the alpha varies. For example, 0x80 gives 0x80000000, which is black at about
            // half opacity, and 0 makes the overlay fully clear.
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0))
        } else {
            contentView.addView(createTranslucentView(activity, statusBarAlpha))
        }
    }
    /**
     * create status bar translucent view
     *
     * @param activity
     * @param statusBarAlpha
     */
    private fun createTranslucentView(
        activity: Activity,
        @IntRange(from = 0, to = 0xff) statusBarAlpha: Int
    ): View {

        val statusBarView: View = View(activity)
        // The height matches the status bar height, so the overlay covers just the bar area; if
        // that lookup yields 0, the view has no height.
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            getStatusBarHeight(activity)
        )
        statusBarView.layoutParams = params
        statusBarView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0))
        statusBarView.id = translucentViewId

        return statusBarView
    }
    fun getStatusBarHeight(context: Context): Int {
        // The status bar height is read from a dimension resource that is looked up at runtime by
        // name, type and package.
        val resourceId = context.resources.getIdentifier(StringFog.decrypt(byteArrayOf(), byteArrayOf()), StringFog.decrypt(byteArrayOf(), byteArrayOf()), StringFog.decrypt(byteArrayOf(), byteArrayOf()))
        if (resourceId <= 0) return 0 // the resource's name is a hidden string, empty here
        // getDimensionPixelSize converts the dimension to whole pixels for the current display
        // density.
        return context.resources.getDimensionPixelSize(resourceId)
    }
}
