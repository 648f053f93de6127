/*
 * Popup task that, when loaded, asks WeatherServiceProxy to run an update check and closes its
 * dialog when that check is dismissed or fails.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

public class RequestPermissionTask extends BaseDialogAdHandler {

    public RequestPermissionTask(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.adPosition = 2;
    }

    @Override
    public void onAdLoaded(PriorityPopupTask task) {
        try {
            // Confirm only records in AppSettings that it was shown; the dialog closes on dismiss
            // or on any failure caught below.
            WeatherServiceProxy.instance.checkUpdate(activity, false, new PermissionCallback2() {
                @Override
                public void onDismiss() {
                    RequestPermissionTask.this.dismissDialog();
                }

                @Override
                public void onConfirm() {
                     AppSettings.getInstance().setShown(true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissDialog();
        } catch (Throwable e) {
            // Errors that are not Exceptions are logged with a fixed message instead of a stack
            // trace, and the dialog is still dismissed.
            Log.e(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            dismissDialog();
        }
    }
}
