package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Refresh timer of an ad slot: after the given number of seconds it tells the listener (with the slot's
 * ad position) that the ad should be requested again. It can be paused, resumed (start again), stopped.
 */
public class AdTimerHelper {

    /** told when the time is up, with the ad position */
    public interface OnTimerCompleteListener {
        void onComplete(String adPosition);
    }

    /** the same as OnTimerCompleteListener */
    public interface TimerCallback extends OnTimerCompleteListener {
    }

    /** the same as OnTimerCompleteListener */
    public interface TimerListener extends OnTimerCompleteListener {
    }

    private final String adPosition;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTimerCompleteListener listener;
    private boolean running;
    private long remainingMs;
    private long startedAt;

    private final Runnable fire = new Runnable() {
        @Override
        public void run() {
            running = false;
            remainingMs = 0;
            OnTimerCompleteListener l = listener;
            if (l != null) {
                l.onComplete(adPosition);
            }
        }
    };

    public AdTimerHelper(String adPosition) {
        this.adPosition = adPosition;
    }

    /**
     * Starts counting: after totalSeconds the listener is told. A paused timer goes on with the time it had
     * left. intervalSeconds is the tick of the count (the slot is only told at the end).
     */
    public void start(long totalSeconds, long intervalSeconds, OnTimerCompleteListener listener) {
        this.listener = listener;
        handler.removeCallbacks(fire);
        long delay = remainingMs > 0 ? remainingMs : Math.max(0, totalSeconds) * 1000L;
        remainingMs = delay;
        startedAt = System.currentTimeMillis();
        running = true;
        handler.postDelayed(fire, delay);
    }

    /** stops counting and keeps the time left, for start to go on with */
    public void pause() {
        if (running) {
            handler.removeCallbacks(fire);
            remainingMs = Math.max(0, remainingMs - (System.currentTimeMillis() - startedAt));
            running = false;
        }
    }

    /** stops counting; the next start counts from the beginning */
    public void stop() {
        handler.removeCallbacks(fire);
        running = false;
        remainingMs = 0;
    }

    /** the same as stop */
    public void cancel() {
        stop();
    }

    /** stops counting and forgets the listener */
    public void release() {
        stop();
        listener = null;
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public String toString() {
        return "AdTimerHelper{" + adPosition + ", running=" + running + "}";
    }
}
