/*
 * Holds process-wide static state for the application. attachBaseContext records the instance, and
 * getContext later derives and caches its application context from it. A main-looper Handler lets
 * any thread post work to the UI thread, either at once or after a delay.
 */
package com.pridenor.weather.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class QjMainApp extends BaseApplication {

    public static Context appContext;

    public static final String encodedText = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String extraInfo = "";

    public static Application application = null;

    /**
     * Bound to the main looper when the class loads, so posted Runnables run on the UI thread
     * whatever thread posts them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static List<Class<?>> activityList = new ArrayList<>(3);

    public static void runOnMainThread(Runnable r) {
        Handler handler = QjMainApp.mainHandler;
        // A null Runnable is dropped silently rather than posted.
        if (handler != null && r != null) {
            handler.post(r);
        }
    }

    public static void runOnMainThreadDelayed(Runnable r, long delay) {
        Handler handler = QjMainApp.mainHandler;
        if (handler != null && r != null) {
            handler.postDelayed(r, delay);
        }
    }

    // Lazily resolves the application context; stays null if the application is not attached yet
    public static Context getContext() {
        try {
            if (appContext == null) {
                // Once non-null, the context is cached for all later calls; while it is null, each
                // call retries this lookup.
                appContext = application.getApplicationContext();
            }
        } catch (Exception ignored) {
        }
        return appContext;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Assigned after the super call; getContext depends on this field being set.
        application = this;
    }
}
