/*
 * Base for handlers that react to a priority popup task on a FragmentActivity and drive a dialog
 * through a DialogController. handleResult stores the task and, only when its priority equals this
 * handler's adPosition, marks it for forced update, hands it to the subclass's onAdLoaded and
 * dismisses the dialog if the task is disabled. The dialog helpers do nothing until
 * setDialogController supplies a controller.
 */
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

/**
 * 对话框广告处理辅助类（抽象类）
 */
public abstract class BaseDialogAdHandler {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public FragmentActivity activity;
    public PriorityPopupTask adResult;
    /**
     * Compared with the task's priority in handleResult; it is 0 unless assigned.
     */
    public int adPosition;
    public DialogController dialogController;

    public BaseDialogAdHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理广告加载结果
     */
    public void handleResult(PriorityPopupTask result) throws Exception {
        this.adResult = result;

        // 检查Activity状态
        if (activity == null || activity.isFinishing()) {
            if (result != null && !result.enabled) {
                dismissDialog();
            }
            return;
        }

        // result is read here, so it must be non-null whenever the activity is live.
        Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + result.priority + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 检查是否为当前弹窗优先级
        if (adPosition == result.priority) {
            // Set before onAdLoaded so the subclass sees it; for example priority 3 with
            // adPosition 3 reaches onAdLoaded, while priority 2 only stores the task.
            result.forceUpdate = true;
            onAdLoaded(result);
            if (!result.enabled) {
                dismissDialog();
            }
        }
    }

    /**
     * 广告加载成功回调，由子类实现
     */
    public abstract void onAdLoaded(PriorityPopupTask result);

    /**
     * 显示对话框
     */
    public void showDialog(Dialog dialog) {
        if (dialogController != null) {
            dialogController.show(dialog);
        }
    }

    /**
     * 隐藏对话框
     */
    public void dismissDialog() {
        if (dialogController != null) {
            dialogController.dismiss();
        }
    }

    /**
     * 显示加载中状态
     */
    public void showLoading() {
        if (dialogController != null) {
            dialogController.showLoading();
        }
    }

    public void setDialogController(DialogController controller) {
        this.dialogController = controller;
    }

    /**
     * Kept here and pushed to the controller; a value set before setDialogController is not resent
     * when the controller arrives.
     */
    private boolean cancelable;

    public boolean getCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialogController != null) {
            dialogController.setCancelable(cancelable);
        }
    }
}
