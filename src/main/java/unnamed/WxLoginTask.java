/*
 * Shows a dialog ad for a queued popup task and relays the outcome to the task's own callback. The
 * cancel, success and permission-denial paths close the dialog and also remove task 4 from
 * DialogQueue. The unavailable and failure paths only dismiss the dialog and forward a failure.
 * Both kinds of denial reach the callback as a cancel click.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class WxLoginTask extends BaseDialogAdHandler {

    /**
     * 构造函数，初始化广告弹窗处理器
     * @param activity 当前Activity上下文
     */
    public WxLoginTask(FragmentActivity activity) {
        super(activity);
        // adPosition is set after super(activity), so this value replaces whatever the base
        // constructor left in it.
        adPosition = 3;
    }

    /**
     * 展示弹窗任务对应的广告弹窗
     * @param task 弹窗任务信息
     */
    @Override
    public void onAdLoaded(PriorityPopupTask task) {
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The task's callback is captured before the ad is shown so that every inner handler can
        // forward to it. It may be null, so each handler checks it.
        AdCallback4 callback = task.dialog;
        //获取当前Activity
        Activity currentActivity = ActivityStack.getInstance().getCurrentActivity();
        //展示广告弹窗
        showDialog(AdPresenter2.getInstance().showDialogAd(currentActivity, task.fragment, task.title, new AdCallback4() {
            @Override
            public void clickCancel() {
                //关闭弹窗并回调取消点击
                close();
                if (callback != null) {
                    callback.clickCancel();
                }
            }

            @Override
            public void onUnavailable() {
                //仅关闭弹窗，并以空信息回调失败
                dismissDialog();
                if (callback != null) {
                    callback.onFailure("");
                }
            }

            @Override
            public void onSuccess(String str) {
                //关闭弹窗并回调成功
                close();
                if (callback != null) {
                    callback.onSuccess(str);
                }
            }

            @Override
            public void onFailure(String str) {
                //仅关闭弹窗，并回调失败
                dismissDialog();
                if (callback != null) {
                    callback.onFailure(str);
                }
            }

            @Override
            public void onDeniedForever(List<String> list) {
                //关闭弹窗并回调取消点击
                close();
                if (callback != null) {
                    callback.clickCancel();
                }
            }

            @Override
            public void onDenied(List<String> list) {
                //关闭弹窗并回调取消点击
                close();
                if (callback != null) {
                    callback.clickCancel();
                }
            }

            /**
             * 关闭广告弹窗，并从弹窗队列中移除该任务
             */
            private void close() {
                dismissDialog();
                // The queue id 4 is fixed, so this removes the task with id 4 no matter which task
                // was passed to onAdLoaded.
                DialogQueue.getInstance().removeTaskIfPresent(4);
            }
        }));
    }
}
