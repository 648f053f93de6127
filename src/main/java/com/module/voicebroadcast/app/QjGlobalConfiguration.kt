/*
 * Registers the broadcast module with the app configuration system. Its only non-empty hook adds
 * an AppLifecycleCallbacks4 to the application lifecycle list. The HTTP options, activity and
 * fragment hooks leave their inputs unchanged.
 */
package com.module.voicebroadcast.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppLifecycle
import unnamed.AppLifecycleCallbacks4
import unnamed.ConfigModule
import unnamed.HttpConfig

/**
 * File descripition: 播报模块配置文件
 */
internal class QjGlobalConfiguration : ConfigModule {
	/**
	 * No HTTP client options are set by this module.
	 */
	override fun applyOptions(context: Context, builder: HttpConfig.Builder) {}
	
	override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycle?>) {
		//将AppLifecycleCallbacks4注入到Application的生命周期当中
		lifecycles.add(AppLifecycleCallbacks4())
	}
	
	override fun injectActivityLifecycle(context: Context, lifecycles: List<Application.ActivityLifecycleCallbacks>) {}
	
	override fun injectFragmentLifecycle(context: Context, lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>) {}
}
