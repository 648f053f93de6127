package unnamed;

/**
 * 防连续点击的又一调用名，计时由 {@link ClickThrottle2#isRapidClick()} 完成。
 */
public class ClickUtils {

    public static boolean isFastClick() {
        return ClickThrottle2.isRapidClick();
    }
}
