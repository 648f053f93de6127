package unnamed;

/**
 * 弹窗队列任务携带的业务回调（如升级弹窗的按钮回调），由弹窗任务交还给展示方。
 */
public interface PopupData {
}
