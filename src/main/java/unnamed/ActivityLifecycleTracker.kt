/*
 * Keeps an app-wide activity list and the current activity up to date, and forwards every
 * lifecycle event of activities that implement ActivityHost to a per-activity ActivityDelegate
 * stored in that activity's own ActivityCache. onActivityCreated runs the setup in order: add to
 * the list, create or fetch the delegate and call its onCreate, then attach fragment lifecycle
 * callbacks. All fields are force-unwrapped, so they must be assigned before the tracker is
 * registered with the Application. The ConfigModule list in the shared cache is consumed by the
 * first FragmentActivity that finds it and then removed.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Every callback below routes through getActivityDelegate, so plain activities only update
 * appState.
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Passed to each ConfigModule when it injects its fragment callbacks.
     */
    @JvmField
    var application: Application? = null

    /**
     * App-wide cache; may hold the ConfigModule list until the first FragmentActivity takes it.
     */
    @JvmField
    var cache: ActivityCache<String?, Any?>? = null

    /**
     * Tracks the created activities and which one is currently resumed.
     */
    @JvmField
    var appState: ActivityStack? = null

    /**
     * Built-in fragment callbacks, registered on every FragmentActivity that does not opt out.
     */
    @JvmField
    var fragmentCallbacks: LazyProvider<FragmentManager.FragmentLifecycleCallbacks?>? = null

    /**
     * Shared list that ConfigModules fill once; later activities register the same list again.
     */
    @JvmField
    var fragmentCallbackLists: LazyProvider<MutableList<FragmentManager.FragmentLifecycleCallbacks>?>? = null
    /**
     * Returns null for activities that are not ActivityHost, which makes every delegate call below
     * a no-op for them; the lookup key matches the one used when storing in onActivityCreated.
     */
    fun getActivityDelegate(activity: Activity): ActivityDelegate? {
        //如果 activity 已实现 ActivityHost 接口
        return if (activity is ActivityHost) {
            val cache = getActivityCache((activity as ActivityHost?)!!)
            //取出 ActivityDelegate
            cache[CacheKeyHelper.keyOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )] as ActivityDelegate?
        } else {
            null
        }
    }

    /**
     * provideCache must not return null; Preconditions rejects a null cache, passing the
     * ActivityCache class name as a message argument.
     */
    fun getActivityCache(activity: ActivityHost): ActivityCache<String?, Any?> {
        //获得 ActivityCache, ActivityCache 用来管理一部分跟 Activity 相关的映射关系
        val cache = activity.provideCache()
        Preconditions.checkNotNull(
            cache,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ActivityCache::class.java.name
        )
        return cache
    }

    /**
     * 这里可以拿到 [Fragment] 的生命周期
     */
    fun registerFragmentCallbacks(activity: Activity) {


        /**
         * 注册框架内部已实现的 [FragmentManager.FragmentLifecycleCallbacks]
         */
        var shouldRegisterFragmentActivityLifecycle = true
        // Only ActivityHost activities can opt out; other FragmentActivities always get the
        // callbacks.
        if (activity is ActivityHost && !(activity as ActivityHost?)!!.useFragment()) {
            shouldRegisterFragmentActivityLifecycle = false
        }
        if (activity is FragmentActivity && shouldRegisterFragmentActivityLifecycle) {
            val activity = activity
            val supportFragmentManager = activity.supportFragmentManager
            // true registers recursively, so fragments nested in child fragment managers are
            // reported too.
            supportFragmentManager.registerFragmentLifecycleCallbacks((fragmentCallbacks!!.get())!!, true)

            // Injection runs once: the key is removed below even when the list is null, so later
            // activities skip straight to registering.
            if (cache!!.containsKey(CacheKeyHelper.keyOf(ConfigModule::class.java.name))) {
                val moduleList =
                    cache!![CacheKeyHelper.keyOf(ConfigModule::class.java.name)] as List<ConfigModule?>?
                //让每个 ConfigModule 把自己的 fragmentLifecycle 加入到列表中
                if (moduleList != null) {
                    for (module in moduleList) {
                        module!!.injectFragmentLifecycle(application!!, fragmentCallbackLists!!.get()!!)
                    }
                }
                //用完后从缓存中移除
                cache!!.remove(CacheKeyHelper.keyOf(ConfigModule::class.java.name))
            }

            // Developer-supplied callbacks are registered after the built-in one.
            for (fragmentLifecycle in fragmentCallbackLists!!.get()!!) {
                //注册框架外部, 开发者扩展的 Fragment 生命周期逻辑
                (activity as FragmentActivity)
                    .supportFragmentManager
                    .registerFragmentLifecycleCallbacks(fragmentLifecycle, true)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        //Intent 中带有该标记时，不将此 Activity 加入 Activity 列表
        var notAddToList = false
        // Any failure while reading extras leaves the flag false, so the activity is still added.
        try {
            val intent = activity.intent
            val bundle = intent?.extras
            if (bundle != null && bundle.containsKey(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                notAddToList = activity.intent?.getBooleanExtra(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    false
                ) ?: false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!notAddToList) {
            //将 Activity 存放在列表中
            appState!!.addActivity(activity)
        }
        if (activity is ActivityHost) {
            var delegate = getActivityDelegate(activity)
            //如果没有则新建一个 Activity 代理类
            if (delegate == null) {
                val activityCache = getActivityCache((activity as ActivityHost?)!!)
                delegate = ActivityLifecycleDelegate(activity)
                //将 ActivityDelegate 存放进 ActivityCache 以便于在任何时候都能取出此 Activity 的代理类
                activityCache
                    .put(
                        CacheKeyHelper.keyOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                        delegate
                    )
            }
            delegate.onCreate(savedInstanceState)
        }
        // Runs for every activity, after the delegate's onCreate.
        registerFragmentCallbacks(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        val delegate = getActivityDelegate(activity)
        if (delegate != null) {
            delegate.onStart()
        }
    }

    override fun onActivityResumed(activity: Activity) {
//        应用程序恢复这个活动时调用，这个恢复的活动应该出现在最前面。
        appState!!.setCurrentActivity(activity)
        val delegate = getActivityDelegate(activity)
        if (delegate != null) {
            delegate.onResume()
        }
    }

    override fun onActivityPaused(activity: Activity) {
//        当系统要启动或恢复另一个活动时，运行这个过程
        val delegate = getActivityDelegate(activity)
        if (delegate != null) {
            delegate.onPause()
        }
    }

    override fun onActivityStopped(activity: Activity) {
//        当前 Activity 不再显示时会调用此方法
        if (appState!!.getCurrentActivity() === activity) {
            appState!!.setCurrentActivity(null)
        }
        val delegate = getActivityDelegate(activity)
        if (delegate != null) {
            delegate.onStop()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        //用来保存Activity 的状态
        val delegate = getActivityDelegate(activity)
        if (delegate != null) {
            delegate.onSaveInstanceState(outState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
//        当Activity结束时调用该函数
        appState!!.removeActivity(activity)
        val delegate = getActivityDelegate(activity)
        if (delegate != null) {
            delegate.onDestroy()
            // The cast holds because a non-null delegate implies ActivityHost; clearing drops the
            // delegate after its onDestroy.
            getActivityCache((activity as ActivityHost?)!!).clear()
        }
    }
}
