package unnamed

import android.app.Application
import android.content.Context

/** The user module's application lifecycle (QjGlobalConfiguration): it has nothing to set up. */
class AppLifecycleCallbacks1 : AppLifecycle {
    override fun attachBaseContext(base: Context) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }
}
