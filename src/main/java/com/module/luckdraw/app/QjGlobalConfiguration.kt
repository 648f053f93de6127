/*
 * Plugs the module into the app's configuration framework. It adds one AppLifecycleListener to the
 * application lifecycle list and leaves the HTTP options, activity callbacks and fragment
 * callbacks untouched.
 */
package com.module.luckdraw.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppLifecycle
import unnamed.AppLifecycleListener
import unnamed.ConfigModule
import unnamed.HttpConfig

/**
 * Inject the global configuration file information.
 */
class QjGlobalConfiguration : ConfigModule {
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle>) {
        // Appends rather than replaces, so listeners added by other modules stay in the list.
        lifecycles.add(AppLifecycleListener())
    }

    override fun applyOptions(context: Context, builder: HttpConfig.Builder) {

    }

    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: List<Application.ActivityLifecycleCallbacks>
    ) {
    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>
    ) {
    }
}
