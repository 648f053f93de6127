/*
 * Reads and writes strings in one named MMKV instance, opened lazily in multi-process mode.
 * getString returns an empty string for a missing key or any read error. Appending "" turns a null
 * key into the key "null".
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvStringCache {
    public static final String mmkvId = StringDecoder.decode(new byte[]{}
            , new byte[]{});
    public static MMKV mmkv = null;

    public static MMKV getMmkv() {
        if (mmkv == null) {
            mmkv = MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE);
        }
        return mmkv;
    }

    public static String getString(String key) {
        try {
            return getMmkv().getString(key + "", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void putString(String key,String value) {
        getMmkv().putString(key,value);
    }
}
