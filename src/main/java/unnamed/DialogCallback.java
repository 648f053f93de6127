package unnamed;

import java.util.List;

/**
 * What a dialog reports back: its buttons, its agreement links, and (for the dialog queue) its choices and its end.
 * Every answer is optional: a caller overrides the ones it listens to.
 */
public interface DialogCallback {
    default void clickConfirm() {
    }

    default void clickCancel() {
    }

    default void clickUserAgreement() {
        onAgreementClick();
    }

    default void clickPrivacyPolicy() {
        onPolicyClick();
    }

    default void onAgreementClick() {
    }

    default void onPolicyClick() {
    }

    default void onPermissionGranted() {
    }

    default void onShow() {
    }

    default void onDismiss() {
    }

    default void onSuccess() {
    }

    default void onFailure() {
    }

    default void onFirstClick(String value) {
    }

    default void onSecondClick(String value) {
    }

    default void onListResult(List list) {
    }

    default void onListFailure(List list) {
    }

    default void onDialogDismiss() {
    }

    /** A permission popup's request: the permissions granted. */
    default void onGranted(List<String> permissions) {
    }

    /** A permission popup's request: the permissions refused. */
    default void onDenied(List<String> permissions) {
    }

    /** The popup was closed without a request. */
    default void onCancel() {
    }

    default void onStatus(String status) {
    }

    default void onMessage(String message) {
    }
}
