/*
 * Static click-throttle helpers: all four methods delegate to ClickThrottle2.isRapidClick, three
 * through its no-argument form and one passing the caller's interval.
 */
package unnamed;

import android.util.Log;

public class ClickGuard {
    public static final StringBuffer logBuffer =new StringBuffer();

    public static long lastClickTime;

    public static boolean isDoubleClick() {
        return ClickThrottle2.isRapidClick();
    }

    public static boolean isFastClick() {
        return ClickThrottle2.isRapidClick();
    }

    public static boolean isFastDoubleClick() {
        return ClickThrottle2.isRapidClick();
    }

    public static boolean isFastDoubleClick(long interval) {
        return ClickThrottle2.isRapidClick(interval);
    }
}
