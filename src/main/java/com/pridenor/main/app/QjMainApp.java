/*
 * Sets up the application process by process. attachBaseContext stores this instance in the static
 * application fields only in the main process. onCreate runs the shared setup (service locator,
 * toast layout, preferences, initProcess) in the main process or in a child process whose name
 * ends with a fixed suffix, and runs the SDK setup only when a stored preference flag is true.
 * Static helpers expose the cached channel, a lazily filled app context, and a main-looper Handler
 * for posting and cancelling delayed Runnables. The short aliases forward to those same helpers.
 */
package com.pridenor.main.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.changan.sky.R;
import com.jess.arms.base.BaseApplication;
import com.pridenor.main.helper.QjDemoHelper;
import com.service.getui.GetuiSeverDelegate;
import com.service.panorama.QjPanoramaService;

import unnamed.AdManager3;
import unnamed.AdSdkWrapper;
import unnamed.AppContextHolder;
import unnamed.AppInitializer;
import unnamed.ChannelReader;
import unnamed.NativeLoader;
import unnamed.PluginManager;
import unnamed.PreferenceStore2;
import unnamed.ProcessBootstrap;
import unnamed.ProcessHookChecker;
import unnamed.ProcessNameHelper;
import unnamed.RegularDialogManager;
import unnamed.ServiceLocator;
import unnamed.ShareBridge;
import unnamed.StatsReporter;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.Logger2;

public class QjMainApp extends BaseApplication {
    /**
     * Filled by initProcess in the main process, or lazily by getContext; it stays null in
     * processes where application is never set.
     */
    public static Context appContext;
    public static final String DEFAULT_VALUE=StringDecoder.decode(new byte[]{}, new byte[]{});
    public static  String channel="";
    /**
     * Empty means not yet read. Because the check is isEmpty, an empty result from ChannelReader
     * is read again on every call instead of being cached.
     */
    public static  String cachedChannel ="";
    public static boolean initialized = false;
    public static Application application=null;
    public static final Handler mainHandler = new Handler(Looper
            .getMainLooper());
    static {
        // Runs once, when the class is first initialised, before any static member or instance is
        // used.
        NativeLoader.load();
    }
    public static  String getChannel(){
        if (TextUtils.isEmpty(cachedChannel)) {
            cachedChannel = ChannelReader.getChannel();
        }
        return cachedChannel;
    }
    public static void postDelayed(Runnable runnable, long delay) {
        // A null runnable is ignored rather than passed on to Handler.postDelayed; the delay is in
        // milliseconds.
        if (QjMainApp.mainHandler == null || runnable == null)
            return;
        QjMainApp.mainHandler.postDelayed(runnable, delay);
    }

    public static Context getContext() {
        try {
            // application is set only by attachBaseContext in the main process. Elsewhere, or
            // before that call, the dereference throws, and the empty catch leaves appContext
            // null, so callers must handle a null return.
            if (appContext == null) appContext = application.getApplicationContext();
        } catch (Exception e) {

        }
        return appContext;
    }

    public static void removeCallbacks(Runnable runnable) {
        if (mainHandler != null && runnable != null)
            mainHandler.removeCallbacks(runnable);
    }

    /** Whether the app is in the front (set by the hot-start hook in AppInitializer). */
    public static boolean foreground = false;
    /** The application (another name callers use for application). */
    public static Application i = null;
    /** The app-level switch the main delegate reports (on once the app has started). */
    public static boolean appFlagEnabled = false;

    /** The channel, or the default value when none is read. */
    public static String getDefaultChannel() {
        String ch = getChannel();
        // For example, if ChannelReader yields an empty string, DEFAULT_VALUE is returned; any
        // non-empty channel is returned unchanged.
        return TextUtils.isEmpty(ch) ? DEFAULT_VALUE : ch;
    }

    // Other names the callers use for postDelayed and removeCallbacks.
    public static void scheduleAdClose(Runnable runnable, long delay) {
        postDelayed(runnable, delay);
    }

    public static void g(Runnable runnable, long delay) {
        postDelayed(runnable, delay);
    }

    public static void postDelay(Runnable runnable, long delay) {
        postDelayed(runnable, delay);
    }

    public static void cancelAdClose(Runnable runnable) {
        removeCallbacks(runnable);
    }

    public static void h(Runnable runnable) {
        removeCallbacks(runnable);
    }

    public static void removeRunnable(Runnable runnable) {
        removeCallbacks(runnable);
    }

    public static void cancelTask(Runnable runnable) {
        removeCallbacks(runnable);
    }

    /** The channel id the ad library is set up with (the same as getDefaultChannel). */
    public static String d() {
        return getDefaultChannel();
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Only the main process, whose name equals the package name, publishes this instance to
        // both QjMainApp classes and the i alias and runs the hook-framework check. Other
        // processes leave those statics null.
        if (TextUtils.equals(ProcessNameHelper.getCurrentProcessName(), getPackageName())) {
            QjMainApp.application = this;
            com.pridenor.weather.app.QjMainApp.application = this;
            QjMainApp.i = this;
            ProcessHookChecker.checkHookFramework();
        }
    }

    // 当前进程是主进程或带指定后缀的子进程时返回true
    @Override
    public boolean c() {
        final String currentProcName = ProcessNameHelper.getCurrentProcessName();
        // A null or empty process name, for example from a failed lookup, counts as neither the
        // main process nor a suffixed child.
        if (TextUtils.isEmpty(currentProcName)) {
            return false;
        }
        if (currentProcName.equals(this.getPackageName()) || currentProcName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        } else {
            return false;
        }
    }

    public final void initProcess(Context context,String procName){
        // The app context, ad config, dialog config and Umeng setup run only in the main process.
        // PluginManager.init runs for every process that reaches this method and is given the
        // process name.
        if (TextUtils.equals(procName, this.getPackageName())) {
            appContext = getApplicationContext();
            AppContextHolder.getInstance().init(this);
            AdSdkWrapper.getInstance().loadConfig();
            RegularDialogManager.getInstance().initRegularConfig(this);

            getChannel();
            ShareBridge.initUmeng(context, StringDecoder.decode(new byte[]{}, new byte[]{}), getChannel());
        }
        PluginManager.init(getApplicationContext(), procName);
    }

    public final boolean isMainPackage(String currentPackageName) {
        // Null or empty names return false, so a failed process-name lookup is treated as not the
        // main process.
        if (TextUtils.isEmpty(currentPackageName))
            return false;
        if (currentPackageName.equals(getPackageName())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.setEnabled(true);
        String procName = ProcessNameHelper.getCurrentProcessName();
        boolean isMainPackage = isMainPackage(procName);
        try {
            // This applies the same main-or-suffix rule as c() inline. procName is null-checked
            // here because endsWith would throw on null.
            if (isMainPackage || (procName != null && procName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                ServiceLocator.init(this);
                ToastUtil.layoutResId = R.layout.qj_weather_common_toast_view;
                // The store is initialised before initProcess and before the getInstance read of
                // the flag below.
                PreferenceStore2.init(this);

                initProcess(getApplicationContext(),procName);

                // The SDK setup runs only when the flag stored under this key is true. With the
                // default of false, it is skipped until that flag has been saved.
                if (PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {

                        if(isMainPackage){
                            // Statistics use the static application, which only the main process
                            // sets, so this call is limited to that process.
                            AppInitializer.getInstance().initStatistic(application);
                        }
                        ServiceLocator.getInstance().getService(QjPanoramaService.class).init(this);
                        ServiceLocator.getInstance().getService(GetuiSeverDelegate.class).initGetui(this);

                        AppInitializer.getInstance().onAppCreate(this);

                        QjDemoHelper.loadLibrary();

                }
            }
        } catch (Exception e) {
            // An exception in the setup is printed and swallowed, so ProcessBootstrap.start and
            // the app-start report below still run in every process.
            e.printStackTrace();
        }
        ProcessBootstrap.start();
        StatsReporter.reportAppStart();
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        if(isMainPackage(ProcessNameHelper.getCurrentProcessName())){
            // Ad resources are released only when the current process is the main one.
            AdManager3.getInstance().release();
        }
    }

}
