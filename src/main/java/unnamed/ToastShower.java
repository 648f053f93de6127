/*
 * Shows a toast from any thread: on the main looper it shows at once, otherwise one shared
 * main-thread handler posts the show.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 显示 Toast：在主线程显示，系统拒绝显示（如窗口令牌失效）时不崩溃。
 */
public class ToastShower {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(final Toast toast) {
        if (toast == null) {
            return;
        }
        // A thread without a looper gets null here, so it takes the posting branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(toast);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    showNow(toast);
                }
            });
        }
    }

    private static void showNow(Toast toast) {
        // A RuntimeException from show is swallowed, so the toast just does not appear.
        try {
            toast.show();
        } catch (RuntimeException ignored) {
            // 窗口已失效等情况：不显示
        }
    }
}
