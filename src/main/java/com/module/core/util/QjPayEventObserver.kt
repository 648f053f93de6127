/*
 * Ties a one-shot payment-result listener to a lifecycle owner. Construction adds it as a
 * lifecycle observer. ON_CREATE registers it with the default EventBus. The first QjPayEvent it
 * receives on the main thread goes to the callback only when its request code equals
 * payRequestCode, and then the observer leaves both the lifecycle and the bus. ON_DESTROY
 * unregisters it if no event came.
 */
package com.module.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.service.user.event.QjPayEvent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.PayCallback

/**
 * 支付事件生命周期订阅管理类
 *
 */
class QjPayEventObserver(val lifecycleOwner: LifecycleOwner, val callback: PayCallback, val payRequestCode: Int) : LifecycleObserver {

    /**
     * 将此观察者绑定到指定生命周期
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * 支付订阅。
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private fun onPayEvent(event: QjPayEvent) {
        // Exact integer match, so each caller should use its own code.
        if (event.payRequestCode == payRequestCode) {
            callback.onPayResult(event)
        }
        // Runs for non-matching events too, ending the subscription.
        lifecycleOwner.lifecycle.removeObserver(this)
        EventBus.getDefault().unregister(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }

}
