/*
 * Runs the privacy-policy ad position. If its task is on top of TaskStack when the ad loads, a
 * RedPacketReceiver dialog decides whether the task moves to the top (true) or is removed (false).
 * The presenter's dialog is dismissed in every path.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public class PrivacyPolicyPresenter extends BaseDialogAdHandler {

    public static String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public PrivacyPolicyPresenter(FragmentActivity fragmentActivity) {

        super(fragmentActivity);
        adPosition = RequestCode.PRIVACY_POLICY;
    }

    private void onPermissionResult(boolean result) {
        if(result){
            TaskStack.Companion.moveTaskToTop(tag);
        }else{
            TaskStack.Companion.removeTask(tag);
        }
        dismissDialog();
    }
    @Override
    public void onAdLoaded(final PriorityPopupTask task) {

        if (TaskStack.Companion.isTopTask(tag)) {
            new RedPacketReceiver(activity, result -> {
                onPermissionResult(result);
            }).showRedPacketDialog();
        } else {
            dismissDialog();
        }

    }
}
