/*
 * Application class that stores itself in a static field as soon as a base context is attached, so
 * getContext can lazily return its application context from anywhere. onCreate runs startup in a
 * fixed order. It reports app start, initialises the context holder and then ServiceLocator. Only
 * after that does it look up QjPanoramaService, which depends on the locator already being set up.
 */
package com.module.panorama;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jess.arms.base.BaseApplication;
import com.service.panorama.QjPanoramaService;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.ServiceLocator;
import unnamed.StatsReporter;
import unnamed.StringDecoder;

public class TestApp extends BaseApplication {
    public static Context appContext;
    public static final String mLogTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String pendingSource = "";
    public static Application application = null;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public static final Handler mHandler = new Handler(Looper.getMainLooper());

    public static List<Class<?>> registeredClasses = new ArrayList<>(3);

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        application = this;
    }

    public static Context getContext() {
        // If this is called before attachBaseContext has set application, the resulting exception
        // is swallowed and null is returned.
        try {
            if (appContext == null) {
                appContext = application.getApplicationContext();
            }
        } catch (Exception e) {
        }
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        StatsReporter.reportAppStart();
        AppContextHolder.getInstance().init(this);
        ServiceLocator.init(this);
        ServiceLocator.getInstance().getService(QjPanoramaService.class).init(this);
    }
}
