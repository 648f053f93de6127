/*
 * Reports the outcome of the agreement and retention dialogs, and every method defaults to empty.
 * The onDetain*, permanently-denied and list-free granted forms forward to onAgree, onRefuse,
 * onPermissionDenied and onPermissionGranted(list), so implementers can override just those base
 * callbacks.
 */
package unnamed;

import java.util.List;

/**
 * 隐私协议弹窗（及挽留弹窗）的结果：同意、最终拒绝、权限结果、弹窗关闭。
 * 弹窗管理处以 onDetainConfirm / onDetainCancel / onPermissionPermanentlyDenied 通知。
 */
public interface DetainListener {

    /** 同意协议 */
    default void onAgree() {
    }

    /** 挽留后仍不同意 */
    default void onRefuse() {
    }

    default void onPermissionGranted(List<String> list) {
    }

    default void onPermissionDenied(List<String> list) {
    }

    default void onDialogDismissed() {
    }

    default void onDetainConfirm() {
        onAgree();
    }

    default void onDetainCancel() {
        onRefuse();
    }

    default void onPermissionPermanentlyDenied(List<String> list) {
        onPermissionDenied(list);
    }

    /** 权限已授予（弹窗管理处不带列表通知时） */
    default void onPermissionGranted() {
        onPermissionGranted(java.util.Collections.emptyList());
    }
}
