/*
 * Switches the status bar between dark and light text, and optionally lets the layout extend under
 * it, for an Activity or Window. setStatusBarDarkMode asks RomUtils2 for the ROM type once, keeps
 * it in cachedMode and dispatches on it. Type 1 goes to setMiuiDarkMode, type 2 to the platform
 * system UI flags above API 23 or to setFlymeDarkMode on API 23, and type 3 to the platform flags.
 * The two reflective methods look up classes, fields and methods by names from StringDecoder and
 * swallow any failure, leaving the window unchanged.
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

public class StatusBarUtils5 {
    /**
     * -1 means not yet detected; the first setStatusBarDarkMode call fills it and later calls
     * reuse it.
     */
    public static int cachedMode = -1;//厂商类型 缓存变量

    /**
     * 设置 Miui 的状态栏字体颜色
     *
     * @param target Window目标
     * @param dark   是否深色
     */
    public static void setMiuiDarkMode(Object target, boolean dark) {
        Window window = null;
        if (target instanceof Activity) {
            window = ((Activity) target).getWindow();
        } else if (target instanceof Window) {
            window = (Window) target;
        }
        // A target that is neither an Activity nor a Window leaves window null, so nothing
        // happens.
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                Class<?> layoutParams = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field field = layoutParams.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class);
                // Both calls pass the flag bit as the second argument; only the first argument,
                // the bit or 0, tells setting from clearing.
                if (dark) {//设置深色字体标志
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {//清除黑色字体
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                // On API 23 or later with RomUtils2.isFlymeAtLeast5, the platform flags are set as
                // well; setSystemUiVisibility replaces the decor view's whole flag set.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && RomUtils2.isFlymeAtLeast5()) {
                    if (dark) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                }
            } catch (Exception e) {

            }
        }
    }


    /**
     * 设置状态栏透明模式 和 亮色模式
     *
     * @param target      Window目标
     * @param statusTrans true 时使用亮色状态栏（深色字体）
     * @param light       true 时布局延伸至状态栏下方
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void setSystemUiDarkMode(Object target, boolean statusTrans, boolean light) {
        View decorView = null;
        if (target instanceof Activity) {
            decorView = ((Activity) target).getWindow().getDecorView();
        } else if (target instanceof Window) {
            decorView = ((Window) target).getDecorView();
        }
        if (decorView == null) {
            return;
        }

        // setSystemUiVisibility overwrites all flags, so each call yields one of four sets:
        // statusTrans and light give LAYOUT_FULLSCREEN|LIGHT_STATUS_BAR, statusTrans alone
        // LIGHT_STATUS_BAR, light alone LAYOUT_STABLE|LAYOUT_FULLSCREEN, and neither
        // LAYOUT_STABLE.
        if (statusTrans) {
            if (light) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            if (light) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }


    /**
     * 设置flyme状态栏模式
     *
     * @param target Window目标
     * @param dark   是否设置黑色字体
     * @return 设置 成功|失败
     */
    public static boolean setFlymeDarkMode(Object target, boolean dark) {
        Window window = null;
        if (target instanceof Activity) {
            window = ((Activity) target).getWindow();
        } else if (target instanceof Window) {
            window = (Window) target;
        }
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit comes from a field read with a null receiver, so it must be static; the
                // value is this window's own LayoutParams field.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    // Example: with value 6 and bit 8, dark gives 14 and light gives 6 again;
                    // other bits in value are kept.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // setAttributes hands the changed params back so the window applies the new bit.
                window.setAttributes(lp);
                return true;
            } catch (Exception e) {

            }
        }
        // Returns false when the target is neither an Activity nor a Window or any reflective step
        // throws; setStatusBarDarkMode ignores the result.
        return false;
    }

    /**
     * 按厂商类型设置状态栏文字颜色，仅 android 6.0 及以上生效
     *
     * @param activity    activity 目标
     * @param statusTrans 是否使用深色字体
     * @param light       是否让布局延伸至状态栏下方
     */
    public static void setStatusBarDarkMode(Activity activity, boolean statusTrans, boolean light) {
        // LIGHT_STATUS_BAR needs API 23, so older systems are left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (cachedMode == -1) {
            cachedMode = RomUtils2.detectRomVersion();
        }
        switch (cachedMode) {
            case 1:
                // setMiuiDarkMode takes no layout argument, so light is ignored for this type.
                setMiuiDarkMode(activity, statusTrans);
                break;
            case 2:
                // Only API 23 itself falls back to the reflective setFlymeDarkMode.
                if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {
                    setSystemUiDarkMode(activity, statusTrans, light);
                } else {
                    setFlymeDarkMode(activity, statusTrans);
                }
                break;
            case 3:
                setSystemUiDarkMode(activity, statusTrans, light);
                break;
            default:
                break;
        }
    }


}
