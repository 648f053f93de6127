// Stand-in for MVPArms' BaseApplication (com.jess.arms.base): hands the Application's life to the app's
// delegate (unnamed.AppLifecycleManager, MVPArms' AppDelegate: it loads the ConfigModules and builds the
// AppComponent) and gives that component out (AppComponentProvider). The delegate is looked up by name so that
// this class stands whether or not the delegate is in the build. c() says whether this process runs the app
// (subclasses narrow it); getContext() gives the application context.
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;

import unnamed.AppComponent;
import unnamed.AppComponentProvider;
import unnamed.AppLifecycle;

public class BaseApplication extends Application implements AppComponentProvider {
    private static final String DELEGATE_CLASS = "unnamed.AppLifecycleManager";
    private static Application sApplication;

    @Nullable
    private AppLifecycle mAppDelegate;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sApplication = this;
        if (mAppDelegate == null) {
            mAppDelegate = createDelegate(base);
        }
        if (mAppDelegate != null) {
            mAppDelegate.attachBaseContext(base);
        }
    }

    @Nullable
    private static AppLifecycle createDelegate(Context base) {
        try {
            Class<?> cls = Class.forName(DELEGATE_CLASS);
            Constructor<?> constructor = cls.getConstructor(Context.class);
            Object delegate = constructor.newInstance(base);
            return delegate instanceof AppLifecycle ? (AppLifecycle) delegate : null;
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        if (mAppDelegate != null && c()) {
            mAppDelegate.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null && c()) {
            mAppDelegate.onTerminate(this);
        }
    }

    /** Whether this process runs the app's set-up (MVPArms runs it in every process; the app narrows it). */
    public boolean c() {
        return true;
    }

    @NonNull
    @Override
    public AppComponent getComponent() {
        if (!(mAppDelegate instanceof AppComponentProvider)) {
            throw new IllegalStateException(DELEGATE_CLASS + " is not set up in " + getClass().getName());
        }
        return ((AppComponentProvider) mAppDelegate).getComponent();
    }

    public static Context getContext() {
        return sApplication == null ? null : sApplication.getApplicationContext();
    }
}
