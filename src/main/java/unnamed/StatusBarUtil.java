/*
 * Tints the status bar and adjusts system UI flags. On Lollipop and later, setStatusBarColor3
 * colours the window bar directly. On KitKat it makes the bar translucent, reuses or adds a fake
 * bar view found by statusBarViewId in the decor view, and then makes content children fit system
 * windows. Colours are darkened by blendColor according to an alpha value. setStatusBarLightMode
 * combines two reflective flag setters, whose failures are swallowed, with the public
 * light-status-bar flag on M and later.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.changan.sky.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

    /**
     * Lets repeated KitKat calls find the existing fake bar and recolour it instead of adding a
     * second one.
     */
    public static final int statusBarViewId;

    static {
        statusBarViewId = R.id.statusbarutil_fake_status_bar_view;
    }

    /**
     * Builds a full-width view whose height is the status bar height, coloured by blendColor and
     * tagged with statusBarViewId.
     */
    public static View createFakeStatusBar(Activity activity, @ColorInt int statusBarColor, int statusBarAlpha) {
        View fakeStatusBarView = new View(activity);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        fakeStatusBarView.setLayoutParams(params);
        fakeStatusBarView.setBackgroundColor(blendColor(statusBarColor, statusBarAlpha));
        fakeStatusBarView.setId(statusBarViewId);
        return fakeStatusBarView;
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up a dimension resource by name, type and package through getIdentifier.
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getIdentifier returns 0 when nothing matches, which gives a height of 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 设置状态栏颜色
     * 有针对性地处理了4.4和5.0及以上版本
     *
     * @param activity       需要设置的Activity
     * @param statusBarColor 状态栏颜色
     * @param statusBarAlpha 状态栏透明度，取值范围0-255
     */
    public static void setStatusBarColor3(Activity activity, @ColorInt int statusBarColor, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            // setStatusBarColor only takes effect when the window draws system bar backgrounds and
            // the bar is not translucent, so both flags are set first.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(statusBarColor, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();

            View fakeStatusBarView = decorView.findViewById(statusBarViewId);
            if (fakeStatusBarView != null) {
                // A hidden fake bar is made visible again before it is recoloured.
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColor(statusBarColor, statusBarAlpha));
            } else {
                decorView.addView(createFakeStatusBar(activity, statusBarColor, statusBarAlpha));
            }

            //如果不预留空间（head），需要加上Padding，否则ContentView将与状态栏重叠
            fitChildrenToSystemWindows(activity);
        }
    }

    /**
     * 设置状态栏白底黑字
     *
     * @param activity 需要被处理的Activity
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void setStatusBarLightMode(Activity activity) {
        setExtraStatusBarFlag(activity, true);
        setTransparentStatusFlag(activity, true);
        // @TargetApi adds no run-time guard, so this check is what protects older devices;
        // LAYOUT_FULLSCREEN lets the content extend under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 通过反射读取标志位，并调用窗口的方法设置或清除它，失败时忽略
     *
     * @param activity activity
     * @param light    亮色
     */
    public static void setExtraStatusBarFlag(@NonNull Activity activity, boolean light) {
        Class<? extends Window> clazz = activity.getWindow().getClass();

        try {
            int darkModeFlag;
            // Reads a static int flag from a class loaded by name; any reflective failure, such as
            // a missing class, field or method, ends the method silently.
            Class<?> layoutParams = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field field = layoutParams.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            darkModeFlag = field.getInt(layoutParams);

            Method extraFlagField = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE, Integer.TYPE);
            // The window method receives (value, mask): value is the flag when light is true and 0
            // otherwise, so the same bit is either set or cleared.
            extraFlagField.invoke(activity.getWindow(), light ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception ignored) {

        }
    }


    /**
     * 设置透明状态栏标志位
     *
     * @param activity activity
     * @param on       on
     */
    public static void setTransparentStatusFlag(@NonNull Activity activity, boolean on) {
        try {
            WindowManager.LayoutParams winParams = activity.getWindow().getAttributes();

            Field transparentFlagField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field transparentFlagsField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            transparentFlagField.setAccessible(true);
            transparentFlagsField.setAccessible(true);

            // The first field is read as a static constant, the second from this window's
            // attributes.
            int transparentFlag = transparentFlagField.getInt(null);
            int transparentFlags = transparentFlagsField.getInt(winParams);

            // When on is true the bit is ORed in, otherwise it is masked out; all other bits keep
            // their values.
            if (on) {
                transparentFlags |= transparentFlag;
            } else {
                transparentFlags &= ~transparentFlag;
            }
            transparentFlagsField.setInt(winParams, transparentFlags);
            // Writing the attributes back makes the window apply the changed flags.
            activity.getWindow().setAttributes(winParams);

        } catch (Exception ignored) {

        }
    }

    /**
     * 让内容区中的每个 ViewGroup 子View适配系统窗口（预留状态栏空间并裁剪到内边距）
     *
     * @param activity 需要设置的activity
     */
    public static void fitChildrenToSystemWindows(Activity activity) {
        // Only direct ViewGroup children of the content frame are changed; plain views and deeper
        // descendants are left alone.
        ViewGroup parent = activity.findViewById(Window.ID_ANDROID_CONTENT);
        for (int i = 0, n = parent.getChildCount(); i < n; i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ViewGroup) {
                child.setFitsSystemWindows(true);
                ((ViewGroup) child).setClipToPadding(true);
            }
        }
    }


    /**
     * 将目标颜色和透明度处理（即加入黑色btye位的背景），返回新的颜色值
     *
     * @param src            原颜色
     * @param statusBarAlpha 透明度选项
     * @return 新的颜色
     */
    public static int blendColor(@ColorInt int src, int statusBarAlpha) {
        // An alpha of 0 returns src unchanged, including its own alpha byte.
        if (statusBarAlpha == 0) {
            return src;
        } else {
            // Each channel is scaled by 1 - alpha/255 and rounded; for example, 0xFF3366CC with
            // alpha 128 uses a ≈ 0.498, giving 51→25, 102→51 and 204→102, which is 0xFF193366.
            float a = 1 - statusBarAlpha / 255f;
            int sr = src >> 16 & 0xff;
            int sg = src >> 8 & 0xff;
            int sb = src & 0xff;
            sr = (int) (sr * a + 0.5);
            sg = (int) (sg * a + 0.5);
            sb = (int) (sb * a + 0.5);
            // The source alpha byte is dropped and the result is always fully opaque.
            return 0xff000000 | sr << 16 | sg << 8 | sb;
        }
    }

}
