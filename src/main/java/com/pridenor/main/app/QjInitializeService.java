/*
 * Runs app start-up work off the main thread. start() sends an Intent carrying ACTION_INIT to this
 * IntentService. onHandleIntent checks that action and calls runInit, which sets up Bugly crash
 * reporting and then asks AppInitializer to report the channel. Each of the two steps has its own
 * try/catch, so a failure in crash-report setup still lets the channel report run.
 */
package com.pridenor.main.app;

import android.app.Application;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.tencent.bugly.crashreport.CrashReport;

import unnamed.AppInfo;
import unnamed.AppInitializer;
import unnamed.StringDecoder;

public class QjInitializeService extends IntentService {

    public static final String DEFAULT_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_INIT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public QjInitializeService() {
        // IntentService uses the name passed to super as the name of its worker thread.
        super(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 启动初始化服务
    public static void start(Context context) {

        // Any exception from building or starting the Intent is printed and swallowed, so a caller
        // of start never sees a failure to launch the service.
        try {
            Intent intent = new Intent(context, QjInitializeService.class);
            intent.setAction(ACTION_INIT);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 初始化Bugly
    public final void initCrashReport(Application app) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(app);
        // Crash reports are tagged with the channel from QjMainApp.getChannel, which reads and
        // caches it on first use, along with the version name and the package name.
        strategy.setAppChannel(QjMainApp.getChannel());
        strategy.setAppVersion(AppInfo.getVersionName());
        strategy.setAppPackageName(app.getPackageName());
        // The false argument is the isDebug flag of CrashReport.initCrashReport.
        CrashReport.initCrashReport(app, StringDecoder.decode(new byte[]{}, new byte[]{}), false, strategy);
    }

    public final void reportChannel(Application application, String channel) {
        // Both parameters are ignored; the report goes through the AppInitializer singleton alone.
        AppInitializer.getInstance().reportChannel();
    }

    /**
     * 执行真正的初始化
     */
    public final void runInit(Application application) {

        try {
            initCrashReport(application);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            reportChannel(application, QjMainApp.getChannel());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Calling equals on the constant makes a null action safe; any other action does
            // nothing.
            if (ACTION_INIT.equals(action)) {
                runInit(getApplication());
            }
        }
    }
}
