/*
 * Receives a permission request's outcome. Every method is an empty default, and the aliases
 * forward, so an implementer overrides one name per outcome.
 */
package unnamed;

import java.util.List;

/**
 * {@link PermissionChecker#requestPermissions} 的结果回调。两组名字说的是同一件事：
 * onDenied / onPermissionsDenied（拒绝），onCancelled / onPermissionsCancelled（未给结果），
 * onPermissionsPermanentlyDenied（拒绝且不再询问，未实现时按拒绝处理）。
 */
public interface PermissionResultCallback {

    /** 全部授予 */
    default void onGranted(List<String> permissions) {
    }

    /** 有权限被拒绝 */
    default void onDenied(List<String> permissions) {
        onPermissionsDenied(permissions);
    }

    /** 申请被取消（系统未给结果） */
    default void onCancelled() {
        onPermissionsCancelled();
    }

    default void onPermissionsDenied(List<String> permissions) {
    }

    default void onPermissionsCancelled() {
        // A cancel ends in onCancel whether it arrives as onCancelled or onPermissionsCancelled.
        onCancel();
    }

    /** 申请被取消（弹窗的名字） */
    default void onCancel() {
    }

    /** 有权限被拒绝且勾选了不再询问 */
    default void onPermissionsPermanentlyDenied(List<String> permissions) {
        // Unless overridden, a permanent denial runs the plain-denial chain and ends in
        // onPermissionsDenied.
        onDenied(permissions);
    }
}
