/*
 * Colors or clears the status bar by API level. On Lollipop and later the window paints the bar
 * itself. On KitKat the bar is made translucent, and a fake view of status-bar height tagged with
 * statusBarFakeId is added to the decor view and recolored on later calls. Colors are first
 * darkened by blendColor, and on KitKat the content's child layouts are set to fit system windows
 * so they sit below the fake bar.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.changan.sky.R;

/**
 * 状态栏工具类
 */

public class StatusBarUtils2 {
    /**
     * Lets later calls find and reuse the fake bar instead of adding another one.
     */
    public static final int statusBarFakeId = R.id.statusbarutil_fake_status_bar_view;

    /**
     * 设置状态栏颜色
     *
     * @param activity 页面 activity
     * @param color    颜色
     * @param alpha    透明度，0-255
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // FLAG_TRANSLUCENT_STATUS cleared, hence both flag changes come first.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(color, alpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View fakeStatusBarView = decorView.findViewById(statusBarFakeId);

            // A hidden fake bar is shown again and recolored rather than duplicated.
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColor(color, alpha));
            } else {
                decorView.addView(createFakeStatusBar(activity, color, alpha));
            }
            setContentFitsSystemWindows(activity);
        }
    }

    /**
     * 设置透明状态栏
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            // These flags let the layout extend behind the now transparent bar; below KitKat the
            // method does nothing.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static View createFakeStatusBar(Activity activity, @ColorInt int color, int alpha) {
        View fakeStatusBarView = new View(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        fakeStatusBarView.setLayoutParams(params);
        fakeStatusBarView.setBackgroundColor(blendColor(color, alpha));
        fakeStatusBarView.setId(statusBarFakeId);
        return fakeStatusBarView;
    }

    /**
     * 获取状态栏高度像素值
     *
     * @param context 上下文
     * @return 高度像素值
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the resource is not found, and getDimensionPixelSize then
        // throws Resources.NotFoundException.
        int resourceIdOnSystem = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return context.getResources().getDimensionPixelSize(resourceIdOnSystem);
    }

    /**
     * 设置根布局参数
     */
    public static void setContentFitsSystemWindows(Activity activity) {
        // Only direct ViewGroup children of the content frame are changed. The padding they get
        // from fitting system windows keeps their content out of the bar's area.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        int count = contentView.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = contentView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    /**
     * 按透明度将颜色压暗
     */
    public static int blendColor(@ColorInt int color, int alpha) {
        // alpha 0 returns color untouched, keeping its own alpha channel, while any other alpha
        // yields an opaque color.
        if (alpha == 0) return color;
        // Each channel is scaled by 1 - alpha/255 and rounded. For example, 0xFF8040 with alpha
        // 128 gives 0xFF7F4020, and alpha 255 gives opaque black.
        float a = 1 - alpha / 255f;
        float red = color >> 16 & 0xFF;
        float green = color >> 8 & 0xFF;
        float blue = color & 0xFF;
        red *= a;
        green *= a;
        blue *= a;
        return 0xFF << 24 | (int) (red + 0.5) << 16 | (int) (green + 0.5) << 8 | (int) (blue + 0.5);
    }
}
