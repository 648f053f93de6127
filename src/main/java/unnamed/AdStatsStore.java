package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's small counters and marks kept between runs (how often a pay page or an ad popup was shown, the last
 * time, ...): SpHelper, PrefsHelper and the pay pages read and write them by key. Kept in the app's own preferences
 * file, apart from PreferenceStore2's.
 */
public final class AdStatsStore {

    static final String FILE = "ad_stats";
    private static final AdStatsStore INSTANCE = new AdStatsStore();

    private AdStatsStore() {
    }

    public static AdStatsStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        Context context = AppContextHolder.getInstance().getContext();
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
