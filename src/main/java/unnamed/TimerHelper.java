package unnamed;

/**
 * The hot welcome page's countdown: a {@link CountdownTimer} (same ticks and completion) that also takes its
 * times as int milliseconds.
 */
public class TimerHelper extends CountdownTimer {

    public interface Listener extends CountdownTimer.Listener {
    }

    public TimerHelper(String posid) {
        super(posid);
    }

    public void start(int total, int shown, Listener listener) {
        start((long) total, (long) shown, listener);
    }
}
