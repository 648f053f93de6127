package unnamed;

/**
 * The hot welcome page's countdown: a {@link CountdownTimer} (same ticks and completion) that also takes its
 * times as int milliseconds. Made with an interval in seconds it is the home page's repeating timer instead
 * (ad and config refresh): a {@link TimeHelper} that calls its TimerListener every interval.
 */
public class TimerHelper extends CountdownTimer {

    public interface Listener extends CountdownTimer.Listener {
    }

    /** The home page's listener of the repeating form. */
    public interface TimerListener extends TimeHelper.TimeListener {
    }

    private TimeHelper interval;

    public TimerHelper(String posid) {
        super(posid);
    }

    /** The repeating form: onTimeFinish every intervalSeconds. */
    public TimerHelper(int intervalSeconds) {
        super("");
        interval = new TimeHelper(intervalSeconds, 1);
    }

    public void setListener(TimerListener listener) {
        if (interval != null) {
            interval.setListener(listener);
        }
    }

    public void start() {
        if (interval != null) {
            interval.start();
        }
    }

    /** Counts the interval from zero again. */
    public void reset() {
        if (interval != null) {
            interval.reset();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        if (interval != null) {
            interval.stop();
        }
    }

    public void start(int total, int shown, Listener listener) {
        start((long) total, (long) shown, listener);
    }
}
