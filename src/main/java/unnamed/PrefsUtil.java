package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's SharedPreferences opener (DarkClassicsHeader keeps its last update time in one). */
public class PrefsUtil {
    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
