/*
 * Module configuration hook that adds one AppLifecycleCallbacks1 instance to the application
 * lifecycle list. The activity and fragment lifecycle lists and the HTTP builder options are left
 * untouched.
 */
package com.module.core.user.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppLifecycle
import unnamed.AppLifecycleCallbacks1
import unnamed.ConfigModule
import unnamed.HttpConfig

class QjGlobalConfiguration : ConfigModule {

    override fun injectActivityLifecycle(context: Context, lifecycles: List<Application.ActivityLifecycleCallbacks>) {
    }

    /**
     * Appends rather than replaces, so entries already in the list stay registered.
     */
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle>) {
        lifecycles.add(AppLifecycleCallbacks1())
    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>) {
    }

    override fun applyOptions(context: Context, builder: HttpConfig.Builder) {
    }
}
