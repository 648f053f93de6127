package unnamed;

/**
 * 状态视图重试点击的防连点：返回 true 表示是连续点击（由 {@link ClickThrottle2#isRapidClick()} 判断）。
 */
public final class ClickHelper {

    private ClickHelper() {
    }

    public static boolean handleClick() {
        return ClickThrottle2.isRapidClick();
    }
}
