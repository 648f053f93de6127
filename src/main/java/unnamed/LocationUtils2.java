/*
 * Reports whether a location provider is enabled, using the system LocationManager; isGpsOpen is
 * another name for the same check.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtils2 {
    /** The home page's name for {@link #isLocationEnabled(Context)}. */
    public static boolean isGpsOpen(Context context) {
        return isLocationEnabled(context);
    }

    public static boolean isLocationEnabled(Context context) {
        // Any exception, such as a null context or a null service, is printed and returned as
        // false rather than thrown.
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
