package com.halomobi.ssp.base.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

/**
 * Stand-in for halomobi SSP's Utils: the SDK's application context, its own SharedPreferences, a main-thread
 * toast, the notification-permission check and the app-settings page. Done for real on the running app.
 */
public final class Utils {
    private static final String SP_NAME = "halomobi_ssp";
    private static Context appContext;

    private Utils() {
    }

    /** The application context: the one set, else the running Application. */
    public static Context getContext() {
        if (appContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Application) {
                    appContext = (Application) app;
                }
            } catch (Exception ignored) {
                // not inside a running app
            }
        }
        return appContext;
    }

    public static void setContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static SharedPreferences getSp() {
        return getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void showToastSafe(final String text) {
        final Context context = getContext();
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public static boolean areNotificationsEnabled() {
        Context context = getContext();
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens this app's page in the system settings (where notifications are switched on). */
    public static void gotoSet() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
            // no settings app
        }
    }
}
