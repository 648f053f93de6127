/*
 * Lazily opens one multi-process MMKV store named STORE_ID, caches it in instance, and reads and
 * writes string values under keys formed by prefixing the caller's key with a StringDecoder
 * constant.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * mmkv 本地存储
 */
public class MmkvStore3 {
    public static final String STORE_ID = StringDecoder.a(new byte[]{}, new byte[]{});
    public static MMKV instance = null;

    public static MMKV getInstance() { // 获取MMKV实例的方法
        if (instance == null) { // 如果instance为空，则初始化
            instance = MMKV.mmkvWithID(STORE_ID,MMKV.MULTI_PROCESS_MODE);
        }
        return instance; // 返回这个MMKV实例
    }
    public static String getString7(String key) { // 从MMKV中获取一个字符串类型的值的方法
        // The same prefix as putString6 is applied, so a value is found only through this pair; a
        // missing key yields the default given here rather than null.
        return getInstance().getString(StringDecoder.a(new byte[]{}, new byte[]{}) + key, ""); // 使用key参数从MMKV中获取字符串类型的值
    }
    public static void putString6(String key, String originKey) { // 存储一个字符串类型的键值对到MMKV中的方法
        getInstance().putString(StringDecoder.a(new byte[]{}, new byte[]{}) + key, originKey); // 使用key参数将originKey参数存储到MMKV中

    }

}
