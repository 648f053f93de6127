/*
 * Returns a device identifier, preferring a value from PreferenceStore2, then one from
 * DeviceIdHelper. Otherwise it builds one from the current time and an 8-digit random number and
 * writes it to the preference store. The method is synchronized, so concurrent callers cannot
 * interleave the read, generate and store steps.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class DeviceIdManager {
    public static final String logTag = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static synchronized String getDeviceId(Context context) {
        String deviceId = PreferenceStore2.getInstance().getString(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        // An id obtained from DeviceIdHelper is returned without being written to the preference
        // store.
        String oriDeviceId = DeviceIdHelper.getDeviceId(context);
        if (TextUtils.isEmpty(oriDeviceId)) {
            Logger2.log(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            sb.append(DateUtils2.getCurrentTime());
            sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            sb.append(RandomNumbers.randomNumberWithDigits(8));
            oriDeviceId = sb.toString();
            PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[] {}, new byte[] {}), oriDeviceId);
        }
        return oriDeviceId;
    }
}
