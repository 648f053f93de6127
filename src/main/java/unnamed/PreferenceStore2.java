package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value settings store. It keeps its values in MMKV; where MMKV cannot start (its native
 * library does not load, e.g. on the JVM under Robolectric) it keeps them in SharedPreferences of the same name.
 * Called as PreferenceStore2.getInstance().putString(...), and through the accessor fields
 * Instance / INSTANCE / Companion / instance (getInstance(), get(), getStore(), getEditor(), preferences...).
 */
public class PreferenceStore2 {

    static final String FILE = "app_preferences";

    /** What PreferenceStore2.Instance / INSTANCE / Companion / instance give: the ways the callers reach the store. */
    public static final class Accessor {
        public final PreferenceStore2 preferences;

        Accessor(PreferenceStore2 store) {
            this.preferences = store;
        }

        public PreferenceStore2 getInstance() { return preferences; }
        public PreferenceStore2 get() { return preferences; }
        public PreferenceStore2 getStore() { return preferences; }
        public PreferenceStore2 getEditor() { return preferences; }
        public PreferenceStore2 getSharedPreferences() { return preferences; }
        public PreferenceStore2 getSharedPreference() { return preferences; }
        public PreferenceStore2 getPreferences() { return preferences; }
    }

    private static final PreferenceStore2 STORE = new PreferenceStore2();
    public static final Accessor Instance = new Accessor(STORE);
    public static final Accessor INSTANCE = Instance;
    public static final Accessor Companion = Instance;
    public static final Accessor instance = Instance;

    private volatile SharedPreferences prefs;

    private PreferenceStore2() {
    }

    public static PreferenceStore2 getInstance() {
        return STORE;
    }

    /** Opens the store for the (new) Application: once a process on a phone; once a test under Robolectric. */
    public static void init(Context context) {
        AppContextHolder.init(context);
        synchronized (STORE) {
            STORE.prefs = open(AppContextHolder.getContext(), FILE);
        }
    }

    private SharedPreferences prefs() {
        SharedPreferences p = prefs;
        if (p == null) {
            synchronized (this) {
                p = prefs;
                if (p == null) {
                    p = open(AppContextHolder.getContext(), FILE);
                    prefs = p;
                }
            }
        }
        return p;
    }

    /** An MMKV store of that id, or SharedPreferences of that name when MMKV cannot start. */
    static SharedPreferences open(Context context, String id) {
        try {
            MMKV.initialize(context);
            MMKV mmkv = MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE);
            if (mmkv != null) {
                return mmkv;
            }
        } catch (Throwable noNative) {
            // MMKV's native library is missing: keep the values in SharedPreferences
        }
        return context.getSharedPreferences(id, Context.MODE_PRIVATE);
    }

    public PreferenceStore2 putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
        return this;
    }

    public PreferenceStore2 putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
        return this;
    }

    public PreferenceStore2 putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
        return this;
    }

    public PreferenceStore2 putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
        return this;
    }

    public PreferenceStore2 putFloat(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
        return this;
    }

    public PreferenceStore2 put(String key, String value) { return putString(key, value); }
    public PreferenceStore2 put(String key, long value) { return putLong(key, value); }
    public PreferenceStore2 put(String key, int value) { return putInt(key, value); }
    public PreferenceStore2 put(String key, boolean value) { return putBoolean(key, value); }
    public PreferenceStore2 put(String key, float value) { return putFloat(key, value); }
    public PreferenceStore2 put(String key, double value) { return putString(key, String.valueOf(value)); }

    public String getString(String key) { return getString(key, ""); }

    public String getString(String key, String def) {
        try {
            return prefs().getString(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public long getLong(String key) { return getLong(key, 0L); }

    public long getLong(String key, long def) {
        try {
            return prefs().getLong(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public int getInt(String key) { return getInt(key, 0); }

    public int getInt(String key, int def) {
        try {
            return prefs().getInt(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public boolean getBoolean(String key) { return getBoolean(key, false); }

    public boolean getBoolean(String key, boolean def) {
        try {
            return prefs().getBoolean(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public float getFloat(String key, float def) {
        try {
            return prefs().getFloat(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public boolean contains(String key) {
        return prefs().contains(key);
    }

    public PreferenceStore2 remove(String key) {
        prefs().edit().remove(key).apply();
        return this;
    }
}
