package unnamed;

/** The real-time (air quality / weather) text cache of a city, kept with its time: the same store as WeatherCacheStore. */
public final class WeatherRealTimeCache {

    private WeatherRealTimeCache() {
    }

    public static String getStringValue(String key) {
        return WeatherCacheStore.getStringValue(key);
    }

    /** Whether the cached text is older than an hour (or was never saved). */
    public static boolean isExpired(String key) {
        return WeatherCacheStore.isExpired(key);
    }

    public static void saveString(String key, String value) {
        WeatherCacheStore.saveString(key, value);
    }

    /** Saves (or, with null, clears) a city's real-time text. */
    public static void saveRealTime(String key, String value) {
        WeatherCacheStore.saveString(key, value);
    }
}
