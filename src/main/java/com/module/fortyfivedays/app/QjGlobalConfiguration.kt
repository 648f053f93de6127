/*
 * Supplies the framework's configuration hooks: HTTP options are left unchanged, one
 * AppLifecycleHandler is added to the application lifecycle list, and no activity or fragment
 * callbacks are added.
 */
package com.module.fortyfivedays.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppLifecycle
import unnamed.AppLifecycleHandler
import unnamed.ConfigModule
import unnamed.HttpConfig

/**
 * 这里可以给框架配置一些参数,可以配置的参数有 [HttpConfig] [AppLifecycle] [Application.ActivityLifecycleCallbacks]
 */
class QjGlobalConfiguration : ConfigModule{
    override fun applyOptions(context: Context, builder: HttpConfig.Builder) {}

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle>) {
        // Appends to the list it is given, so any handlers already placed there stay in it.
        lifecycles.add(AppLifecycleHandler())
    }

    /**
     * Both callback lists here are read-only List types, so this hook cannot add entries to them.
     */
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
