/*
 * Stores strings in one MMKV instance together with the time each was written, so callers can ask
 * whether a value was saved today. Keys get a decoded prefix, and the write time lives under the
 * same prefixed key plus timeSuffix.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class KvStore2 {

    public static final String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String timeSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Opened lazily on first access through getStore.
     */
    public static MMKV store = null;


    public static void putValue(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
        // Stored in milliseconds, the value that needsRefresh later passes to TimeUtils.isToday.
        getStore().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + timeSuffix, System.currentTimeMillis());
    }

    public static String getValue(String key) {
        try {
            // A missing key and a read error both give an empty string.
            return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean needsRefresh(String key) {
        // Defaults to true, so a read failure asks for a refresh; a key never written reads as
        // time 0.
        boolean z = true;
        try {
            z = !TimeUtils.isToday(getStore().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + timeSuffix, 0L));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return z;
    }

    public static MMKV getStore() {
        if (store == null) {
            store = MMKV.mmkvWithID(storeId, 2);
        }
        return store;
    }
}
