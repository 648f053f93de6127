/*
 * Static connectivity checks: each looks up the ConnectivityManager system service from the given
 * Context and reports whether an active network exists and is available, returning false for a
 * null context.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils3 {


    /**
     * 获取当前网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager mgr = (ConnectivityManager) context
                .getSystemService(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        NetworkInfo netInfo = null;
        try {
            netInfo = mgr.getActiveNetworkInfo();
        } catch (Exception e) {
            // A failed lookup is printed and leaves netInfo null, which the return below reports
            // as no network.
            e.printStackTrace();
        }

        return netInfo != null && netInfo.isAvailable();
    }


    //- 获取连接状态
    public static boolean isNetworkConnected(Context ctx) {
        if (ctx == null) {
            return false;
        }
        // Unlike isNetworkAvailable, this method returns false for a null service and swallows
        // exceptions silently; the decision still rests on isAvailable.
        ConnectivityManager connectivity = (ConnectivityManager) ctx.getSystemService
                (StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        if (connectivity == null){
            return false;
        }
        try{
            NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
            if (networkInfo != null) {
                if (networkInfo.isAvailable()) {
                    return true;
                }
            }
        }catch (Exception e){

        }
        return false;
    }


}
