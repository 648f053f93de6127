/*
 * Initializes the app's services at startup and tracks when the app moves between foreground and
 * background. onAppCreate stores the Application and, only in the main process (process name equal
 * to the package name), starts statistics, ads, user, experiment, HTTP, push and core SDKs in a
 * fixed order, then registers the lifecycle callbacks. Those callbacks filter activities, flip the
 * global foreground flags and post BackgroundEvent. On a qualifying background transition they
 * post TsHotStartEvent and start the hot activity. The skipNextBackground field links the
 * callbacks: set by one foreground call and consumed by the next background call.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.comm.common_res.entity.event.TsHotStartEvent;
import com.comm.common_res.event.BackgroundEvent;
import com.component.statistic.api.QjStatisticApi;
import com.pridenor.main.app.QjInitializeService;
import com.pridenor.main.app.QjMainApp;
import com.pridenor.main.modules.desktoptools.act.QjDispatcherActivity;
import com.pridenor.main.modules.flash.QjFlashActivity;
import com.pridenor.main.modules.flash.QjFlashHotActivity;
import com.pridenor.main.modules.flash.QjLauncherActivity;
import com.pridenor.main.modules.flash.QjMasterActivity;
import com.pridenor.main.modules.flash.QjMasterHotActivity;
import com.service.user.QjUserService;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 应用启动初始化：统计、网络请求、Activity 生命周期监听等。
 */
public class AppInitializer {

    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Cancelled through QjMainApp.cancelTask in onBackground whenever a background transition
     * passes the activity filters and the task is non-null.
     */
    public Runnable pendingTask;
    public Runnable deferredTask;
    /**
     * Set to true just before TsHotStartEvent is posted in onBackground; it is never reset here.
     */
    public boolean hotStartSent;
    /**
     * Assigned at the start of onAppCreate in every process; the main-process branch passes it to
     * the experiment manager.
     */
    public Application application;
    public static String lastValue = "";

    // 下一次切到后台时是否跳过处理
    public boolean skipNextBackground = false;

    /**
     * Matches on simple class names, not class identity, so two classes with the same simple name
     * in different packages both count as listed; a null list means nothing is excluded.
     */
    private boolean isInExcludedList(Activity activity, List<Class> list) {
        if (list == null) {
            return false;
        }
        for (Class cls : list) {
            if (TextUtils.equals(activity.getClass().getSimpleName(), cls.getSimpleName())) {
                return true;
            }
        }

        return false;
    }

    private AppInitializer() {
    }

    public static AppInitializer getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and JVM
     * class initialization ensures only one is built.
     */
    private static class SingletonHolder {
        private static AppInitializer instance = new AppInitializer();
    }

    /**
     * Installed as the global RxJava error handler; it only prints the stack trace and never
     * rethrows, and the throws clause matches the handler's functional signature.
     */
    public static void logError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    public void initStatistic(Application application) {
        // The channel read from the package wins; an empty or null read falls back to the default
        // channel, so initialization always receives a channel value.
        String defaultChannel = QjMainApp.getDefaultChannel();
        String readChannel = ChannelHelper.readChannel(application.getApplicationContext());
        if (TextUtils.isEmpty(readChannel)) {
            readChannel = defaultChannel;
        }
        QjStatisticApi.init(application, application.getApplicationContext(), readChannel);
    }

    /**
     * Same channel fallback as initStatistic, but the Activity is passed as the context argument
     * instead of the application context.
     */
    public void initStatisticForActivity(Application application, Activity act) {
        String defaultChannel = QjMainApp.getDefaultChannel();
        String readChannel = ChannelHelper.readChannel(application.getApplicationContext());
        if (TextUtils.isEmpty(readChannel)) {
            readChannel = defaultChannel;
        }
        QjStatisticApi.init(application, act, readChannel);
    }

    public final void initCoreSdk(Application application) {
        try {
            AppServiceManager sdk = AppServiceManager.INSTANCE;
            sdk.init(application);
            Context appContext = application.getApplicationContext();
            if(appContext != null) {
                // The SDK is always initialized and prepared; onPermissionGranted is called in
                // between only when the permission check returns PERMISSION_GRANTED, so the SDK
                // still runs without that permission.
                int permissionCheck = ContextCompat.checkSelfPermission(appContext,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    sdk.onPermissionGranted(appContext);
                }
                sdk.prepare(appContext);
            }
        } catch (Exception e) {
            // Any SDK failure is swallowed so onAppCreate continues on to the ad manager setup.
            e.printStackTrace();
        }
    }

    public final void registerActivityLifecycle(Application application) {
        if (application == null) {
            return;
        }
        ActivityTracker.register(application, new ActivityCallback() {
            @Override
            public void onForeground(Activity activity) {
                try {
                    // Cleared on every foreground call before any filter, so only a dispatcher
                    // launch after this point can suppress the next hot start.
                    QjDispatcherActivity.isFromDispatcherActivity = false;
                    
                    String activityName = activity.getClass().getSimpleName();
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName);
                    LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName);
                    ActivityRecorder.recordActivity(activity, null);
                    
                    // Activities in the ad manager's class list are ignored entirely and neither
                    // record the skip flag nor change the foreground state.
                    List<Class> adms = AdManager.getInstance().getActivityClasses();
                    if (AppInitializer.this.isInExcludedList(activity, adms)) {
                        return;
                    }
                    if (ActivityState.skipNext) {
                        // Defers the suppression to the next onBackground call, which clears the
                        // flag and returns, so exactly one background transition is ignored.
                        AppInitializer.this.skipNextBackground = true;
                        return;
                    }

                    if (!AppInitializer.this.isSystemActivity(activity)) {
                        return;
                    }
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName);
                    // Guards the transition so a second matching activity coming to the front
                    // while already foreground does not repost the event or overwrite the stored
                    // timestamp.
                    if (!QjMainApp.foreground) {
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName);
                        QjMainApp.foreground = true;
                        AdConfig2.enabled = true;
                        EventBus.getDefault().post(new BackgroundEvent(true));
                        ForegroundNotifier.instance.getNotifier().setForeground(true);
                        // This timestamp is the value onBackground reads back to measure how long
                        // the app stayed in front.
                        CacheStore.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                        SessionManager.getInstance().setEnabled(false);
                        PageManager.getInstance().onActivityForeground(activity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onActivityReady(Activity activity) {

            }

            @Override
            public void onBackground(Activity activity) {
                try {
                    String activityName = activity.getClass().getSimpleName();
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName);
                    List<Class> adms = AdManager.getInstance().getActivityClasses();
                    if (AppInitializer.this.isInExcludedList(activity, adms)) {
                        return;
                    }

                    // Consumes the flag set in onForeground; the return comes before any state
                    // change, so the app stays marked as foreground.
                    if (AppInitializer.this.skipNextBackground) {
                        AppInitializer.this.skipNextBackground = false;
                        return;
                    }

                    if (!AppInitializer.this.isSystemActivity(activity)) {
                        return;
                    }
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName);
                    // From here the app is marked background even if the hot-start checks below
                    // return early.
                    QjMainApp.foreground = false;
                    AdConfig2.enabled = false;
                    EventBus.getDefault().post(new BackgroundEvent(false));
                    ForegroundNotifier.instance.getNotifier().setForeground(false);
                    SessionManager.getInstance().setEnabled(true);
                    long lastForegroundTime = CacheStore.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                    long currentTime = System.currentTimeMillis();
                    // The pending tasks are cancelled before the hot-start checks, so they are
                    // dropped on every background transition that passes the filters.
                    if (pendingTask != null) {
                        QjMainApp.cancelTask(pendingTask);
                    }
                    if (deferredTask != null) {
                        QjMainApp.cancelTask(deferredTask);
                    }
                    boolean isNetworkConnected = NetworkUtils3.isNetworkConnected(application);
                    // Threshold is getApht2 seconds: with 30 the limit is 30000 ms, so a
                    // foreground stretch from t to t+20000 returns here. No network or a
                    // dispatcher launch also skips.
                    if (currentTime - lastForegroundTime < AdConfig2.getApht2() * 1000 || !isNetworkConnected || QjDispatcherActivity.isFromDispatcherActivity) {
                        return;
                    } else if (AdGate.INSTANCE.isEnabled() || activity instanceof QjFlashActivity || activity instanceof QjFlashHotActivity || activity instanceof QjLauncherActivity || activity instanceof QjMasterActivity || activity instanceof QjMasterHotActivity) {
                        return;
                    }
                    LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppInitializer.this.hotStartSent = true;
                    LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdConfig2.getApht2());
                    EventBusHelper.getInstance().post2(new TsHotStartEvent());
                    AdRouter.startHotActivity(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivityCreated(Activity activity) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    public final void initHttpClient() {
        try{
            // Builds one request that carries the API base URL and the host list as parameters;
            // failures are only printed, so startup continues without it.
            HttpClient.getInstance().newRequest()
                    .baseUrl(AppConfig.getApiHost())
                    .enableLogging(false)
                    .setExecutor(AppExecutors.getExecutor())
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.getApiHost())
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.getBackupApiHost())
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.getBackupCdnHost())
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.getUploadHost())
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.getAdHost())
                    .execute();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void initPushSdk(Application application) {
        try{
            // The environment is passed as its enum ordinal, so reordering the enum constants
            // changes the value the push client receives.
            PushClient.getInstance().init(application, StringDecoder.decode(new byte[]{}, new byte[]{}), Environment2.getEnvironment().ordinal());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 启动阶段
     *
     * @param application 上下文
     */
    public void onAppCreate(Application application) {
        // Outer trace section, closed at the end of the method; the main-process branch nests its
        // own begin and end inside it.
        TraceLogger.begin(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Stored before the process check so the field is set in every process, not only the main
        // one.
        AppInitializer.this.application = application;
        String processName = ProcessNameUtil.getProcessName();
        if (processName.equals(application.getPackageName())) {
            TraceLogger.begin(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String defaultChannel = QjMainApp.getDefaultChannel();
            String readChannel = ChannelHelper.readChannel(application.getApplicationContext());
            if (TextUtils.isEmpty(readChannel)) {
                readChannel = defaultChannel;
            }
            QjStatisticApi.init(application, application.getApplicationContext(), readChannel);
            AdManager3.getInstance().initSdk(application.getApplicationContext());
            QjUserService qjUserService = ServiceLocator.getInstance().get(QjUserService.class);
            if (qjUserService != null) {
                qjUserService.attach(application);
            }
            ExperimentManager.Manager.getInstance().init(this.application, StringDecoder.decode(new byte[]{}, new byte[]{}), QjMainApp.getDefaultChannel(), false);
            initHttpClient();
            QjInitializeService.start(application);
            // Lifecycle callbacks are registered only in the main process, so foreground and
            // background tracking happens only there.
            registerActivityLifecycle(application);
            PageManager.getInstance().init(application);
            initPushSdk(application);
            initCoreSdk(application);
            // Has its own try block so an ad manager failure still reaches the trace end and the
            // Rx handler setup.
            try {
                AdManager.getInstance().init(application);
                AdManager.getInstance().setDebugMode(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            TraceLogger.end(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (processName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            reportChannel();
        }
        // Runs in every process, including those that matched neither branch.
        initRxErrorHandler();
        TraceLogger.end(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void reportChannel() {
        // Uses the static QjMainApp.application rather than a parameter, so it needs that field to
        // be set before it is called.
        ShareBridge.init(QjMainApp.application, QjMainApp.getDefaultChannel());
    }

    // 类名以任一给定前缀开头时返回 true；出错时也返回 true
    public boolean isSystemActivity(Activity activity) {
        try {
            // A null activity or empty class name counts as non-matching; only an exception thrown
            // during the check yields true.
            if (activity == null) {
                return false;
            }

            // getName returns the fully qualified name, so the prefixes are compared against the
            // package path as well as the simple name.
            String clsName = activity.getClass().getName();
            if (TextUtils.isEmpty(clsName)) {
                return false;
            }

            // Any single prefix is enough, so the order of the checks does not affect the result.
            if (clsName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || clsName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || clsName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || clsName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || clsName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || clsName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || clsName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || clsName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || clsName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || clsName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || clsName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || clsName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || clsName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || clsName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || clsName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || clsName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || clsName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || clsName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }

            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }


    public final void initRxErrorHandler() {
        // Replaces RxJava's global handler so undeliverable errors are only printed instead of
        // going to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(AppInitializer::logError);
    }
}
