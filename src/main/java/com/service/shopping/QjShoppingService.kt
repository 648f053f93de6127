/*
 * An ARouter provider contract for the shopping module: a fragment class to build, and an ad flow
 * that returns its coroutine Job. openShopping only forwards to startLuckDrawAdFlow.
 */
package com.service.shopping

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Job
import unnamed.AdCallback2

/**
 * QjShoppingService (implemented by QjShoppingServiceImpl).
 */
interface QjShoppingService : IProvider {
    fun getShoppingFragmentClass(context: Context): Class<Fragment>

    /**
     * The returned Job lets the caller cancel the flow.
     */
    fun startLuckDrawAdFlow(activity: FragmentActivity, callBack: AdCallback2): Job

    /** The name ShoppingServiceManager calls startLuckDrawAdFlow by. */
    fun openShopping(activity: FragmentActivity, callBack: AdCallback2): Job = startLuckDrawAdFlow(activity, callBack)
}
