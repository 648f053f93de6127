package unnamed;

import android.app.Activity;

/**
 * The interstitial ("insert") ad of a screen: loadAd asks for the ad of a position, show shows it if one was
 * filled. The ad library stand-in fills none, so nothing is ever kept and show does nothing.
 */
public class InsertAdManager {
    private static final InsertAdManager INSTANCE = new InsertAdManager();

    private final java.util.Map<String, Object> loaded = new java.util.HashMap<>();

    public static InsertAdManager getInstance() {
        return INSTANCE;
    }

    public void loadAd(String adPosition, Activity activity) {
        // no ad is filled: nothing to keep for this position
        loaded.remove(adPosition);
    }

    public void show(String adPosition, Activity activity) {
        if (activity == null || activity.isFinishing() || !loaded.containsKey(adPosition)) {
            return;
        }
    }
}
