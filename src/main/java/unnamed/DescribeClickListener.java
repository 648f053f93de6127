/*
 * Implementers may override either the protocol/policy pair or the first/second link pair;
 * overriding the former bypasses the latter, and every method otherwise does nothing.
 */
package unnamed;

/**
 * 说明文字里两个链接的点击：第一个链接（onProtocolClick）与第二个链接（onPolicyClick），
 * 弹窗以 onFirstLinkClick / onSecondLinkClick 实现。
 */
public interface DescribeClickListener {

    default void onProtocolClick() {
        onFirstLinkClick();
    }

    default void onPolicyClick() {
        onSecondLinkClick();
    }

    default void onFirstLinkClick() {
    }

    default void onSecondLinkClick() {
    }
}
