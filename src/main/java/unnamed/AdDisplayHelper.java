/*
 * Requests an ad for a given position through AdServiceManager2 and reacts to the callbacks of an
 * AdListener2. showAd drives a view directly: on success it swaps the ad view into the caller's
 * container, and on close it empties that container, logging each event. showAdWithCallback shows
 * nothing itself and turns the error and close events into the error and next calls of an
 * AdCallback5. In both, the five remaining listener callbacks are forwarded to AdListenerDefaults
 * together with the anonymous listener itself.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

public class AdDisplayHelper {

    public static final String AD_TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * The container is touched only from the callbacks, so it stays as it was until the request
     * succeeds or the ad closes.
     */
    public static void showAd(final Activity activity, final ViewGroup adContainer, String adPosition, String adName) {
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(activity).setAdPosition(adPosition);
        AdServiceManager2.getInstance().requestAd(params, new AdListener2() {
            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> adCommModel) {
                Logger2.log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Both the model and its view are checked, so a success that carries no view
                // leaves whatever the container already holds.
                if (adCommModel != null && adCommModel.getAdView() != null) {
                    // Clearing first keeps a single ad view in the container when the same
                    // container receives a second ad.
                    adContainer.removeAllViews();
                    adContainer.addView(adCommModel.getAdView());
                }
            }
            @Override
            public void onAdError(@Nullable OsAdCommModel<?> adCommModel, int errorCode, @Nullable String errorMessage) {
                // The code and message are joined into one log line; a null message is appended as
                // the text null.
                Logger2.log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})+errorCode+StringDecryptor.decrypt(new byte[]{}, new byte[]{})+errorMessage);
            }
            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> adCommModel) {
                Logger2.log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> adCommModel) {
                Logger2.log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Closing empties the container whatever it holds, including views that were not
                // added here.
                adContainer.removeAllViews();
            }
            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> adCommModel) {
                Logger2.log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            @Override
            public void onAdAnimShowNext(OsAdCommModel adCommModel) {
                // These five callbacks are passed on unchanged, handing this listener along with
                // the model to the shared defaults.
                AdListenerDefaults.onAdAnimShowNext(this, adCommModel);
            }
            @Override
            public void onAdNext(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdNext(this, adCommModel);
            }
            @Override
            public void onAdVideoComplete(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdVideoComplete(this, adCommModel);
            }
            @Override
            public void onImageLoadEnd(OsAdCommModel adCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, adCommModel);
            }
            @Override
            public void onStartActivity(OsAdCommModel adCommModel, String first, String second, String third) {
                AdListenerDefaults.onStartActivity(this, adCommModel, first, second, third);
            }
        });
    }

    /**
     * Suits callers that only need to know when to move on: an error calls error(), a close calls
     * next(), and success, click and exposure do nothing. A null listener is allowed and silences
     * both outcomes.
     */
    public static void showAdWithCallback(Activity activity, String adPosition, AdCallback5 listener) {
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(activity).setAdPosition(adPosition);
        AdServiceManager2.getInstance().requestAd(params, new AdListener2() {
            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> adCommModel) {
            }
            @Override
            public void onAdError(@Nullable OsAdCommModel<?> adCommModel, int errorCode, @Nullable String errorMessage) {
                if (listener != null) {
                    listener.error();
                }
            }
            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> adCommModel) {
            }
            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> adCommModel) {
                if (listener != null) {
                    listener.next();
                }
            }
            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> adCommModel) {
            }
            @Override
            public void onAdAnimShowNext(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdAnimShowNext(this, adCommModel);
            }
            @Override
            public void onAdNext(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdNext(this, adCommModel);
            }
            @Override
            public void onAdVideoComplete(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdVideoComplete(this, adCommModel);
            }
            @Override
            public void onImageLoadEnd(OsAdCommModel adCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, adCommModel);
            }
            @Override
            public void onStartActivity(OsAdCommModel adCommModel, String first, String second, String third) {
                AdListenerDefaults.onStartActivity(this, adCommModel, first, second, third);
            }
        });
    }
}
