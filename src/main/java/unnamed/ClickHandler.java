/*
 * Every method has a default body, so an implementer overrides only the events it needs. The alias
 * methods hand on to the main ones, so overriding onConfirmClick also covers onPositive.
 */
package unnamed;

import android.view.View;

import java.util.List;

/**
 * 常规弹窗的事件：显示、关闭、取消/确定点击，以及从设置页回来后的权限结果
 * （悬浮窗权限是否打开、哪些权限已授予）。
 */
public interface ClickHandler {

    /** The confirm dialog's names for onConfirmClick and onCancelClick. */
    default void onPositive(View v) {
        onConfirmClick(v);
    }

    default void onNegative(View v) {
        onCancelClick(v);
    }

    default void onShow() {
    }

    default void onDismiss() {
    }

    default void onCancelClick(View v) {
    }

    default void onConfirmClick(View v) {
    }

    default void onPermissionsDenied(List<String> permissions) {
    }

    /** 悬浮窗权限的开关状态 */
    default void onSuspendChanged(boolean isOpen) {
    }

    /** 从设置页回来：悬浮窗权限是否已打开 */
    default void onOverlayPermissionResult(boolean granted) {
        // The returned overlay state goes through onSuspendChanged, so one override hears it both
        // as a switch change and as a settings result.
        onSuspendChanged(granted);
    }

    /** 从设置页回来：已授予的权限 */
    default void onPermissionResult(List<String> granted) {
    }
}
