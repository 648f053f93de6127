package unnamed;

/**
 * The ad and feature switches of the remote configuration, under the names the ad code calls. The values come
 * from {@link AppConfig3} (the configuration supplier); the few that AppConfig3 does not read have their
 * defaults here: no API host override, dialogs shown without waiting for an ad, red packet off.
 */
public final class AdConfig2 {

    private AdConfig2() {
    }

    /** Whether the ad configuration is in use; the same switch as AppConfig3.enabled. */
    public static boolean enabled = true;

    public static int getApgdtValue() {
        return AppConfig3.getApgdtValue();
    }

    public static int getApgtValue() {
        return AppConfig3.getApgtValue();
    }

    public static int getApht2() {
        return AppConfig3.getApht2();
    }

    public static int getAsscValue() {
        return AppConfig3.getAsscValue();
    }

    public static int getFqLimit() {
        return AppConfig3.getFqLimit();
    }

    public static int getRrtValue() {
        return AppConfig3.getRrtValue();
    }

    public static boolean isAstanZero() {
        return AppConfig3.isAstanZero();
    }

    public static boolean isAstenOff() {
        return AppConfig3.isAstenOff();
    }

    public static boolean isOptAEnabled() {
        return AppConfig3.isOptAEnabled();
    }

    public static boolean isOptApEnabled() {
        return AppConfig3.isOptApEnabled();
    }

    public static boolean isOptDcEnabled() {
        return AppConfig3.isOptDcEnabled();
    }

    public static boolean isOptDhEnabled() {
        return AppConfig3.isOptDhEnabled();
    }

    public static boolean isOptFEnabled() {
        return AppConfig3.isOptFEnabled();
    }

    public static boolean isOptGcdEnabled() {
        return AppConfig3.isOptGcdEnabled();
    }

    public static boolean isOptHcEnabled() {
        return AppConfig3.isOptHcEnabled();
    }

    public static boolean isOptHhEnabled() {
        return AppConfig3.isOptHhEnabled();
    }

    public static boolean isOptHyEnabled() {
        return AppConfig3.isOptHyEnabled();
    }

    public static boolean isOptLfEnabled() {
        return AppConfig3.isOptLfEnabled();
    }

    public static boolean isOptMcpEnabled() {
        return AppConfig3.isOptMcpEnabled();
    }

    public static boolean isOptMopEnabled() {
        return AppConfig3.isOptMopEnabled();
    }

    public static boolean isOptPsmEnabled() {
        return AppConfig3.isOptPsmEnabled();
    }

    public static boolean isOptSccEnabled() {
        return AppConfig3.isOptSccEnabled();
    }

    public static boolean isOptSmEnabled() {
        return AppConfig3.isOptSmEnabled();
    }

    public static boolean isOptVEnabled() {
        return AppConfig3.isOptVEnabled();
    }

    public static boolean isOptWEnabled() {
        return AppConfig3.isOptWEnabled();
    }

    /** How the coupon flow shows its offer: 0 = full-screen interactive ad first. */
    public static int displayMode() {
        return 0;
    }

    /** Seconds between refreshes of the home page ads. */
    public static int getAdRefreshInterval() {
        return 30;
    }

    /**
     * The API host set by the configuration: the app's backend as this machine names it (RetrofitHolder's setting,
     * sky.api.baseUrl or SKY_API_BASE_URL), so the H5 pages (the shopping mall...) load from the backend
     * replacement; "" when none is set (the built-in host is used).
     */
    public static String getApiHostConfig() {
        String url = System.getProperty(RetrofitHolder.BASE_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            url = System.getenv(RetrofitHolder.BASE_URL_ENV);
        }
        return url == null ? "" : url;
    }

    /** The backup API host set by the configuration: the same setting as {@link #getApiHostConfig()}. */
    public static String getBackupApiHostConfig() {
        return getApiHostConfig();
    }

    /** Seconds between reloads of the remote configuration. */
    public static int getConfigRefreshInterval() {
        return 600;
    }

    /** 0: a popup is shown without waiting for its ad. */
    public static int getDialogType() {
        return 0;
    }

    /** Minutes between two showings of the first permission/attention popup. */
    public static long getFirstInterval() {
        return 30;
    }

    /** Minutes between two showings of the second popup. */
    public static long getSecondInterval() {
        return 60;
    }

    /** The red-packet entry on the home page: off unless the configuration turns it on. */
    public static boolean isRedPacketEnabled() {
        return false;
    }

    /** Whether a first start asks for a city before locating. */
    public static boolean isSelectCityFirst() {
        return false;
    }

    /** Stop the offer flow when the user already bought the fourth commodity. */
    public static boolean stopIfFourthBought() {
        return true;
    }

    /** Stop the offer flow when the user already bought the first commodity. */
    public static boolean stopIfPrimaryBought() {
        return true;
    }

    /** Stop the offer flow when the user already bought the second commodity. */
    public static boolean stopIfSecondBought() {
        return true;
    }

    /** Stop the offer flow when the user already bought the third commodity. */
    public static boolean stopIfThirdBought() {
        return true;
    }
}
