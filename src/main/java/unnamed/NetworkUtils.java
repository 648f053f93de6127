package unnamed;

import android.content.Context;

/** The fishing page's name of NetworkUtil: whether the phone has a usable network. */
public class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }
}
