/*
 * Derives a device identifier: the secure Android ID alone, or that ID joined by a separator to
 * the hardware serial when the serial is readable and differs, ignoring case, from a fixed value.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Description: 设备唯一标识
 */
public class DeviceIdProvider4 {

    public static String getSecureAndroidId(Context context) {
        String androidId = "";
        // A failed lookup is ignored and leaves the initial "" as the result.
        try {
            androidId = Settings.Secure.getString(
                    context.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignored) {
        }
        return androidId;
    }

    public static String getSerialNumber() {
        // API level 28 and above skip Build.SERIAL and return "", which makes getDeviceId fall
        // back to the Android ID alone.
        if (Build.VERSION.SDK_INT >= 28) {
            return "";
        }
        return Build.SERIAL;
    }

    public static String getDeviceId(Context context) {
        String androidId = getSecureAndroidId(context);
        String serialNumber = getSerialNumber();
        if (TextUtils.isEmpty(serialNumber)) {
            return androidId;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(serialNumber)) {
            return androidId;
        }
        return androidId + StringDecoder.decode(new byte[]{}, new byte[]{}) + serialNumber;
    }

}
