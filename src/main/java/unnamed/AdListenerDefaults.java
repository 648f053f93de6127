package unnamed;

import com.comm.ads.lib.bean.OsAdCommModel;

/**
 * Default bodies of the optional ad-listener events ({@link AdListener2}); a listener that does not care about an
 * event hands it here, where it ends.
 */
public final class AdListenerDefaults {
    private AdListenerDefaults() {
    }

    public static void onAdAnimShowNext(AdListener2 listener, OsAdCommModel<?> model) {
    }

    public static void onAdNext(AdListener2 listener, OsAdCommModel<?> model) {
    }

    public static void onAdVideoComplete(AdListener2 listener, OsAdCommModel<?> model) {
    }

    public static void videoComplete(AdListener2 listener, OsAdCommModel<?> model) {
        onAdVideoComplete(listener, model);
    }

    public static void onImageLoadEnd(AdListener2 listener, OsAdCommModel<?> model) {
    }

    /** the coupon page's names of onAdAnimShowNext, onAdNext and onImageLoadEnd */
    public static void animShowNext(AdListener2 listener, OsAdCommModel<?> model) {
        onAdAnimShowNext(listener, model);
    }

    public static void next(AdListener2 listener, OsAdCommModel<?> model) {
        onAdNext(listener, model);
    }

    public static void imageLoadEnd(AdListener2 listener, OsAdCommModel<?> model) {
        onImageLoadEnd(listener, model);
    }

    public static void startActivity(AdListener2 listener, OsAdCommModel<?> model, String type, String url, String extra) {
        onStartActivity(listener, model, type, url, extra);
    }

    public static void onAdSkipped(AdListener2 listener, OsAdCommModel<?> model) {
    }

    public static void onAdStatusChanged(AdListener2 listener, OsAdCommModel<?> model) {
    }

    public static void onStartActivity(AdListener2 listener, OsAdCommModel<?> model, String type, String url, String extra) {
    }
}
