package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The home popup queue's task 6 (DialogQueue): the city popup's turn. The city dialog itself is shown by task 3
 * (WxLoginTask through AdPresenter2.showDialogAd) and the default city by task 100 (DefaultCityChecker), so this
 * turn shows nothing of its own: the home page's location callback (DialogQueue.checkLocationDialog) hears that it
 * ended, and the queue goes on.
 */
public class CityDialogTask extends BaseDialogAdHandler {

    public CityDialogTask(FragmentActivity activity) {
        super(activity);
        adPosition = 6;
    }

    @Override
    public void onAdLoaded(PriorityPopupTask task) {
        DialogCallback callback = DialogQueue.getInstance().takeLocationCallback();
        if (callback != null) {
            callback.onDialogDismiss();
        }
        dismissDialog();
    }
}
