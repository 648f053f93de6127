package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * A city's cached daily forecast (by area code): the days' data as JSON and the forecast text the 15-day detail's
 * weather card reads back (getCachedCode). Removing a city clears both (saveDaysData(code, null), saveDaysJson(code, "")).
 */
public final class WeatherDaysCache {

    private static final String STORE_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String DATA_PREFIX = "days_data_";
    private static final String JSON_PREFIX = "days_json_";

    private static MMKV store;

    private WeatherDaysCache() {
    }

    private static MMKV getStore() {
        if (store == null) {
            store = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE);
        }
        return store;
    }

    /** Keeps the city's days (as JSON); null removes them. */
    public static void saveDaysData(String areaCode, Object data) {
        if (data == null) {
            getStore().removeValueForKey(DATA_PREFIX + areaCode);
        } else {
            getStore().putString(DATA_PREFIX + areaCode, JsonHelper.toJson(data));
        }
    }

    public static void saveDaysJson(String areaCode, String json) {
        getStore().putString(JSON_PREFIX + areaCode, json == null ? "" : json);
    }

    /** The city's cached forecast JSON; "" when none. */
    public static String getCachedCode(String areaCode) {
        return getStore().getString(JSON_PREFIX + areaCode, "");
    }
}
