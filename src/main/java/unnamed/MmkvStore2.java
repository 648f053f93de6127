/*
 * Wraps one lazily opened multi-process MMKV store with get and put helpers for strings and for
 * Parcelable weather beans. Most helpers build their key by putting a decoded prefix before the
 * caller's key. The two WithTime writers also save the current time under the key plus timeSuffix,
 * and isCacheExpired and isLabelCacheExpired read that time back through TimeUtils.isRecent.
 * String readers return an empty string when nothing is stored.
 */
package unnamed;

import com.comm.common_res.entity.D45RainTrend;
import com.pridenor.weather.main.bean.QjDays16Bean;
import com.tencent.mmkv.MMKV;

public class MmkvStore2 {
    public static final String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String timeSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The field is null until getStore first runs; every helper reaches the store through
     * getStore, not through this field.
     */
    public static MMKV instance = null;


    public static MMKV getStore() {
        if (instance == null) {
            // MULTI_PROCESS_MODE lets other processes of the app open the same store id and see
            // the same entries.
            instance = MMKV.mmkvWithID(storeId, MMKV.MULTI_PROCESS_MODE);
        }
        return instance;
    }

    public static void putRainTrend(String key, D45RainTrend value) {
        getStore().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static D45RainTrend getRainTrend(String key) {
        // MMKV needs the class to rebuild the Parcelable, and it returns null when nothing is
        // stored under the key.
        return getStore().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, D45RainTrend.class);
    }

    public static boolean isCacheExpired(String key) {
        // The result starts as expired, so an exception while reading or checking the time also
        // counts as stale.
        boolean nineHourAgo = true;
        try {
            // A missing timestamp reads as 0 and is passed to TimeUtils.isRecent like any stored
            // time.
            nineHourAgo = !(TimeUtils.isRecent(getStore().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + timeSuffix, 0)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nineHourAgo;
    }

    public static void putCachedString(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static String getCachedString(String key) {
        // A missing key yields an empty string, never null, so callers test for emptiness rather
        // than null.
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static void putUserSetting(String value) {
        // Unlike the other helpers, this writes to PreferenceStore2 under a fixed decoded key, not
        // to the MMKV store.
        PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    /** Keeps today-in-history as the backend last sent it (JSON). */
    public static void saveHistoryToday(String value) {
        // The key is a plain literal without a decoded prefix, and each call overwrites the
        // previous JSON.
        getStore().putString("history_today", value);
    }

    public static void putCachedValue(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static String getCachedValue(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static QjDays16Bean getDays16Bean(String key) {
        return getStore().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, QjDays16Bean.class);
    }

    public static void putDays16Bean(String key, QjDays16Bean value) {
        getStore().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static String getCachedCode(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static void putCachedCode(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    /**
     * The value is written first and its save time second. The time goes under the value's key
     * plus timeSuffix, which is where the expiry checks look.
     */
    public static void putCachedStringWithTime(String key, String value) {
        MMKV storage5 = getStore();
        storage5.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
        MMKV storage6 = getStore();
        storage6.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + timeSuffix, System.currentTimeMillis());
    }

    public static void putCachedUrl(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static String getCachedUrl(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static void putRainTrendCached(String key, D45RainTrend value) {
        getStore().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static D45RainTrend getRainTrendCached(String key) {
        return getStore().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, D45RainTrend.class);
    }

    public static void putCachedText(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static String getCachedText(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static QjDays16Bean getDays16BeanCached(String key) {
        return getStore().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, QjDays16Bean.class);
    }

    public static void putDays16BeanCached(String key, QjDays16Bean value) {
        getStore().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static void putCachedLabel(String key, String value) {
        MMKV storage1 = getStore();
        storage1.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    /**
     * This uses the same two-step write as putCachedStringWithTime: the value, then the time under
     * the key plus timeSuffix.
     */
    public static void putCachedLabelWithTime(String key, String value) {
        MMKV storage5 = getStore();
        storage5.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
        MMKV storage6 = getStore();
        storage6.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + timeSuffix, System.currentTimeMillis());
    }

    public static boolean isLabelCacheExpired(String key) {
        // Same rule as isCacheExpired: the entry is stale by default, on a missing time read as 0,
        // and on any exception.
        boolean expired = true;
        try {
            expired = !(TimeUtils.isRecent(getStore().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + timeSuffix, 0)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return expired;
    }

    public static String getCachedLabel(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static String getCachedTitle(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static String getCachedName(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }


    /** Whether the text saved with putCachedStringWithTime is stale: the same rule as isLabelCacheExpired. */
    public static boolean isCacheStale(String key) {
        return isLabelCacheExpired(key);
    }
}
