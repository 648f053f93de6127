/*
 * Implements AppLifecycle with attachBaseContext, onCreate and onTerminate all empty, so each
 * callback does nothing.
 */
package unnamed

import android.app.Application
import android.content.Context

class AppLifecycleCallbacks3 : AppLifecycle {
    override fun attachBaseContext(baseContext: Context) {

    }

    override fun onCreate(application: Application) {

    }

    override fun onTerminate(application: Application) {

    }
}
