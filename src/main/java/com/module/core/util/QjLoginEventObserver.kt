/*
 * Ties a one-shot login-result listener to a lifecycle owner. Construction adds it as a lifecycle
 * observer. ON_CREATE registers it with the default EventBus. The first QjLoginEvent it receives
 * on the main thread goes to the callback if its source matches, and then the observer detaches
 * from both the lifecycle and the bus. ON_DESTROY unregisters it if no event came first.
 */
package com.module.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.service.user.event.QjLoginEvent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.LoginCallback

/**
 * 登录事件生命周期订阅管理类
 *
 */
class QjLoginEventObserver(val lifecycleOwner: LifecycleOwner, val callback: LoginCallback, val loginSource: String?) : LifecycleObserver {

    /**
     * 将此观察者绑定到指定生命周期
     */
    init {
        // If the owner is already past CREATED, the lifecycle registry replays ON_CREATE, so
        // registration still happens.
        lifecycleOwner.lifecycle.addObserver(this)
    }


    /**
     * 登录订阅
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private fun onLoginEvent(event: QjLoginEvent) {
        // A null loginSource accepts events from any source.
        if (loginSource == null || event.fromSource == loginSource) {
            callback.onLoginResult(event)
        }
        // Detaches after any event, matching or not, so at most one event is handled.
        lifecycleOwner.lifecycle.removeObserver(this)
        EventBus.getDefault().unregister(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Covers destruction before any login event arrived.
        EventBus.getDefault().unregister(this)
    }

}
