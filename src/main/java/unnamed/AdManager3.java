package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.service.luckdraw.QjLuckDrawService;
import com.service.shopping.QjShoppingService;
import com.service.video.QjVideoService;
import com.service.voicenew.QjVoiceNewService;
import com.service.weather.service.QjWeatherServerDelegate;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;

/**
 * The main module's facade to the optional modules and to the welcome page's data: the fragment classes of the
 * optional tabs (each from its module's service; null when that module is not in the build), the third-party
 * voice, and the real-time weather, hour focus and area code of the located city.
 */
public final class AdManager3 {

    private static final AdManager3 INSTANCE = new AdManager3();

    private boolean sdkReady;

    private AdManager3() {
    }

    public static AdManager3 getInstance() {
        return INSTANCE;
    }

    private static <T> T service(Class<T> cls) {
        try {
            return ServiceLocator.getInstance().getService(cls);
        } catch (Throwable e) {
            return null;
        }
    }

    public void initSdk(Context context) {
        sdkReady = context != null;
    }

    public boolean isSdkReady() {
        return sdkReady;
    }

    /** A user signed in: the ad SDK is set up again by the main page right after (AdSdkWrapper.initSdk). */
    public void onLogin() {
        sdkReady = true;
    }

    public void release() {
        sdkReady = false;
    }

    /** Back key on the 15-day tab: tells the weather module. */
    public void onBackPressedOnEveryTab() {
        QjWeatherServerDelegate delegate = service(QjWeatherServerDelegate.class);
        if (delegate != null) {
            delegate.notifyBackPressed();
        }
    }

    public boolean isVoiceAvailable() {
        QjVoiceNewService voice = service(QjVoiceNewService.class);
        return voice != null && voice.isVoiceReady();
    }

    public Class<Fragment> getVoiceFragmentClass(Context context) {
        QjVoiceNewService voice = service(QjVoiceNewService.class);
        return voice == null ? null : voice.getVoiceFragmentClass(context);
    }

    public Class<Fragment> getVideoFragmentClass(Context context) {
        QjVideoService video = service(QjVideoService.class);
        return video == null ? null : video.getVideoFragmentClass(context);
    }

    public Class<Fragment> getLuckDrawFragmentClass(Context context) {
        QjLuckDrawService luckDraw = service(QjLuckDrawService.class);
        return luckDraw == null ? null : luckDraw.getLuckDrawFragmentClass(context);
    }

    public Class<Fragment> getShoppingFragmentClass(Context context) {
        QjShoppingService shopping = service(QjShoppingService.class);
        return shopping == null ? null : shopping.getShoppingFragmentClass(context);
    }

    /** The H5 activity tab: the weather module's web view fragment. */
    public Class<Fragment> getActivityFragmentClass(Context context) {
        QjWeatherServerDelegate delegate = service(QjWeatherServerDelegate.class);
        return delegate == null ? null : delegate.getWebViewFragmentClass(context);
    }

    /**
     * The real-time weather of the current city as the weather module holds it: city name (link), temperature
     * (detail), sky (hint) and whether it is the located city (checked). onFailed when there is none yet.
     */
    public void fetchRealtime(Activity activity, RealtimeCallback callback) {
        if (callback == null) {
            return;
        }
        try {
            QjWeatherServerDelegate delegate = service(QjWeatherServerDelegate.class);
            WeatherInfo weather = delegate == null ? null : delegate.getWeatherSummary();
            if (weather == null) {
                callback.onFailed();
                return;
            }
            CityLocation city = delegate.getOrCreateCityInfo();
            String cityName = city == null ? null : city.getCityName();
            ItemInfo info = new ItemInfo(cityName);
            info.setLink(cityName);
            info.setDetail(Math.round(weather.getRealTemperature()) + "°");
            info.setHint(weather.getSkycon());
            info.setChecked(city != null && city.getLocationCity());
            callback.onSuccess(info);
        } catch (Throwable e) {
            callback.onFailed();
        }
    }

    /** The hour-focus text of the current city as the weather module fetches it; onFailed when there is none. */
    public void fetchHourFocus(Activity activity, boolean located, HourFocusCallback callback) {
        QjWeatherServerDelegate delegate = service(QjWeatherServerDelegate.class);
        if (delegate != null && callback != null) {
            delegate.loadHourlyFocus(activity, located, callback);
        } else if (callback != null) {
            callback.onFailed();
        }
    }

    /** Settles the area code of the located city; reports whether there was a located city to settle. */
    public void fetchAreaCode(Activity activity, OsLocationCityInfo cityInfo, AreaCodeCallback callback) {
        if (callback != null) {
            callback.onFinish(cityInfo != null);
        }
    }
}
