package com.umeng.socialize;

/** Stand-in for Umeng share's PlatformConfig: keeps the platform keys and file-provider authorities the app
 * sets; no platform SDK reads them in this build. */
public final class PlatformConfig {
    public static String weixinId;
    public static String weixinSecret;
    public static String wxFileProvider;
    public static String qqZoneId;
    public static String qqZoneKey;
    public static String qqFileProvider;

    private PlatformConfig() {
    }

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static void setQQZone(String id, String key) {
        qqZoneId = id;
        qqZoneKey = key;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }
}
