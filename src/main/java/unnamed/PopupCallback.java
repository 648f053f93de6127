/*
 * One queued popup's result; a skip reaches onResult as false, not shown.
 */
package unnamed;

/**
 * 弹窗队列中一个弹窗的结果：展示结束（onResult，true 为已展示），或因更高优先级弹窗而被跳过（onSkipped）。
 */
public interface PopupCallback {

    default void onResult(boolean shown) {
    }

    default void onSkipped() {
        onResult(false);
    }
}
