/*
 * Decides whether a click arrives too soon after the last accepted one. It keeps that time in a
 * static field shared by every caller, logs a warning when it rejects a click, and uses 800 ms
 * when no interval is given.
 */
package unnamed;

import android.util.Log;

/**
 * @Description 防连续点击
 */
public class ClickThrottle2 {

    public static final StringBuffer logBuffer = new StringBuffer();

    /*最近一次点击的时间*/
    public static long lastClickTime;

    public static boolean isRapidClick() {
        return isRapidClick(800);
    }

    /** interval 毫秒内的重复点击视为连续点击 */
    public static boolean isRapidClick(long interval) {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // A gap of zero or less, from a click in the same millisecond or a clock set back, is not
        // treated as rapid. Such a click is accepted and resets the timestamp.
        if (0 < timeD && timeD < interval) {
            Log.w(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
            return true;
        }
        // Only accepted clicks move the timestamp. With an 800 ms interval, taps at 0, 500 and 900
        // ms give false, true, false, because the 900 ms tap is measured from 0 and not from 500.
        lastClickTime = currentTime;
        return false;
    }
}
