package unnamed;

public class SpHelper {

    /**
     * 默认sp
     *
     * @return
     */
    public static String getDefaultString() {
        return getString(StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
    }

    /**
     * 获取sp中int数据
     *
     * @param key
     * @param defValue
     * @return
     */
    public static int getInt(String key, int defValue) {
        return AdStatsStore.getInstance().getInt(key, defValue);
    }

    /**
     * 获取sp中long数据
     *
     * @param key
     * @param defValue
     * @return
     */
    public static long getLong(String key, long defValue) {
        return AdStatsStore.getInstance().getLong(key, defValue);
    }

    /**
     * 获取sp中String数据
     *
     * @param key
     * @param defValue
     * @return
     */
    public static String getString(String key, String defValue) {
        return AdStatsStore.getInstance().getString(key, defValue);
    }

    /**
     * 获取sp中boolean数据
     *
     * @param key
     * @param defValue
     * @return
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return AdStatsStore.getInstance().getBoolean(key, defValue);
    }

    /**
     * 设置sp中int数据
     *
     * @param key
     * @param value
     */
    public static void putInt(String key, int value) {
        AdStatsStore.getInstance().putInt(key, value);
    }

    /**
     * 设置sp中long数据
     *
     * @param key
     * @param value
     */
    public static void putLong(String key, long value) {
        AdStatsStore.getInstance().putLong(key, value);
    }

    /**
     * 设置sp中String数据
     *
     * @param key
     * @param value
     */
    public static void putString(String key, String value) {
        AdStatsStore.getInstance().putString(key, value);
    }

    /**
     * 设置sp中boolean数据
     *
     * @param key
     * @param value
     */
    public static void putBoolean(String key, boolean value) {
        AdStatsStore.getInstance().putBoolean(key, value);
    }

}
