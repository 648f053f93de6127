/*
 * AppLifecycle implementation that leaves all three callbacks empty, so registering it changes
 * nothing.
 */
package unnamed

import android.app.Application
import android.content.Context

/**
 * [AppLifecycle] implementation whose callbacks do nothing.
 */
class AppLifecycleDelegate2 : AppLifecycle {
    override fun attachBaseContext(base: Context) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }
}
