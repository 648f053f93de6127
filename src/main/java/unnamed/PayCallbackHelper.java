package unnamed;

import android.util.Log;

/** The default handling of a failed payment (PayListener.onPayFailed): it is logged with the count of failures. */
public final class PayCallbackHelper {
    private PayCallbackHelper() {
    }

    public static void notifyPayFailed(PayListener listener, int count) {
        Log.w("PayCallbackHelper", "pay failed, count " + count);
    }
}
