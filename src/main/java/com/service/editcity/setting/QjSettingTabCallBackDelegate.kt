/*
 * An ARouter provider contract that the settings tab calls back through. Every method is abstract,
 * so the implementing provider decides what each one does.
 */
package com.service.editcity.setting

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * QjSettingTabCallBackDelegate (implemented by QjSettingTabCallBackImpl).
 */
interface QjSettingTabCallBackDelegate : IProvider {
    fun requestPageData()

    fun startLocation(activity: FragmentActivity)

    fun releaseResources()

    fun openPage(context: Context)

    fun openUrl(context: Context, url: String)

    fun showDialog(activity: FragmentActivity)
}
