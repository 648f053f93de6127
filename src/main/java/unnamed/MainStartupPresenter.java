/*
 * Handles the main-startup ad position in the dialog flow. Once the ad is loaded, its task is
 * removed from TaskStack. After 100ms on the main thread, WeatherMainService decides whether to
 * show a cancelable loading dialog or to dismiss.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.pridenor.weather.app.QjMainApp;
import com.service.main.WeatherMainService;

public class MainStartupPresenter extends BaseDialogAdHandler {

    public static String tag = StringDecoder.decode(new byte[]{}, new byte[]{});


    public MainStartupPresenter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        adPosition = RequestCode.MAIN_STARTUP;
    }

    private void startLocationCheck() {
        WeatherMainService mainService = ServiceLocator.getInstance().getService(WeatherMainService.class);
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // true keeps the dialog up as a cancelable loading state, and false closes it.
        if (mainService.shouldShowDialog()) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            setCancelable(true);
            showLoading();
        } else {
            dismissDialog();
        }
    }

    @Override
    public void onAdLoaded(PriorityPopupTask task) {
        TaskStack.Companion.removeTask(tag);

        QjMainApp.runOnMainThreadDelayed(() -> startLocationCheck(), 100);

    }
}
