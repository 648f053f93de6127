/*
 * Static helpers for the weather cache: a directory path that ends in the file separator, a cache
 * name, and a check across three city caches.
 */
package unnamed;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.bean.QjDays16Bean;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.io.File;

/**
 * 天气缓存公用工具类
 */
public class WeatherCacheHelper {

    private final static String cacheDirName = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String getCacheDirPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + File.separator;
    }

    public static String getCacheName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean hasCachedWeather(String cityCode) {
        // True when any of the hourly, 16-day or real-time caches holds data for the city; false
        // only when all three are missing. For the hourly lookup, a null cityCode becomes the text
        // "null".
        QjHours72Bean hours72Bean = WeatherMmkvCache.readHourlyCache("" + cityCode);
        QjDays16Bean qjDays16Bean = MmkvStore2.getDays16BeanCached(cityCode);
        QjRealTimeWeatherBean realWeatherBean = WeatherCacheStore.getWeatherBean(cityCode);
        if (hours72Bean == null && qjDays16Bean == null && realWeatherBean == null) {
            return false;
        }
        return true;
    }

}
