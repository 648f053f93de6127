/*
 * Publishes the shopping module as an ARouter service behind QjShoppingService. It starts the
 * lucky-draw ad flow and hands out the shopping fragment class; init does nothing.
 */
package com.module.shopping.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.module.shopping.fragment.QjShoppingFragment
import com.service.shopping.QjShoppingService

import unnamed.AdCallback2
import kotlinx.coroutines.Job
import unnamed.LuckDrawAdFlow

@Route(path = "/shopping/server")
class QjShoppingServiceImpl : QjShoppingService {

    override fun init(context: Context) {
    }

    /**
     * Each call builds a new LuckDrawAdFlow and returns the Job from startFlow, which the caller
     * can cancel.
     */
    override fun startLuckDrawAdFlow(
        activity: FragmentActivity,
        callBack: AdCallback2,
    ): Job = LuckDrawAdFlow(activity,callBack).startFlow()

    /**
     * The unchecked cast only retypes the class object to match the interface's Class<Fragment>
     * return type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getShoppingFragmentClass(context: Context): Class<Fragment> = QjShoppingFragment::class.java as Class<Fragment>

}
