package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zalrilor.share.service.QjShareCallbackServer;

/**
 * The share page's weather helper: the sky condition's icon comes from the app's share callback service
 * (QjShareCallbackServer.getSkyconDrawable), and showLoading puts up the loading dialog while a share starts
 * (it goes when the page is left).
 */
public final class WeatherIconHelper {
    private static final WeatherIconHelper INSTANCE = new WeatherIconHelper();

    private WeatherIconHelper() {
    }

    public static WeatherIconHelper getInstance() {
        return INSTANCE;
    }

    /** The icon of a sky condition code (day or night); null when the service is not there. */
    public Drawable getWeatherIcon(Context context, String skycon, boolean isNight) {
        QjShareCallbackServer server = ServiceLocator.getInstance().getService(QjShareCallbackServer.class);
        if (server == null || context == null) {
            return null;
        }
        return server.getSkyconDrawable(context, skycon, isNight);
    }

    /** Shows a loading dialog on the page while the share starts. */
    public LoadingDialog showLoading(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }
}
