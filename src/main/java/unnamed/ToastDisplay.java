package unnamed;

import android.widget.Toast;

/**
 * 显示 Toast 的又一调用名，由 {@link ToastShower} 完成。
 */
public class ToastDisplay {

    public static void show(Toast toast) {
        ToastShower.show(toast);
    }
}
