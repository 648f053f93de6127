package unnamed;

public class PrefsHelper {

    /**
     * 获取用户 id
     */
    public static String getUserId() {
        return AdStatsStore.getInstance().getString(StringDecoder.decode(new byte[]{}
                , new byte[]{}), "");
    }

    /**
     * 获取用户 name
     */
    public static String getUserName() {
        return AdStatsStore.getInstance().getString(StringDecoder.decode(new byte[]{}
                , new byte[]{}), "");
    }

    /**
     * 通过key获取值
     */
    public static String getValueByKey(String key) {
        return AdStatsStore.getInstance().getString(StringDecoder.decode(new byte[]{}
                , new byte[]{}) + key, "");
    }

    /**
     * 设置 userId
     */
    public static void setUserId(String userId) {
        AdStatsStore.getInstance().putString(StringDecoder.decode(new byte[]{}
                , new byte[]{}), userId);
    }

    /**
     * 设置 user name
     */
    public static void setUserName(String userName) {
        AdStatsStore.getInstance().putString(StringDecoder.decode(new byte[]{}
                , new byte[]{}), userName);
    }

    /**
     * 设置 token
     */
    public static void setToken(String token) {
        AdStatsStore.getInstance().putString(StringDecoder.decode(new byte[]{}
                , new byte[]{}), token);
    }

    /**
     * 通过key设置值
     */
    public static void setValueByKey(String key, String value) {
        AdStatsStore.getInstance().putString(StringDecoder.decode(new byte[]{}
                , new byte[]{}) + key, value);
    }

    /** The home page keeps the default city's real-time weather (JSON) under its area code: see {@link #setValueByKey}. */
    public static void saveRealTime(String areaCode, String json) {
        setValueByKey(areaCode, json);
    }

    /** Clears a city's kept real-time weather. */
    public static void removeRealTime(String areaCode) {
        setValueByKey(areaCode, null);
    }

    /** The default city's name, as the home page keeps it. */
    public static void saveCityName(String cityName) {
        AdStatsStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cityName);
    }

    /** The default city (JSON), as the home page keeps it. */
    public static void saveCityJson(String cityJson) {
        AdStatsStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cityJson);
    }

    /**
     * 以另一前缀加key设置值
     */
    public static void setValueWithPrefix(String key, String value) {
        AdStatsStore.getInstance().putString(StringDecoder.decode(new byte[]{}
                , new byte[]{}) + key, value);
    }
}
