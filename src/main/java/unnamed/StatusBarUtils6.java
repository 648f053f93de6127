/*
 * Switches the status bar between dark and light text, using one of three ways chosen by ROM type.
 * Type 1 uses a reflected window method, type 2 on API 23 uses a reflected
 * WindowManager.LayoutParams field, and the rest use the platform system UI visibility flags.
 * applyStatusBarDarkMode chooses the way and caches the ROM type in cachedMode. Every way accepts
 * an Activity or a Window and does nothing for any other argument.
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

public class StatusBarUtils6 {
    /**
     * -1 means not yet read. After the first call on API 23 or later, it holds
     * RomUtils.getRomType() for the life of the process.
     */
    public static int cachedMode = -1;

    public static void setLightStatusBarFlyme(Object arg, boolean dark) {
        Window window = null;
        if (arg instanceof Activity) {
            window = ((Activity) arg).getWindow();
        } else if (arg instanceof Window) {
            window = (Window) arg;
        }
        if (window == null) return;
        Class<? extends Window> cls = window.getClass();
        // Any reflection failure is silently ignored and leaves the window as it was.
        try {
            // flag value and window method are looked up by reflection
            Class<?> flagHolder = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field field = flagHolder.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The field is static, so the object passed to getInt is not used as an instance.
            int value = field.getInt(flagHolder);
            Method method = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE, Integer.TYPE);
            // For dark, the flag value is passed as both int arguments. For light, 0 is passed
            // with the flag value, so the same bits are set or cleared.
            if (dark) {
                method.invoke(window, Integer.valueOf(value), Integer.valueOf(value));
            } else {
                method.invoke(window, 0, Integer.valueOf(value));
            }
            // On API 23 or later with RomUtils.isRomVersion5(), the system UI flags are also set.
            // 9216 is LIGHT_STATUS_BAR (8192) plus LAYOUT_FULLSCREEN (1024), and 1280 is
            // LAYOUT_FULLSCREEN plus LAYOUT_STABLE (256).
            if (Build.VERSION.SDK_INT < 23 || !RomUtils.isRomVersion5()) {
                return;
            }
            if (dark) {
                window.getDecorView().setSystemUiVisibility(9216);
            } else {
                window.getDecorView().setSystemUiVisibility(1280);
            }
        } catch (Exception e) {
        }
    }

    @RequiresApi(api = 23)
    public static void setStatusBarMode(Object arg, boolean dark, boolean light) {
        View decorView = null;
        if (arg instanceof Activity) {
            decorView = ((Activity) arg).getWindow().getDecorView();
        } else if (arg instanceof Window) {
            decorView = ((Window) arg).getDecorView();
        }
        if (decorView == null) return;
        // Each branch replaces the whole visibility value. dark adds LIGHT_STATUS_BAR (8192) and
        // light adds LAYOUT_FULLSCREEN (1024). So both give 9216, dark alone gives 8192, light
        // alone gives 1280 (1024 + LAYOUT_STABLE 256), and neither gives only 256.
        if (dark) {
            if (light) {
                decorView.setSystemUiVisibility(9216);
            } else {
                decorView.setSystemUiVisibility(8192);
            }
        } else if (light) {
            decorView.setSystemUiVisibility(1280);
        } else {
            decorView.setSystemUiVisibility(256);
        }
    }

    public static boolean setLightStatusBarMiui(Object arg, boolean dark) {
        Window window = null;
        if (arg instanceof Activity) {
            window = ((Activity) arg).getWindow();
        } else if (arg instanceof Window) {
            window = (Window) arg;
        }
        if (window == null) return false;
        try {
            WindowManager.LayoutParams attributes = window.getAttributes();
            Field field = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field field2 = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            field2.setAccessible(true);
            // The first field is read statically as the flag bit, and the second from this
            // window's attributes as its current flags. Example: flags 0b0001 with bit 0b0100
            // become 0b0101 for dark and stay 0b0001 for light.
            int value = field.getInt(null);
            int flags = field2.getInt(attributes);
            if (dark) {
                flags |= value;
            } else {
                flags &= ~value;
            }
            field2.setInt(attributes, flags);
            // Writing the params back through setAttributes makes the window take on the changed
            // flags.
            window.setAttributes(attributes);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Dark status-bar text (light mode) for a page; the same as applyStatusBarDarkMode. */
    public static void setLightMode(Activity activity, boolean dark, boolean enable) {
        applyStatusBarDarkMode(activity, dark, enable);
    }

    /** The status bar's dark or light text, as the map page names it (see applyStatusBarDarkMode). */
    public static void setStatusBar(Activity activity, boolean dark, boolean enable) {
        applyStatusBarDarkMode(activity, dark, enable);
    }

    public static void applyStatusBarDarkMode(Activity activity, boolean dark, boolean enable) {
        // Below API 23 this method changes nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            if (cachedMode == -1) {
                cachedMode = RomUtils.getRomType();
            }
            // Type 1 ignores enable. Type 2 uses the system flags above API 23, and on API 23
            // exactly uses the LayoutParams reflection, where enable is also ignored. Type 3 uses
            // the system flags, and any other type changes nothing.
            switch (cachedMode) {
                case 1:
                    setLightStatusBarFlyme(activity, dark);
                    return;
                case 2:
                    if (Build.VERSION.SDK_INT > 23) {
                        setStatusBarMode(activity, dark, enable);
                        return;
                    } else {
                        setLightStatusBarMiui(activity, dark);
                        return;
                    }
                case 3:
                    setStatusBarMode(activity, dark, enable);
                    return;
                default:
                    return;
            }
        }
    }
}
