/*
 * Adjusts an Android window's status bar. setTransparentStatusBar sets translucency or
 * bar-background flags according to the API level, then calls setExtraFlags and setLightStatusBar,
 * which reach members by reflection through decoded names. Each reflective helper reports success
 * as a boolean and swallows its exceptions, so a device without those members just gets false.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * window 工具类
 */
public class WindowUtils {

    /**
     * 通过反射设置额外属性
     *
     * @param window 要设置的窗口
     * @param on     是否设置该属性
     * @return 是否设置成功
     */
    public static boolean setExtraFlags(Window window, boolean on) {
        boolean result = false;
        try {
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                Field extraFlagField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field extraFlagsField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                extraFlagField.setAccessible(true);
                extraFlagsField.setAccessible(true);

                // getInt(null) reads a static field, so the bit value comes from the class, while
                // the flags word below is read from this window's params.
                int thisFlag = extraFlagField.getInt(null);

                int extraFlags = extraFlagsField.getInt(params);
                // Setting ORs the bit in and clearing ANDs with its complement, so other bits are
                // kept; for example, flags 0b0101 with bit 0b0010 become 0b0111 when on and stay
                // 0b0101 when off.
                if (on)
                    extraFlags |= thisFlag;
                else
                    extraFlags &= ~thisFlag;
                extraFlagsField.setInt(params, extraFlags);
                // The changed params take effect only once they are written back with
                // setAttributes.
                window.setAttributes(params);
                result = true;
            }
        } catch (Exception ignored) {
        }
        // False for a null window, or when any reflective step fails, such as a missing field.
        return result;
    }

    /**
     * 状态栏字体设为暗色
     *
     * @param window 要设置的窗口
     * @param dark   是否使用暗色字体
     * @return 是否设置成功
     */
    public static boolean setLightStatusBar(Window window, boolean dark) {
        boolean result = false;
        if (window == null) {
            return result;
        }

        Class clazz = window.getClass();
        try {
            Class flagClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getInt on a static field ignores its argument, so passing flagClass works like
            // passing null.
            int flag = flagClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).getInt(flagClass);
            Method setFlags = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class);
            if (dark) {
                // The two-int method gets the flag as both arguments when dark, and 0 and the flag
                // otherwise.
                setFlags.invoke(window, flag, flag);
            } else {
                setFlags.invoke(window, 0, flag);
            }
            result = true;
        } catch (Exception e) {
            // Returning here also skips the API 23 system UI step below, so that step runs only
            // after the reflective call has succeeded.
            return false;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (dark) {
                    // From API 23, dark sets LIGHT_STATUS_BAR together with LAYOUT_FULLSCREEN.
                    // When not dark, visibility is reset to 0, which clears every system UI flag
                    // and not just the light one.
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } else {
                    window.getDecorView().setSystemUiVisibility(0);
                }
            }
            // Also set below API 23, where nothing more was changed, because reaching this point
            // means the reflective call already succeeded.
            result = true;
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * 设置状态栏透明和状态栏字体颜色
     *
     * @param activity 要设置的页面
     */
    @TargetApi(19)
    public static void setTransparentStatusBar(Activity activity) {
        // A null activity throws here, and nothing in this method catches it.
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // From API 23, the translucent flag added above is cleared again, the window draws the bar
        // background itself, and the status bar gets dark icons.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        setExtraFlags(window, true);
        // Runs last, so when its reflection succeeds, its visibility value, which adds
        // LAYOUT_FULLSCREEN, replaces the one set above.
        setLightStatusBar(window, true);
    }

}
