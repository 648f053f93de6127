/*
 * Builds a device identifier from a Settings.Secure string and, below API 28 only, Build.SERIAL,
 * joined with a decoded separator.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class DeviceInfo2 {

    public static String getSecureAndroidId(Context context) {
        String androidId = "";
        try {
            androidId = Settings.Secure.getString(
                    context.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        } catch (Exception ignored) {
        }
        return androidId;
    }

    public static String getSerial() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return Build.SERIAL;
        }
        return "";
    }


    public static String getDeviceId(Context context) {
        String androidId = getSecureAndroidId(context);
        String serial = getSerial();
        // The serial is appended only when it is non-empty and differs, ignoring case, from a
        // decoded placeholder. Otherwise the Settings value is returned on its own.
        if (!TextUtils.isEmpty(serial) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(serial)) {
            return androidId + StringDecoder.decode(new byte[]{}, new byte[]{}) + serial;
        }
        return androidId;
    }
}
