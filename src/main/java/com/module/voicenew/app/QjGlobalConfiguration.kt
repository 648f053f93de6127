/*
 * A configuration module whose only active hook adds AppLifecycleImpl2 to the application
 * lifecycle list. The activity, fragment and HTTP hooks have empty bodies, so this module
 * registers nothing through them.
 */
package com.module.voicenew.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppLifecycle
import unnamed.AppLifecycleImpl2
import unnamed.ConfigModule
import unnamed.HttpConfig

class QjGlobalConfiguration : ConfigModule {
    /**
     * 使用 [AppLifecycle] 在 [Application] 的生命周期中注入一些操作
     */
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle>) {
        // Appended to the end, so lifecycles already in the list keep their order ahead of it.
        lifecycles.add(AppLifecycleImpl2())
    }

    override fun injectActivityLifecycle(context: Context,
        lifecycles: List<Application.ActivityLifecycleCallbacks?>) {

    }

    override fun injectFragmentLifecycle(context: Context,
        lifecycles: List<FragmentManager.FragmentLifecycleCallbacks?>) {

    }


    override fun applyOptions(context: Context, builder: HttpConfig.Builder) {

    }

}
