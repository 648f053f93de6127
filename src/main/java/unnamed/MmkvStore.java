/*
 * Wraps one MMKV store opened in multi-process mode on first use. It reads and writes booleans and
 * strings under keys made of a decoded prefix plus the caller's key.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvStore {
    public static final String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static MMKV instance = null;

    /**
     * Created on the first call and cached in instance for every later call.
     */
    public static MMKV getStore() {
        if (instance == null) {
            instance = MMKV.mmkvWithID(storeId, MMKV.MULTI_PROCESS_MODE);
        }
        return instance;
    }

    public static void writeBoolean(String str, boolean z) {
        getStore().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, z);
    }

    /**
     * A missing key reads as false; readString returns an empty string for a missing key.
     */
    public static boolean readBoolean(String str) {
        return getStore().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, false);
    }

    public static void writeString(String str, String str2) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, str2);
    }

    public static String readString(String str) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, "");
    }
}
