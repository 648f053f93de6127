package com.halomobi.ssp.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for halomobi SSP's NetworkUtils: the current network type, read for real through
 * ConnectivityManager: -1 none, 1 mobile, 2 Wi-Fi, 3 other (Ethernet...).
 */
public final class NetworkUtils {
    public static final int NONE = -1;
    public static final int MOBILE = 1;
    public static final int WIFI = 2;
    public static final int OTHER = 3;

    private NetworkUtils() {
    }

    public static int getNetworkType() {
        Context context = Utils.getContext();
        if (context == null) {
            return NONE;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return NONE;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return MOBILE;
            default:
                return OTHER;
        }
    }
}
