/*
 * Implements AppLifecycle with attach, create and terminate hooks that all do nothing, so it adds
 * no work at any of those points.
 */
package unnamed

import android.app.Application
import android.content.Context

/**
 * Application 生命周期代理
 */
class AppLifecycleDelegate : AppLifecycle {
    override fun attachBaseContext(base: Context) {}

    override fun onCreate(application: Application) {}
    override fun onTerminate(application: Application) {}
}
