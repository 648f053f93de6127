package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A countdown on the main thread: after start(total, shown, listener) it ticks once a second with the seconds
 * left of the shown part, and calls onComplete when the total time is over (or at once when it is 0).
 * Times are in milliseconds, ticks in whole seconds.
 */
public class CountdownTimer {

    public interface Listener {
        void onTick(long second);

        void onComplete(String posid);
    }

    /** A listener that needs only some of the callbacks. */
    public static class TickListener implements Listener {
        @Override
        public void onTick(long second) {
        }

        @Override
        public void onComplete(String posid) {
        }
    }

    private final String posid;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private long endAt;
    private long shownEndAt;
    private long leftWhenPaused = -1;
    private long shownLeftWhenPaused;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long now = android.os.SystemClock.uptimeMillis();
            if (now >= endAt) {
                running = false;
                if (listener != null) {
                    listener.onComplete(posid);
                }
                return;
            }
            if (listener != null) {
                long shownLeft = Math.max(0L, shownEndAt - now);
                listener.onTick((shownLeft + 999L) / 1000L);
            }
            handler.postDelayed(this, Math.min(1000L, endAt - now));
        }
    };

    public CountdownTimer(String posid) {
        this.posid = posid;
    }

    /**
     * @param total  time until onComplete, in ms
     * @param shown  the part of it shown as seconds in the ticks, in ms
     */
    public void start(long total, long shown, Listener listener) {
        cancel();
        this.listener = listener;
        long now = android.os.SystemClock.uptimeMillis();
        endAt = now + Math.max(0L, total);
        shownEndAt = now + Math.max(0L, Math.min(shown, total));
        running = true;
        tick.run();
    }

    public void pause() {
        if (!running) {
            return;
        }
        long now = android.os.SystemClock.uptimeMillis();
        leftWhenPaused = Math.max(0L, endAt - now);
        shownLeftWhenPaused = Math.max(0L, shownEndAt - now);
        running = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (running || leftWhenPaused < 0 || listener == null) {
            return;
        }
        long now = android.os.SystemClock.uptimeMillis();
        endAt = now + leftWhenPaused;
        shownEndAt = now + shownLeftWhenPaused;
        leftWhenPaused = -1;
        running = true;
        tick.run();
    }

    public void cancel() {
        running = false;
        leftWhenPaused = -1;
        handler.removeCallbacks(tick);
    }

    public void release() {
        cancel();
        listener = null;
    }
}
