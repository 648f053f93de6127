package unnamed;

/**
 * 防连续点击：800ms 内的重复点击视为连续点击。计时由 {@link ClickThrottle2#isRapidClick()} 完成，
 * 这里给出各处调用用的名字（静态方法，以及 Kotlin 里 instance/throttle/companion/guard 的实例形式）。
 */
public class ClickThrottle {

    /** 实例形式的入口，与静态方法共用同一计时 */
    public static final Guard instance = new Guard();
    public static final Guard throttle = instance;
    public static final Guard companion = instance;
    public static final Guard guard = instance;

    public static boolean isFastClick() {
        return ClickThrottle2.isRapidClick();
    }

    public static boolean isThrottled() {
        return ClickThrottle2.isRapidClick();
    }

    public static boolean isFastDoubleClick() {
        return ClickThrottle2.isRapidClick();
    }

    public static final class Guard {
        Guard() {
        }

        public boolean isFastClick() {
            return ClickThrottle2.isRapidClick();
        }

        public boolean isThrottled() {
            return ClickThrottle2.isRapidClick();
        }

        public boolean isBlocked() {
            return ClickThrottle2.isRapidClick();
        }
    }
}
