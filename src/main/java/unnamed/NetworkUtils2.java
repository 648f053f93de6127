package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network checks of the news and video pages: whether an active network is up, and the active network's type name
 * (Android's own, e.g. WIFI or MOBILE). Called statically and through {@link #companion}.
 */
public class NetworkUtils2 {

    public static final NetworkUtils2 companion = new NetworkUtils2();

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public boolean hasActiveNetwork(Context context) {
        return isNetworkAvailable(context);
    }

    /** The active network's type name, or "" when there is none. */
    public static String getNetworkTypeName(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? "" : info.getTypeName();
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            return manager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return null;
        }
    }
}
