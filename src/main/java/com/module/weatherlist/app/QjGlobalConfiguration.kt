/*
 * Hooks this module into the app's configuration. Of the four callbacks, only the app lifecycle
 * one does anything: it adds an AppLifecycleDelegate. HTTP options and activity and fragment
 * callbacks are left untouched.
 */
package com.module.weatherlist.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import unnamed.AppLifecycle
import unnamed.AppLifecycleDelegate
import unnamed.ConfigModule
import unnamed.HttpConfig

/**
 * QjGlobalConfiguration
 * 全局配置
 */
class QjGlobalConfiguration : ConfigModule {

    //应用配置参数, 无操作
    override fun applyOptions(context: Context, builder: HttpConfig.Builder) {

    }

    //注册 App 生命周期相关监听
    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle>) {
        // The delegate is appended, so entries already in the shared list stay registered.
        lifecycles.add(AppLifecycleDelegate())
    }

    //注册 Activity 生命周期监听
    override fun injectActivityLifecycle(context: Context, lifecycles: List<Application.ActivityLifecycleCallbacks>) {

    }

    //注册 Fragment 生命周期监听
    override fun injectFragmentLifecycle(context: Context, lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>) {

    }
}
