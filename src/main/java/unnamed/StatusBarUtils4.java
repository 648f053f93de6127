/*
 * Switches the status bar between dark and light icons on API 23 and later, with one of three
 * strategies picked by the ROM type from RomUtils. One sets or clears a bit in the window
 * attribute flags through reflection. Another calls a window method by reflection and then sets
 * fixed system UI flags, and the third sets the decor view's system UI visibility directly.
 * setStatusBarDarkMode looks up the ROM type once and caches it in statusBarMode.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils4 {

    /**
     * -1 means not looked up yet; because the field is public and static, a value stored here by
     * any caller steers every later setStatusBarDarkMode call.
     */
    public static int statusBarMode = -1;

    /**
     * 通过反射修改窗口属性中的标志位来设置状态栏深色浅色
     *
     * @param target Activity 或 Window
     * @param dark   是否设置为深色
     * @return {boolean} 成功执行返回true
     */
    public static boolean setDarkStatusBarByField(Object target, boolean dark) {
        // Accepts an Activity or a Window; any other object, or null, leaves window null and
        // returns false.
        Window window = null;
        if (target instanceof Activity) {
            window = ((Activity) target).getWindow();
        } else if (target instanceof Window) {
            window = (Window) target;
        }

        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field flagField = WindowManager.LayoutParams.class
                        .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field flagsField = WindowManager.LayoutParams.class
                        .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                flagField.setAccessible(true);
                flagsField.setAccessible(true);
                // The first field is read as a static int with a null receiver and gives the bit;
                // the second is read from this window's attributes. For example, with bit 0x10 and
                // flags 0x3, dark gives 0x13 and light gives 0x3.
                int bit = flagField.getInt(null);
                int value = flagsField.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                flagsField.setInt(lp, value);
                // The changed attributes only take effect once written back with setAttributes.
                window.setAttributes(lp);
                // True is returned only when every reflective step succeeded; any exception is
                // swallowed and false is returned.
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 设置状态栏深色浅色切换
     *
     * @param target Activity 或 Window
     * @param dark   是否设置为深色
     */
    public static void setDarkStatusBarByMethod(Object target, boolean dark) {
        // Does nothing when target is neither an Activity nor a Window, and errors are swallowed,
        // so the caller gets no sign of failure.
        Window window = null;
        if (target instanceof Activity) {
            window = ((Activity) target).getWindow();
        } else if (target instanceof Window) {
            window = (Window) target;
        }
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                int flag;
                Class<?> paramsClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field field = paramsClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                flag = field.getInt(paramsClass);
                Method flagMethod = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class);
                if (dark) {
                    // The reflected method takes a value and a mask. Dark passes the flag as both,
                    // which sets it, while light passes 0 with the flag as mask, which clears it.
                    flagMethod.invoke(window, flag, flag);
                } else {
                    flagMethod.invoke(window, 0, flag);
                }
                // When RomUtils also agrees, the decor view's visibility is replaced by one of two
                // fixed values, which discards any flags set there before.
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    boolean supported = RomUtils.isMarshmallowOrLater();
                    if (supported) {
                        if (dark) {
                            window.getDecorView().setSystemUiVisibility(9216);
                        } else {
                            window.getDecorView().setSystemUiVisibility(1280);
                        }
                    }
                }

            } catch (Exception e) {

            }
        }
    }

    /*通过改变DecorView的SystemUiVisibility来设置状态栏深色浅色切换*/
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void setDecorViewLightStatusBar(Object target, boolean dark, boolean fullScreen) {
        View decorView = null;
        if (target instanceof Activity) {
            decorView = ((Activity) target).getWindow().getDecorView();
        } else if (target instanceof Window) {
            decorView = ((Window) target).getDecorView();
        }
        if (decorView == null) {
            return;
        }
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws dark icons, so dark here means dark icons.
        // setSystemUiVisibility replaces the whole value, so other flags on the decor view are
        // cleared. fullScreen adds LAYOUT_FULLSCREEN so content draws under the status bar.
        if (dark) {
            if (fullScreen) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            if (fullScreen) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    public static void setStatusBarDarkMode(Activity activity, boolean isDark, boolean isFullScreen) {
        // Below API 23 nothing is changed.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (statusBarMode == -1) {
            statusBarMode = RomUtils.getRomType();
        }
        // Mode 1 uses the reflective method path. Mode 2 uses the decor view above API 23 and the
        // field path on exactly API 23, and mode 3 always uses the decor view; any other value
        // does nothing.
        switch (statusBarMode) {
            case 1:
                setDarkStatusBarByMethod(activity, isDark);
                break;
            case 2:
                if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    setDecorViewLightStatusBar(activity, isDark, isFullScreen);
                } else {
                    setDarkStatusBarByField(activity, isDark);
                }
                break;
            case 3:
                setDecorViewLightStatusBar(activity, isDark, isFullScreen);
                break;
            default:
                break;
        }
    }
}
