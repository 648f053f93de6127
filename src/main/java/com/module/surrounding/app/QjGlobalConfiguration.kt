/*
 * Registers this module's app-level lifecycle hooks through ConfigModule; only injectAppLifecycle
 * contributes anything, appending one AppLifecycleCallbacks2, while the activity, fragment and
 * HTTP option hooks stay empty.
 */
package com.module.surrounding.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppLifecycle
import unnamed.AppLifecycleCallbacks2
import unnamed.ConfigModule
import unnamed.HttpConfig

class QjGlobalConfiguration : ConfigModule {

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle>) {
        // Appends rather than replaces, so entries added by other modules remain in the list.
        lifecycles.add(AppLifecycleCallbacks2())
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

    override fun applyOptions(context: Context, builder: HttpConfig.Builder) {
    }
}
