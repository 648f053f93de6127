/*
 * Result of the updated-agreement dialog: onAgree forwards to onConfirm and onReject to onExit, so
 * implementers override those; every method defaults to doing nothing.
 */
package unnamed;

import java.util.List;

/**
 * 协议更新弹窗的结果：同意（onAgree，交给 onConfirm）与挽留后仍拒绝（onReject，交给 onExit）。
 */
public interface ProtocolListener {

    /** 同意更新后的协议 */
    default void onConfirm() {
    }

    /** 拒绝协议，退出应用 */
    default void onExit() {
    }

    default void onCancel() {
    }

    default void onDenied(List<String> permissions) {
    }

    default void onNeverAskAgain(List<String> permissions) {
    }

    default void onAgree() {
        onConfirm();
    }

    default void onReject() {
        onExit();
    }
}
