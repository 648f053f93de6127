package unnamed;

/**
 * What the pay safety-verification dialogs report: the first or second step passed (with the order number it
 * placed), or the last dialog closed.
 */
public interface SafetyVerificationCallback {
    default void onNextFromFirst(String orderNo) {
    }

    default void onNextFromSecond(String orderNo) {
    }

    default void onDismiss() {
    }
}
