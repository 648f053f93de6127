package unnamed

import android.app.Application
import android.content.Context

/** The news module's part of the app's start (injected by its QjGlobalConfiguration): it has nothing to set up. */
class AppInitializer3 : AppLifecycle {
    override fun attachBaseContext(base: Context) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }
}
