/*
 * Answers whether the device has a connected active network and what kind it is, from
 * ConnectivityManager's active NetworkInfo. Every query goes through activeInfo, which yields null
 * for a null context, a missing service or any thrown error, so the answers fall back to false or
 * "none" instead of throwing. The forms without a context read one shared static context, set by
 * init or else fetched lazily from AppContextHolder. The many boolean names all end in
 * isNetworkAvailable; getNetworkType is an instance method, reached through the singleton.
 */
package com.zalrilor.libary.utils;

import unnamed.AppContextHolder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network state helpers. The forms without a context use the application's context.
 */
public class TsNetworkUtils {
    public static final String NETWORK_NONE = "none";
    public static final String NETWORK_WIFI = "wifi";
    public static final String NETWORK_2G = "2g";
    public static final String NETWORK_3G = "3g";
    public static final String NETWORK_4G = "4g";
    public static final String NETWORK_5G = "5g";
    public static final String NETWORK_MOBILE = "mobile";

    /**
     * Holds no state of its own; it exists so callers can reach the instance method
     * getNetworkType.
     */
    private static final TsNetworkUtils INSTANCE = new TsNetworkUtils();
    private static Context sAppContext;

    public static TsNetworkUtils getInstance() {
        return INSTANCE;
    }

    /** sets the context that the forms without a context use */
    public static void init(Context context) {
        if (context != null) {
            // The application context is stored because the field is static and would otherwise
            // keep an activity alive; if getApplicationContext returns null the given context is
            // kept instead. A null argument leaves any earlier value untouched.
            sAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    private static Context appContext() {
        // Only consulted while nothing has been set; a later init still replaces what is cached
        // here.
        if (sAppContext == null) {
            sAppContext = AppContextHolder.getContext();
        }
        return sAppContext;
    }

    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        // Any throwable from looking up or querying the service is treated as no active network.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(appContext());
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected() {
        return isNetworkAvailable(appContext());
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean networkAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    /** short form of isNetworkAvailable(Context) */
    public static boolean d(Context context) {
        return isNetworkAvailable(context);
    }

    /** short form of isNetworkAvailable() */
    public static boolean c() {
        return isNetworkAvailable();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** the kind of the active network: none, wifi, 2g, 3g, 4g, 5g or mobile */
    public String getNetworkType() {
        NetworkInfo info = activeInfo(appContext());
        // A network that is only connecting counts as none.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        // Any connected transport other than wifi and mobile is also labelled mobile.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_MOBILE;
        }
        // The mobile subtype picks the generation, e.g. NETWORK_TYPE_HSPA gives "3g",
        // NETWORK_TYPE_LTE gives "4g", and a subtype not listed here gives "mobile".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NETWORK_5G;
            default:
                return NETWORK_MOBILE;
        }
    }
}
