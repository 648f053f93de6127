/*
 * Registers app-level setup through the ConfigModule hooks. It adds one AppInitializer2 to the
 * AppLifecycle list it is given, and leaves the HTTP options, activity callbacks and fragment
 * callbacks unchanged.
 */
package com.module.video.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AppInitializer2
import unnamed.AppLifecycle
import unnamed.ConfigModule
import unnamed.HttpConfig

public class QjGlobalConfiguration : ConfigModule {

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle>) {
        // Appends rather than replaces, so lifecycles that other modules put in the same list are
        // kept.
        lifecycles.add(AppInitializer2())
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
