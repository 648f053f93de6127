/*
 * Lazily opens one MMKV instance under storeId and hands it to every caller; clearStore wipes
 * every key in that one instance.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * 基于 MMKV 的键值存储：提供获取实例以及清空所有数据的方法。
 */
public class KeyValueStore {
    public final static String logTag = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static String storeId = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static String defaultKey= StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static MMKV store;

    static public void clearStore() {
        KeyValueStore.getStore().clearAll();
    }

    static public MMKV getStore() {
        if (store == null) {
            // Opened with mode 0 on first use and cached afterwards, so changing storeId later has
            // no effect on the returned store.
            store = MMKV.mmkvWithID(storeId, 0);
        }

        return store;
    }

}
