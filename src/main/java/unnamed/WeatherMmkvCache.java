/*
 * Stores each city's hourly weather, with a save timestamp, in one MMKV store opened in
 * multi-process mode. saveHourlyCache writes the bean and then the current time. readHourlyCache
 * returns the bean or null, and isCacheExpired checks the stored time with TimeUtils.isValid. All
 * of them go through getStore, which opens the store on first use and reuses it.
 */
package unnamed;

import com.pridenor.weather.main.bean.QjHours72Bean;
import com.tencent.mmkv.MMKV;

/**
 * 小时聚合工具类
 */
public class WeatherMmkvCache {

    private static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String timeKeySuffix = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static boolean isCacheExpired(String cityCode) {
        boolean isExpired = true;
        try {
            MMKV mmkv = getStore();
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + cityCode + timeKeySuffix;
            // A city never saved reads as 0 here, and any exception leaves isExpired at its
            // default of true.
            long saveTime = mmkv.getLong(key, 0L);
            isExpired = !TimeUtils.isValid(saveTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isExpired;
    }

    public static void saveHourlyCache(String cityCode, QjHours72Bean bean) {
        MMKV mmkv = getStore();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + cityCode;
        mmkv.encode(key, bean);
        //保存时间点
        long currentTimeMillis = System.currentTimeMillis();
        String keySaveTime = StringDecoder.decode(new byte[]{}, new byte[]{}) + cityCode + timeKeySuffix;
        // Written after the data, as milliseconds since the epoch; isCacheExpired reads this
        // entry.
        mmkv.putLong(keySaveTime, currentTimeMillis);
    }

    /** The home page's name for {@link #saveHourlyCache}: null clears a removed city's cache. */
    public static void saveData(String cityCode, QjHours72Bean bean) {
        saveHourlyCache(cityCode, bean);
    }

    public static QjHours72Bean readHourlyCache(String cityCode) {
        QjHours72Bean bean = null;
        try {
            MMKV mmkv = getStore();
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + cityCode;
            // A missing key or a failed decode both give null.
            bean = mmkv.decodeParcelable(key, QjHours72Bean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    private static MMKV instance = null;

    private static MMKV getStore() {
        // Opened once with the ID from keyPrefix and then kept in the static field.
        if (instance == null) {
            instance = MMKV.mmkvWithID(keyPrefix, MMKV.MULTI_PROCESS_MODE);
        }
        return instance;
    }



}
