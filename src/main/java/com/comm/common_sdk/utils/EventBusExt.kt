package com.comm.common_sdk.utils

import androidx.lifecycle.LifecycleOwner
import org.simple.eventbus.EventBus

/**
 * @Title: EventBusExt
 * @Package com.comm.common_sdk.utils
 */
/**
 * 绑定订阅者到EventBus
 *
 * 使用lifecycle的观察者模式实现
 */
fun LifecycleOwner.bindEventBusToLifecycle() {
    lifecycle.addObserver(EventBusUtil(this))
}

/**
 * 绑定订阅者到EventBus
 *
 * 使用lifecycle的观察者模式实现
 */
fun LifecycleOwner.registerEventBus(subscriber: Any) {
    lifecycle.addObserver(EventBusUtil(subscriber))
}

/**
 * 解绑订阅者到EventBus
 * @param subscriber 订阅者
 */
fun LifecycleOwner.unregisterEventBus(subscriber: Any) {
    EventBus.getDefault().unregister(subscriber)
}

/**
 * 绑定订阅者到EventBus (the form that names the subscriber)
 */
fun LifecycleOwner.bindEventBusToLifecycle(subscriber: Any) {
    registerEventBus(subscriber)
}
