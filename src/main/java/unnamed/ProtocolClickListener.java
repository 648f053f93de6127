/*
 * Clicks on the user-agreement and privacy-policy links. Each entry point calls all its alias
 * methods in turn, so an implementer overrides just the name it uses and the rest stay empty.
 */
package unnamed;

/**
 * 协议文字里两个链接的点击：用户协议与隐私政策。
 * 文字工具调用 onProtocolClick / onPolicyClick；页面用各自的名字实现其中一组，其余为空操作。
 */
public interface ProtocolClickListener {

    /** 点击用户协议 */
    default void onProtocolClick() {
        onUserAgreementClick();
        onUserProtocolClick();
        onAgreementClick();
    }

    /** 点击隐私政策 */
    default void onPolicyClick() {
        onPrivacyPolicyClick();
        onUserPolicyClick();
    }

    default void onUserAgreementClick() {
    }

    default void onUserProtocolClick() {
    }

    default void onAgreementClick() {
    }

    default void onPrivacyPolicyClick() {
    }

    default void onUserPolicyClick() {
    }
}
