/*
 * Reports whether either of two location providers, named by decoded strings, is enabled in the
 * system location service.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

/**
 * 位置工具类
 */
public class LocationUtils {

    /**
     * 判断两个定位提供者中是否有一个可用
     */
    public static boolean isLocationEnabled(Context context) {
        // Any exception, such as one from a null context or a null service, becomes false instead
        // of propagating.
        try {
            LocationManager lm = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean firstEnabled = lm.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean secondEnabled = lm.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return firstEnabled || secondEnabled;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
