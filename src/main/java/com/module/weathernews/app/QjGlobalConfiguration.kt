/*
 * Registers the news module's startup work with the shared configuration hooks. Only the app
 * lifecycle hook adds anything; HTTP options and the activity and fragment callbacks are left as
 * they are.
 */
package com.module.weathernews.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AppInitializer3
import unnamed.AppLifecycle
import unnamed.ConfigModule
import unnamed.HttpConfig

class QjGlobalConfiguration : ConfigModule {
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle>) {
        // Appends to the shared list, so entries added by other modules remain.
        lifecycles.add(AppInitializer3())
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
