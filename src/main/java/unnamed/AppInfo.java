package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

/**
 * The app's and the phone's identity for requests and feedback: version, system version, device ids.
 * The app's channel is ChannelReader's (HumeSDK stand-in).
 */
public final class AppInfo {

    /** Model of the phone (feedback's "children model type"). */
    public static String childrenModelType = Build.MODEL;

    private AppInfo() {
    }

    private static PackageInfo packageInfo() {
        Context c = AppContextHolder.getContext();
        if (c == null) {
            return null;
        }
        try {
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** The app's channel, as ChannelReader reads it from the installed package. */
    public static String getAppChannel(Context context) {
        return ChannelReader.readChannel(context);
    }

    public static String getVersionName() {
        PackageInfo p = packageInfo();
        return p != null && p.versionName != null ? p.versionName : "";
    }

    public static String getVersion() {
        return getVersionName();
    }

    public static String getAppVersion() {
        return getVersionName();
    }

    public static int getVersionCode() {
        PackageInfo p = packageInfo();
        return p != null ? p.versionCode : 0;
    }

    /** Android release of the phone, e.g. "14". */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The device's Android id (the push token stands in no cloud here). */
    public static String getDeviceToken() {
        Context c = AppContextHolder.getContext();
        if (c == null) {
            return "";
        }
        String id = Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getSerialNumber() {
        String serial = Build.SERIAL;
        return serial == null || Build.UNKNOWN.equals(serial) ? getDeviceToken() : serial;
    }
}
