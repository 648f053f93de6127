package com.service.ranking

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import com.component.modifycity.widget.QjOrderQueryCallback
import unnamed.RankingCallback
import unnamed.TaskCallback

/**
 * The ranking module's service, found through ServiceLocator / ARouter (RankingBridge, the settings tab, the
 * panorama pay layout). The module itself is not part of this app's sources, so no provider answers and the
 * callers skip it.
 */
interface QjRankingService : IProvider {
    fun initialize(context: Context)

    fun attach(activity: ComponentActivity?)

    fun createView(context: Context?, owner: LifecycleOwner): View?

    fun addCallback(callback: RankingCallback?)

    fun runTask(activity: ComponentActivity, callback: TaskCallback, taskCode: String)

    /** Buys a ranking right (the panorama pay layout): the right's name, from where. */
    fun S1(activity: Activity?, callback: RankingCallback, source: String?, rightName: String?)

    /** Asks the state of a map payment's order (from where, the order number). */
    fun queryOrderState(activity: FragmentActivity?, callback: QjOrderQueryCallback, source: String?, orderNo: String?)
}
