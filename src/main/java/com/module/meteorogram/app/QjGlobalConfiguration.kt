/*
 * Configuration module that adds one app lifecycle callback and leaves the fragment, activity and
 * HTTP options untouched.
 */
package com.module.meteorogram.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AppLifecycle
import unnamed.AppLifecycleDelegate
import unnamed.ConfigModule
import unnamed.HttpConfig

class QjGlobalConfiguration : ConfigModule {
    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>
    ) {

    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle>) {
        // Appends to the caller-owned list rather than replacing it, so entries already in the
        // list stay in place.
        lifecycles!!.add(AppLifecycleDelegate())
    }


    override fun applyOptions(context: Context, builder: HttpConfig.Builder) {

    }

    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: List<Application.ActivityLifecycleCallbacks>
    ) {

    }


}
