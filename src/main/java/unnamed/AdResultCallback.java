package unnamed;

import android.view.View;

/**
 * What an ad source's loader reports: the ad's view loaded (with its source and price), failed, exposed, clicked.
 */
public interface AdResultCallback {
    void onAdLoaded(View adView, String source, AdSlotConfig config, int price);

    void onAdFailed(String message, int code, String source, AdSlotConfig config);

    void onAdExposed(View adView, String source, AdSlotConfig config);

    void onAdClicked(View adView, AdSlotConfig config);
}
