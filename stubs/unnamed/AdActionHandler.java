/* Stand-in for halomobi SSP's ad action handler interface (obfuscated into unnamed): what the SDK's ad views ask of
   the handler behind them (AdClickHandler): listeners, event tracking, the click, the ad view, the SDK start and the
   creative's image. */
package unnamed;

import android.content.Context;
import android.view.View;

public interface AdActionHandler {
    void setStateListener(AdStateListener stateListener);

    void trackEvent(AdInfo adInfo, int eventType);

    void onAdExposed(AdInfo adInfo);

    void setAdListener(AdListener3 adListener);

    void onAdClick(AdInfo adInfo);

    AdView createView(Context context, int width, int height);

    void init(AdConfig2 adConfig, AdRequestParams requestParams, AdCallback7 initCallback);

    void loadImage(View view, String url);
}
