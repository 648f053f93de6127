/*
 * Registers the shopping module with the framework's configuration hooks. Only the application
 * hook does anything: it appends one AppLifecycleCallbacks instance. The HTTP, activity and
 * fragment hooks are empty.
 */
package com.module.shopping.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AppLifecycle
import unnamed.AppLifecycleCallbacks
import unnamed.ConfigModule
import unnamed.HttpConfig

class QjGlobalConfiguration : ConfigModule {
    override fun applyOptions(context: Context, builder: HttpConfig.Builder) {

    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle>) {
        // Appends rather than replaces, so entries that other modules added stay in the list.
        lifecycles.add(AppLifecycleCallbacks())
    }

    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: List<Application.ActivityLifecycleCallbacks?>
    ) {
    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: List<FragmentManager.FragmentLifecycleCallbacks?>
    ) {
    }
}
