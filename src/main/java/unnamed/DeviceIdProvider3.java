/*
 * Returns a device identifier, trying DeviceIdProvider4 first, then a value saved in
 * PreferenceStore2 under key, and finally building a new one from decoded fragments, the current
 * time and eight random characters, which it saves for later calls. The method is synchronized so
 * two callers cannot both generate and store different identifiers.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * 获取生成设备ID
 */
public class DeviceIdProvider3 {


    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String key = StringDecoder.decode(new byte[]{}, new byte[]{});

    public synchronized static String getDeviceId() {
        //取出
        Context context = AppContextHolder.getInstance().getContext();
        String deviceId = "";
        // With no context, none of the sources is tried and the result is an empty string.
        if (context != null) {
            deviceId = DeviceIdProvider4.getDeviceId(context);
            if (TextUtils.isEmpty(deviceId)) {
                //如果取不到直接给一个生产的
                deviceId = PreferenceStore2.getInstance().getString(key, "");
                if (TextUtils.isEmpty(deviceId)) {
                    LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    //再随机
                    deviceId = StringDecoder.decode(new byte[]{}, new byte[]{}) + DateUtils2.currentTime() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RandomUtils.randomString(8);
                    PreferenceStore2.getInstance().putString(key, deviceId);
                }
            }
        }
        return deviceId;
    }
}
