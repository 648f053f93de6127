/*
 * Gathers every event a permission dialog or permission request may report. Each is a default
 * method, so an implementer overrides only what it needs. Almost all defaults do nothing. Four
 * forward to another method: onConfirmClick to onOkClick, onOk to onPositiveClick, onCancel(View)
 * to onNegativeClick, and onDialogPermissionsDenied to onPermissionsDenied. A caller firing one of
 * these four therefore reaches an implementer that overrides only the target, unless the first
 * method is itself overridden.
 */
package unnamed;

import android.view.View;

import java.util.List;

/**
 * 权限说明弹窗与权限申请的回调：弹窗按钮（确定/取消/去设置）与申请结果（授予/拒绝/永久拒绝），
 * 各处按需实现其中几项，其余为空操作。
 */
public interface PermissionCallback {

    /**
     * Also reached through onOk, so overriding this covers both button names.
     */
    default void onPositiveClick(View view) {
    }

    /**
     * Also reached through onCancel(View).
     */
    default void onNegativeClick(View view) {
    }

    default void onDenied(List<String> permissions) {
    }

    default void onCancelClick(View view) {
    }

    /**
     * Also reached through onDialogPermissionsDenied.
     */
    default void onPermissionsDenied(List<String> permissions) {
    }

    /**
     * Also reached through onConfirmClick.
     */
    default void onOkClick(View view) {
    }

    default void onGranted() {
    }

    default void onPermissionDenied(List<String> permissions) {
    }

    default void onPermissionGranted() {
    }

    default void onPermanentlyDenied(List<String> permissions) {
    }

    default void onShowRationale() {
    }

    default void onDismissed() {
    }

    default void onPermissionsRefused(List<String> permissions) {
    }

    default void onPermissionPermanentlyDenied(List<String> permissions) {
    }

    default void onPermissionFailure(List<String> permissions) {
    }

    default void onPermissionSuccess() {
    }

    default void onAccepted(List<String> permissions) {
    }

    default void onShow() {
    }

    default void onDismiss() {
    }

    /**
     * Overriding onConfirmClick replaces this forwarding, so onOkClick is then no longer called
     * from here.
     */
    default void onConfirmClick(View view) {
        onOkClick(view);
    }

    default void onSuspendChanged(boolean value) {
    }

    default void onPermissionDeniedForever(List<String> permissions) {
    }

    default void onDialogCancel(View view) {
    }

    default void onPermissionRequestStart() {
    }

    default void onPermissionRequestEnd() {
    }

    default void onDialogConfirm(View view) {
    }

    default void onPermissionsRequested(List<String> permissions) {
    }

    default void onPermissionStatus(boolean value) {
    }

    default void onStart() {
    }

    default void onFinish() {
    }

    default void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
    }

    default void onPermissionsChecked(List<String> permissions) {
    }

    default void onDoNotAskChanged(boolean value) {
    }

    default void onNeverAsk(List<String> permissions) {
    }

    /**
     * Unlike onOk, this forwards nothing; onPositiveClick is not called.
     */
    default void onPositive(View view) {
    }

    /** The big-image dialog's names for its two buttons. */
    default void onOk(View view) {
        onPositiveClick(view);
    }

    /**
     * This View overload is separate from the no-argument onCancel further down; only this one
     * forwards, to onNegativeClick.
     */
    default void onCancel(View view) {
        onNegativeClick(view);
    }

    /**
     * Unlike onCancel(View), this forwards nothing.
     */
    default void onNegative(View view) {
    }

    default void onRequestStart() {
    }

    default void onRequestFinish() {
    }

    default void onPartiallyGranted(List<String> permissions) {
    }

    default void onDialogVisibilityChanged(boolean value) {
    }

    default void onRetry(List<String> permissions) {
    }

    default void onDialogShow() {
    }

    default void onDialogDismiss() {
    }

    default void onPermissionResult(List<String> permissions) {
    }

    default void onPermissionNeverAsk(List<String> permissions) {
    }

    default void onPermissionsCancelled() {
    }

    default void onPermissionsPermanentlyDenied(List<String> permissions) {
    }

    default void onPermissionRetry(List<String> permissions) {
    }

    default void onRequestResult(List<String> permissions) {
    }
    /** 弹窗里申请的权限被拒绝 */
    default void onDialogPermissionsDenied(List<String> permissions) {
        // A dialog denial ends in the same handler as a plain onPermissionsDenied unless this
        // method is overridden.
        onPermissionsDenied(permissions);
    }

    /** 弹窗被关闭，未申请权限 */
    default void onCancel() {
    }

    /** 另一个弹窗已在展示，本弹窗不出，直接往下走 */
    default void onSkip() {
    }

    /** 悬浮窗权限申请页回来：未获授权 */
    default void onFail() {
    }

    /** 悬浮窗权限申请页回来：已获授权 */
    default void onSuccess() {
    }

    /** 协议弹窗正文里的第一个链接被点击 */
    default void onFirstLinkClick() {
    }

    /** 协议弹窗正文里的第二个链接被点击 */
    default void onSecondLinkClick() {
    }
}
