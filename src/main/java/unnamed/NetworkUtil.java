/*
 * Reports whether the device has an available active network; both variants return false for a
 * null context or when the connectivity query fails.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络监测
 */
public class NetworkUtil {

    /** The home page's name for {@link #isNetworkAvailable(Context)}. */
    public static boolean hasNetwork(Context context) {
        // Delegates unchanged, so both names always give the same answer.
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo activeNetInfo = null;
        // A null manager or a failing query both end in the catch, which leaves activeNetInfo null
        // and the result false after printing the failure.
        try {
            activeNetInfo = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (activeNetInfo != null) && activeNetInfo.isAvailable();
    }

    /**
     * Gives the same answer as isNetworkAvailable, but checks for a null manager before use and
     * returns false on failure without printing.
     */
    public static boolean isNetworkAvailableStrict(Context context) {
        if (context == null) {
            return false;
        }
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (connectivityManager == null) {
            return false;
        }
        try {
            final NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetInfo != null && activeNetInfo.isAvailable()) {
               return true;
            } else {
                return false;
            }
        } catch (Exception igrone) {
            return false;
        }
    }

}
