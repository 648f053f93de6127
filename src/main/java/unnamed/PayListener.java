package unnamed;

/**
 * What a pay view or pay page reports: the chosen pay type, the order placed, paid (count and name or order
 * number), failed, cancelled or closed, and the panorama pay view's own choices. Every answer is optional.
 */
public interface PayListener {
    default void onPayTypeSelected(int payType) {
    }

    default void onPay(int payType, String tradeNo) {
    }

    default void onPaySuccess(int count, String commodityName) {
    }

    default void onPayFailed(int count) {
    }

    default void onCancel() {
    }

    default void onClose() {
    }

    default void onResume() {
    }

    default void onConfigSuccess() {
    }

    default void onConfigFailed(int code) {
    }

    default void onRetain() {
    }

    default void onRanking(int rightBasicId, String rightName) {
    }

    default void onDefault(int stringId) {
    }
}
