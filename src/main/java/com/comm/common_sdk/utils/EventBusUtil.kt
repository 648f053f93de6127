/*
 * Lifecycle observer that registers its subscriber with the default EventBus on ON_CREATE and
 * unregisters it on ON_DESTROY, tying the subscription to the owner's lifecycle.
 */
package com.comm.common_sdk.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import org.simple.eventbus.EventBus

/**
 * @Title: EventBusUtil
 * @Package com.comm.common_sdk.utils
 */
internal class EventBusUtil(@JvmField val subscriber: Any) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBus.getDefault().register(subscriber)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBus.getDefault().unregister(subscriber)
    }

}
