package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that passes its messages to a Callback (an activity or view holder) held weakly, so that a
 * pending message does not keep a closed screen alive.
 */
public class DelayHandler extends Handler {

    public interface Callback {
        void handleMsg(Message message);
    }

    private final WeakReference<Callback> callback;

    public DelayHandler(Callback callback) {
        super(Looper.getMainLooper());
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        Callback c = callback.get();
        if (c != null) {
            c.handleMsg(msg);
        }
    }

    // The names the start pages use for postDelayed.
    public boolean postDelayedRunnable(Runnable runnable, long delayMillis) {
        return postDelayed(runnable, delayMillis);
    }

    public boolean postDelayedTask(Runnable runnable, long delayMillis) {
        return postDelayed(runnable, delayMillis);
    }

    public boolean postRunnableDelayed(Runnable runnable, long delayMillis) {
        return postDelayed(runnable, delayMillis);
    }
}
