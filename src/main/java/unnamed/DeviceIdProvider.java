/*
 * Returns a device identifier. It first checks the preference store, then DeviceInfo2, and failing
 * both builds an id from the current time plus eight random characters, which is the only case it
 * saves.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class DeviceIdProvider {
    public static final String deviceIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Synchronized so two first-time callers cannot generate and store different ids. An id from
     * DeviceInfo2 is returned without being stored, so it is fetched again on every call.
     */
    public static synchronized String getDeviceId(Context context) {
        String id = PreferenceStore2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(id)) {
            id = DeviceInfo2.getDeviceId(context);
            if (TextUtils.isEmpty(id)) {
                Logger2.log(deviceIdKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                id = StringDecoder.decode(new byte[]{}, new byte[]{}) + DateUtils2.now()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + RandomStringGenerator.generate(8);
                PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            }
        }
        return id;
    }
}
