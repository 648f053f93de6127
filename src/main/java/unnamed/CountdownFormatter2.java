package unnamed;

import com.comm.common_res.entity.EndTimeBean;

/**
 * The name the red-packet views use for CountdownFormatter: seconds left split into day, hour, minute and
 * second texts.
 */
public final class CountdownFormatter2 {
    private CountdownFormatter2() {
    }

    public static EndTimeBean formatDuration(long seconds) {
        return CountdownFormatter.formatCountdown(seconds);
    }
}
