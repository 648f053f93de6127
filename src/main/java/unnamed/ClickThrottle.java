/*
 * Rejects clicks that come within 800 ms of the last accepted one. The static methods and the
 * shared Guard instance all reach one synchronized timer.
 */
package unnamed;

/**
 * 防连续点击：800ms 内的重复点击视为连续点击（与 {@link ClickThrottle2} 同一规则，但自己计时：一处点击先后问两者时，
 * 互不把对方的这次问询当作上一次点击），这里给出各处调用用的名字（静态方法，以及 Kotlin 里
 * instance/throttle/companion/guard 的实例形式）。
 */
public class ClickThrottle {

    /** 最近一次被放行的点击时间 */
    private static long lastClickTime;

    /**
     * Synchronized on the class so that reading and updating lastClickTime is one step across
     * threads.
     */
    private static synchronized boolean isRapid() {
        long now = System.currentTimeMillis();
        long elapsed = now - lastClickTime;
        // With clicks at 1000 ms and 1500 ms, the elapsed 500 is rapid and lastClickTime stays
        // 1000, so a click at 1900 sees 900 and passes. An elapsed time of zero or less (same
        // millisecond or the clock moved back) counts as not rapid and resets the timer.
        if (0 < elapsed && elapsed < 800) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** 实例形式的入口，与静态方法共用同一计时 */
    public static final Guard instance = new Guard();
    public static final Guard throttle = instance;
    public static final Guard companion = instance;
    public static final Guard guard = instance;

    public static boolean isFastClick() {
        return isRapid();
    }

    public static boolean isThrottled() {
        return isRapid();
    }

    public static boolean isFastDoubleClick() {
        return isRapid();
    }

    public static final class Guard {
        Guard() {
        }

        public boolean isFastClick() {
            return isRapid();
        }

        public boolean isThrottled() {
            return isRapid();
        }

        public boolean isBlocked() {
            return isRapid();
        }
    }
}
