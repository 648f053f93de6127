/*
 * Status bar helpers for activities: a colour with alpha through StatusBarUtil, a transparent bar
 * set directly on the window that content draws under, the flag for dark or light text, and the
 * bar's height and the screen width. Most public methods are aliases that end in
 * setTransparentStatusBar, initStatusBar or setStatusBarTextDark. Each window call first checks
 * that the activity and its window exist.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

/**
 * 状态栏工具：颜色、透明沉浸、文字深浅色、状态栏高度。
 * 着色由 {@link StatusBarUtil} 完成，透明状态栏由 {@link StatusBarUtils2} 完成，这里统一各处的调用名。
 * "DarkMode" 为深色文字（浅色背景），"LightMode" 为浅色文字（深色或图片背景）。
 */
public class StatusBarHelper {

    /**
     * Used only when the platform's status_bar_height dimen is missing or zero.
     */
    private static final int DEFAULT_STATUS_BAR_DP = 24;

    /* ---------------- 颜色 ---------------- */

    public static void setStatusBarColor(Activity activity, @ColorInt int color, int alpha) {
        if (!usable(activity)) return;
        StatusBarUtil.setStatusBarColor3(activity, color, alpha);
    }

    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        setStatusBarColor(activity, color, 0);
    }

    public static void setColor(Activity activity, @ColorInt int color, int alpha) {
        setStatusBarColor(activity, color, alpha);
    }

    /* ---------------- 透明 / 沉浸 ---------------- */

    public static void setTransparentStatusBar(Activity activity) {
        if (!usable(activity)) return;
        Window window = activity.getWindow();
        // The translucent flag is cleared and the window draws the system bar backgrounds, so the
        // transparent colour set next takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // Existing flags are kept by OR-ing. LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content
        // draw under the bar, so pages must offset their top themselves (see
        // setTransparentForView).
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setTransparent(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void setTranslucent(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void setImmersive(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void applyImmersive(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void immerse(Activity activity) {
        setTransparentStatusBar(activity);
    }

    /** 透明状态栏，浅色文字 */
    public static void setTransparentByLight(Activity activity) {
        setTransparentStatusBar(activity);
        setLightMode(activity);
    }

    /** 透明状态栏，并给 needOffsetView 让出状态栏高度 */
    public static void setTransparentForView(Activity activity, int alpha, View needOffsetView) {
        setTransparentStatusBar(activity);
        if (!usable(activity)) return;
        // Alpha 0 or below keeps the bar fully transparent. Otherwise it becomes black at that
        // alpha; for example, 112 gives argb(112, 0, 0, 0).
        if (alpha > 0) {
            activity.getWindow().setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        }
        if (needOffsetView != null) {
            // The boolean tag marks a view that has already been offset, so repeated calls do not
            // add the bar height twice.
            Object tag = needOffsetView.getTag(com.changan.sky.R.id.statusbarutil_fake_status_bar_view);
            if (tag instanceof Boolean && (Boolean) tag) {
                return;
            }
            ViewGroup.LayoutParams lp = needOffsetView.getLayoutParams();
            // A view with margin params is pushed down by its top margin. Any other view grows its
            // top padding instead.
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.topMargin += getStatusBarHeight(activity);
                needOffsetView.setLayoutParams(mlp);
            } else {
                needOffsetView.setPadding(needOffsetView.getPaddingLeft(),
                        needOffsetView.getPaddingTop() + getStatusBarHeight(activity),
                        needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
            }
            needOffsetView.setTag(com.changan.sky.R.id.statusbarutil_fake_status_bar_view, true);
        }
    }

    /** 页面沉浸：透明状态栏，深色文字 */
    public static void initStatusBar(Activity activity) {
        setTransparentStatusBar(activity);
        // Each step reads the decor's current flags and changes only its own, so the layout flags
        // and the text flag both remain.
        setDarkMode(activity);
    }

    public static void updateStatusBar(Activity activity) {
        initStatusBar(activity);
    }

    public static void apply(Activity activity) {
        initStatusBar(activity);
    }

    public static void setStatusBar(Activity activity) {
        initStatusBar(activity);
    }

    public static void setStatusBarTheme(Activity activity) {
        initStatusBar(activity);
    }

    public static void adjustForStatusBar(Activity activity) {
        initStatusBar(activity);
    }

    /* ---------------- 文字颜色 ---------------- */

    /** 深色文字（浅色状态栏） */
    public static void setDarkMode(Activity activity) {
        setStatusBarTextDark(activity, true);
    }

    /** 浅色文字（深色状态栏） */
    public static void setLightMode(Activity activity) {
        setStatusBarTextDark(activity, false);
    }

    public static void setStatusBarTextMode(Activity activity) {
        setDarkMode(activity);
    }

    public static void applyStatusBarTextMode(Activity activity) {
        setDarkMode(activity);
    }

    /** 白底黑字 */
    public static void setStatusBarLightMode(Activity activity) {
        if (!usable(activity)) return;
        // Unlike setDarkMode, this leaves the work to StatusBarUtil instead of setting the decor
        // flag here.
        StatusBarUtil.setStatusBarLightMode(activity);
    }

    private static void setStatusBarTextDark(Activity activity, boolean dark) {
        // The light-status-bar flag exists from Android M, so on older versions the text colour is
        // left unchanged.
        if (!usable(activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            // Setting the flag makes the system draw dark icons and text; clearing it gives light
            // ones.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /* ---------------- 尺寸 ---------------- */

    public static int getStatusBarHeight(Context context) {
        if (context == null) return 0;
        // Looks up the platform's own dimen by name; an id of 0 means it was not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            int h = context.getResources().getDimensionPixelSize(id);
            if (h > 0) return h;
        }
        // A worked example: at density 3 this gives (int)(24 * 3 + 0.5) = 72 px.
        return (int) (DEFAULT_STATUS_BAR_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        if (context == null) return 0;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * A null activity, or one without a window, makes the callers return without doing anything.
     */
    private static boolean usable(Activity activity) {
        return activity != null && activity.getWindow() != null;
    }
}
