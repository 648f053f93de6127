/*
 * Keeps each news video's liked flag as a boolean under its id in a private preferences file named
 * LikeStore, reached through one lazily made shared instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Remembers which news videos the user liked, by video id (kept in the app's own preferences file). */
public class LikeStore {
    private static volatile LikeStore instance;

    /**
     * Double-checked locking on the volatile field makes a single instance even when threads race.
     */
    public static LikeStore getInstance() {
        if (instance == null) {
            synchronized (LikeStore.class) {
                if (instance == null) {
                    instance = new LikeStore();
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences("LikeStore", Context.MODE_PRIVATE);
    }

    public void setLiked(String videoId, boolean liked) {
        if (videoId == null) {
            return;
        }
        // apply saves in the background, while the in-memory value changes at once.
        prefs().edit().putBoolean(videoId, liked).apply();
    }

    public boolean isLiked(String videoId, boolean def) {
        if (videoId == null) {
            return def;
        }
        return prefs().getBoolean(videoId, def);
    }
}
