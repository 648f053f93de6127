package unnamed;

/**
 * The app's run settings: how it was started (appType, launchSource, source), the request header value, the
 * hosts of the API (the one RetrofitHolder points at), and the remote switches that AppConfig3 reads.
 */
public final class AppConfig {

    /** Which start page ran (flash or master); set by the start pages. */
    public static String appType = "";
    /** Where the start came from; set by the launcher. */
    public static String launchSource = "";
    /** The page source sent with requests; set by the home page. */
    public static String source = "";
    /** An extra request header value (RequestHeaders sends it when set). */
    public static String value = "";

    private AppConfig() {
    }

    public static String getApiHost() {
        return RetrofitHolder.baseUrl();
    }

    public static String getUploadHost() {
        return getApiHost();
    }

    public static String getBackupCdnHost() {
        return getApiHost();
    }

    public static String getBackupApiHost() {
        return getApiHost();
    }

    public static String getAdHost() {
        return getApiHost();
    }

    public static boolean isOptWEnabled() {
        return AppConfig3.isOptWEnabled();
    }

    public static boolean isOptAEnabled() {
        return AppConfig3.isOptAEnabled();
    }

    public static boolean isOptHhEnabled() {
        return AppConfig3.isOptHhEnabled();
    }

    public static int getRetValue() {
        return AppConfig3.getRetValue();
    }

    public static int getRrtValue() {
        return AppConfig3.getRrtValue();
    }
}
