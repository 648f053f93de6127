/*
 * Extends the ad library's OsAdListener with five events every listener must implement and seven
 * optional ones. Each optional default hands the listener itself and the same arguments to the
 * matching static method of AdListenerDefaults, so any listener that doesn't override one shares
 * that method's behaviour.
 */
package unnamed;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.listener.OsAdListener;

/**
 * Listener of one ad request of the in-house ad library (com.comm.ads): success, error, close, click, exposure,
 * and the optional events whose default bodies live in {@link AdListenerDefaults}.
 */
public interface AdListener2 extends OsAdListener {
    void onAdSuccess(OsAdCommModel<?> model);

    void onAdError(OsAdCommModel<?> model, int code, String message);

    void onAdClose(OsAdCommModel<?> model);

    void onAdClicked(OsAdCommModel<?> model);

    void onAdExposed(OsAdCommModel<?> model);

    default void onAdAnimShowNext(OsAdCommModel<?> model) {
        AdListenerDefaults.onAdAnimShowNext(this, model);
    }

    default void onAdNext(OsAdCommModel<?> model) {
        AdListenerDefaults.onAdNext(this, model);
    }

    default void onAdVideoComplete(OsAdCommModel<?> model) {
        AdListenerDefaults.onAdVideoComplete(this, model);
    }

    default void onImageLoadEnd(OsAdCommModel<?> model) {
        AdListenerDefaults.onImageLoadEnd(this, model);
    }

    default void onAdSkipped(OsAdCommModel<?> model) {
        AdListenerDefaults.onAdSkipped(this, model);
    }

    default void onAdStatusChanged(OsAdCommModel<?> model) {
        AdListenerDefaults.onAdStatusChanged(this, model);
    }

    /**
     * Type, url and extra are passed on unchanged; the matching default is empty, so no activity
     * is started unless a listener overrides this.
     */
    default void onStartActivity(OsAdCommModel<?> model, String type, String url, String extra) {
        AdListenerDefaults.onStartActivity(this, model, type, url, extra);
    }
}
