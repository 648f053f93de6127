/*
 * Implements ConfigModule, but only injectAppLifecycle acts, appending one
 * ApplicationLifecycleCallbacks; the HTTP builder and the activity and fragment callback lists are
 * left unchanged.
 */
package com.module.livinindex.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppLifecycle
import unnamed.ApplicationLifecycleCallbacks
import unnamed.ConfigModule
import unnamed.HttpConfig

/**
 * 全局配置模块
 */
class QjGlobalConfiguration : ConfigModule {
    override fun applyOptions(context: Context, builder: HttpConfig.Builder) {
    }

    /**
     * 向 lifecycles 中添加 [ApplicationLifecycleCallbacks]
     */
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle>) {
        // Appends to the given mutable list, so any entries already in it are kept.
        lifecycles.add(ApplicationLifecycleCallbacks())

    }

    /**
     * The list arrives as a read-only List, so no callbacks can be added here.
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
