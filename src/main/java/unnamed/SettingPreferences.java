package unnamed;

import com.tencent.mmkv.MMKV;

/** The privacy page's name of the app's key-value store (CacheStore). */
public class SettingPreferences {
    public static MMKV getInstance() {
        return CacheStore.getInstance();
    }
}
