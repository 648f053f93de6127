package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's small counters and marks kept between runs (how often a pay page or an ad popup was shown, the last
 * time, ...): SpHelper, PrefsHelper and the pay pages read and write them by key. Kept in the app's own preferences
 * file, apart from PreferenceStore2's. Like the app's key-value store (MMKV), a read never throws: a key that holds a
 * value of another type (the emptied keys share the name "") reads as the default.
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
        try {
            return prefs().getInt(key, defValue);
        } catch (ClassCastException otherType) {
            return defValue;
        }
    }

    public long getLong(String key, long defValue) {
        try {
            return prefs().getLong(key, defValue);
        } catch (ClassCastException otherType) {
            return defValue;
        }
    }

    public String getString(String key, String defValue) {
        try {
            return prefs().getString(key, defValue);
        } catch (ClassCastException otherType) {
            return defValue;
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        try {
            return prefs().getBoolean(key, defValue);
        } catch (ClassCastException otherType) {
            return defValue;
        }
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
