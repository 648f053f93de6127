package unnamed;

import android.os.CountDownTimer;

/**
 * A named count-down on the main thread: start(total, interval, listener) ticks every interval with the
 * milliseconds left and reports its name when it runs out; a new start replaces the running one.
 */
public class CountDownTimer2 {

    public interface CountdownListener {
        void onTick(long millisUntilFinished);

        void onComplete(String name);
    }

    private final String name;
    private CountDownTimer timer;

    public CountDownTimer2() {
        this("");
    }

    public CountDownTimer2(String name) {
        this.name = name;
    }

    public void start(long millisInFuture, long interval, final CountdownListener listener) {
        cancel();
        timer = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                timer = null;
                if (listener != null) {
                    listener.onComplete(name);
                }
            }
        };
        timer.start();
    }

    public boolean isRunning() {
        return timer != null;
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void stop() {
        cancel();
    }

    public void release() {
        cancel();
    }
}
