package unnamed;

import android.content.Context;

/** The privacy page's name of the network check (NetworkUtils3). */
public class NetworkStateUtils {
    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils3.isNetworkAvailable(context);
    }
}
