package unnamed;

import android.app.Activity;

import com.service.weather.service.QjWeatherServerDelegate;

/**
 * The voice tab's way to the weather module: it opens a page by its url and loads the speech data of the
 * current city, both through the weather module's service. Without that service nothing opens and the
 * speech data comes back empty (null, null).
 */
public final class RouteManager {
    private static final RouteManager INSTANCE = new RouteManager();

    private RouteManager() {
    }

    public static RouteManager getInstance() {
        return INSTANCE;
    }

    private QjWeatherServerDelegate weather() {
        return ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
    }

    public void openUrl(String url) {
        QjWeatherServerDelegate delegate = weather();
        if (delegate != null) {
            delegate.openUrl(url);
        }
    }

    public void loadSpeechData(Activity activity, VoiceCallback callback) {
        QjWeatherServerDelegate delegate = weather();
        if (delegate == null || activity == null) {
            if (callback != null) {
                callback.onResult(null, null);
            }
            return;
        }
        delegate.loadVoiceData(activity, callback);
    }
}
