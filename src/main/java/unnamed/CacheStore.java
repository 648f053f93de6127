/*
 * Wraps one MMKV store, opened lazily under storeId, with static helpers that keep strings under a
 * key built from a decoded prefix and the caller's key, plus a write time under a key that ends in
 * timeSuffix. Readers return an empty string instead of an exception when a read throws, and also
 * when the key is absent. isStale checks the stored time through TimeUtils.isFresh. Every method
 * reaches the store through getStore, so any call may be the one that opens it.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class CacheStore {

    public static final String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String timeSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static MMKV store;

    public static void putWithTimestamp(String key, String value) {
        // The value is written first, then the current epoch milliseconds under the same key
        // followed by timeSuffix.
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
        getStore().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + timeSuffix, System.currentTimeMillis());
    }

    public static boolean isStale(String key) {
        // Starts as true, so a read that throws reports the entry as stale.
        boolean stale = true;

        try {
            // A key never timestamped reads as 0L, which is still passed to isFresh; XOR with true
            // inverts the answer, so stale means not fresh.
            stale = TimeUtils.isFresh(getStore().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + timeSuffix, 0L)) ^ true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return stale;
    }

    public static String getCachedString(String key) {
        // Starts as an empty string, so a failing read still returns "" rather than propagating
        // the exception.
        String value = "";

        try {
            value = getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    public static void putCachedString(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static void putStringValue(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static String getStringValue(String key) {
        String value = "";

        try {
            value = getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    /** The store itself, for callers that read and write its values directly (getBoolean, putBoolean, ...). */
    public static MMKV getInstance() {
        return getStore();
    }

    /** The same store, as {@code CacheStore.Instance.getInstance()} callers name it. */
    public static class Instance {
        public static MMKV getInstance() {
            return getStore();
        }
    }

    public static MMKV getStore() {
        // Opened on the first call and kept in the static field; later calls reuse the same
        // instance.
        if (store == null) {
            store = MMKV.mmkvWithID(storeId, 2);
        }

        return store;
    }

    public static String getStringFromStore( String key) {
        String value = "";

        try {
            value = getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    /** The cached text of a key (the AQI stations list of a city): the same as getStringValue. */
    public static String getString8(String key) {
        return getStringValue(key);
    }

    /** Keeps a text under a key: the same as putStringValue. */
    public static void putString7(String key, String value) {
        putStringValue(key, value);
    }

}
