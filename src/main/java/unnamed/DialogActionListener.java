/*
 * onConfirm and onDismiss default to no action, and overriding onDismiss also covers onClose.
 */
package unnamed;

/**
 * 提示弹窗（如台风预警）的按钮：确定（onConfirm）与关闭（onClose，交给 onDismiss）。
 */
public interface DialogActionListener {

    default void onConfirm() {
    }

    default void onDismiss() {
    }

    default void onClose() {
        onDismiss();
    }
}
