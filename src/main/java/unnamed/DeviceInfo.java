package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

/**
 * What the app reports of the device: Android version (API level) and device type (0 phone, 1 tablet), read
 * again by refresh().
 */
public final class DeviceInfo {

    public static final int TYPE_PHONE = 0;
    public static final int TYPE_TABLET = 1;

    private static int deviceType = TYPE_PHONE;

    private DeviceInfo() {
    }

    public static void refresh() {
        try {
            Context context = AppContextHolder.getInstance().getContext();
            if (context != null) {
                int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                deviceType = size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? TYPE_TABLET : TYPE_PHONE;
            }
        } catch (Throwable ignored) {
        }
    }

    public static int getDeviceType() {
        return deviceType;
    }

    public static int getAndroidVersion() {
        return Build.VERSION.SDK_INT;
    }
}
