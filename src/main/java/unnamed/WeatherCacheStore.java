/*
 * Caches weather data in a multi-process MMKV store. Strings and QjRealTimeWeatherBean parcelables
 * are saved under a prefixed form of the caller's key, with a save time under that key plus
 * timeKeySuffix. isExpired judges that time with TimeUtil.isFresh. The store opens lazily on first
 * use.
 */
package unnamed;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.tencent.mmkv.MMKV;

public class WeatherCacheStore {
    public static final String storeId = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String timeKeySuffix = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static MMKV store = null;

    public static MMKV getStore() {
        if (store == null) {
            // MULTI_PROCESS_MODE lets other processes of the app read and write the store with
            // this id.
            store = MMKV.mmkvWithID(storeId, MMKV.MULTI_PROCESS_MODE);
        }
        return store;
    }

    public static String getStringValue(String key) {
        return getStore().getString(StringDecoder.decode(new byte[] {}, new byte[] {}) + key, "");
    }

    public static QjRealTimeWeatherBean getWeatherBean(String key) {
        return getStore().decodeParcelable(StringDecoder.decode(new byte[] {}, new byte[] {}) + key, QjRealTimeWeatherBean.class);
    }

    public static boolean isExpired(String key) {
        // Starting as expired makes a read failure count as expired; a missing time reads as 0 and
        // goes to TimeUtil.isFresh like any other value.
        boolean is = true;
        try {
            long time = getStore().getLong(StringDecoder.decode(new byte[] {}, new byte[] {}) + key + timeKeySuffix, 0);
            is = !TimeUtil.isFresh(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return is;
    }

    public static void saveString(String key, String value) {
        // Each save writes the value first and then the current wall-clock time in milliseconds,
        // which isExpired checks later.
        getStore().putString(StringDecoder.decode(new byte[] {}, new byte[] {}) + key, value);
        getStore().putLong(StringDecoder.decode(new byte[] {}, new byte[] {}) + key + timeKeySuffix, System.currentTimeMillis());
    }

    public static void saveWeatherBean(String key, QjRealTimeWeatherBean bean) {
        // The bean is written with MMKV.encode, which getWeatherBean reads back with
        // decodeParcelable.
        getStore().encode(StringDecoder.decode(new byte[] {}, new byte[] {}) + key, bean);
        getStore().putLong(StringDecoder.decode(new byte[] {}, new byte[] {}) + key + timeKeySuffix, System.currentTimeMillis());
    }
}
