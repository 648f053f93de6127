/*
 * Implements AppLifecycle with empty hooks, so attaching, creating or terminating the application
 * runs nothing here.
 */
package unnamed

import android.app.Application
import android.content.Context

class AppLifecycleHandler : AppLifecycle {
    override fun attachBaseContext(base: Context) {

    }

    override fun onCreate(application: Application) {

    }

    override fun onTerminate(application: Application) {

    }
}
