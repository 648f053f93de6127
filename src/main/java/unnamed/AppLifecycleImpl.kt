/*
 * Implements AppLifecycle with empty create, attach-base-context and terminate callbacks, so none
 * of them does anything.
 */
package unnamed

import android.app.Application
import android.content.Context

class AppLifecycleImpl : AppLifecycle {

    override fun onCreate(application: Application) {

    }

    override fun attachBaseContext(base: Context) {

    }

    override fun onTerminate(application: Application) {

    }
}
