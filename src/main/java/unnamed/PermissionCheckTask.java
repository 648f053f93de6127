/*
 * Popup task at ad position 1 that shows a protocol-update dialog when the app code from
 * AppConfig3 is higher than the code last stored in PreferenceStore2, and otherwise dismisses at
 * once. Confirming stores the current code so the dialog stays hidden until the code rises again,
 * and exiting closes the app through ActivityStack.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.Date;
import java.util.List;

public class PermissionCheckTask extends BaseDialogAdHandler {

    public PermissionCheckTask(FragmentActivity activity) {
        super(activity);
        adPosition = 1;
    }

    @Override
    public void onAdLoaded(final PriorityPopupTask popupTask) {
        final int topicUrl = AppConfig3.getAppCode();
        long firstLaunchDate = PreferenceStore2.getInstance().getLong(SpKeys.FIRST_TIME, 0L);
        int mDeviceId = PreferenceStore2.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        Date firstLaunchDateTime = new Date();
        firstLaunchDateTime.setTime(firstLaunchDate);
        // On the day of first launch the stored code is set to the current one, so a fresh install
        // skips the dialog; without this, a missing value defaults to 1 and a current code of 3
        // would show it.
        if (DateUtils2.isToday(DateUtils2.formatDate(firstLaunchDateTime))) {
            PreferenceStore2.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), topicUrl);
            mDeviceId = topicUrl;
        }
        // Only a strictly higher code shows the dialog; an equal or lower one dismisses at once.
        boolean topicUpdate = topicUrl > mDeviceId;
        if (!topicUpdate) {
            dismissDialog();
            return;
        }

        PermissionDialogManager.getInstance().showProtocolUpdateDialog(activity, new ProtocolListener() {
            @Override
            public void onExit() {
                ActivityStack.getInstance().exitApp();
            }

            @Override
            public void onConfirm() {
                //保存当前编号，避免重复弹窗
                PreferenceStore2.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), topicUrl);
                dismissDialog();
            }

            @Override
            public void onNeverAskAgain(List<String> mGrayComment) {
            }

            @Override
            public void onDenied(List<String> mGrayComment) {

            }

            @Override
            public void onCancel() {

            }
        });

    }
}
