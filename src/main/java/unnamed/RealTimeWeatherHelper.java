/*
 * Builds a city's real-time weather for display from the cached entry for its area code. The
 * cached bean is passed through WeatherDataUtils.updateIsNight, then stamped with the caller's
 * city name, the area code and the current time as text. getCachedRealTime only forwards to
 * getRealTimeWeather.
 */
package unnamed;

import android.content.Context;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RealTimeWeatherHelper {

    public static QjRealTimeWeatherBean getRealTimeWeather(Context context, String areaCode, String fromProvinceCity) {

        if (context == null) {
            return null;
        }

        QjRealTimeWeatherBean bean = WeatherCacheStore.getWeatherBean(areaCode);
        QjRealTimeWeatherBean realTimeBean = WeatherDataUtils.updateIsNight(context, bean);
        // A null result from the cache or the night update is returned as is, so callers must
        // handle null, as they must when no context is given.
        if (realTimeBean != null) {
            realTimeBean.cityName = fromProvinceCity;
            realTimeBean.areaCode = areaCode;
            realTimeBean.publishTime = getCurrentTimeString();
        }
        return realTimeBean;
    }

    /** The home page's name for {@link #getRealTimeWeather}: a city's cached real-time weather. */
    public static QjRealTimeWeatherBean getCachedRealTime(Context context, String areaCode, String cityName) {
        return getRealTimeWeather(context, areaCode, cityName);
    }

    public static String getCurrentTimeString() {

        Date date = new Date();
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe and
        // must not be shared.
        SimpleDateFormat spf = new SimpleDateFormat(StringDecoder.a(new byte[]{}, new byte[]{}));

        date = new Date(date.getTime());
        String beforeDate = spf.format(date);
        return beforeDate;

    }
}
