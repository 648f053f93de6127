/*
 * Queues tasks on one shared main-looper Handler, so every task runs on the main thread. The three
 * delayed forms make the same call, and remove drops a task's pending posts.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main thread, now or after a delay in milliseconds. */
public final class DelayedExecutor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DelayedExecutor() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void post(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void remove(Runnable task) {
        MAIN.removeCallbacks(task);
    }
}
