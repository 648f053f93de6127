/*
 * Plugs the red packet module into ConfigModule setup: only the app lifecycle hook acts, while the
 * HTTP, fragment and activity hooks change nothing.
 */
package com.module.redpacket.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppLifecycle
import unnamed.AppLifecycleImpl
import unnamed.ConfigModule
import unnamed.HttpConfig

/**
 *
 * 模块全局配置
 */
class QjGlobalConfiguration : ConfigModule {


    override fun applyOptions(context: Context, builder: HttpConfig.Builder) {

    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>) {

    }

    override fun injectActivityLifecycle(context: Context, lifecycles: List<Application.ActivityLifecycleCallbacks>) {

    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle>) {
        // Appends instead of replacing, so entries other modules already added stay in the list.
        lifecycles.add(AppLifecycleImpl())
    }
}
