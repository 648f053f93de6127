/*
 * Connects settings-tab actions to app services. The class is registered under an ARouter path,
 * and each delegate call becomes a single call on a task queue, dialog manager, city-code store or
 * page router. A location request first checks connectivity. When online it shows a permission
 * dialog, and when offline it shows a toast instead.
 */
package com.pridenor.main.service

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.changan.sky.R
import com.service.editcity.setting.QjSettingTabCallBackDelegate

import unnamed.AdRouter
import unnamed.AttentionCityCodes
import unnamed.NetworkUtils3
import unnamed.RegularDialogManager
import unnamed.StringConstants
import unnamed.StringDecoder
import unnamed.TaskManager
import unnamed.ToastUtil

@Route(path = "/weatherModule/settingCallBack")
class QjSettingTabCallBackImpl : QjSettingTabCallBackDelegate {

    override fun init(context: Context?) {}

    override fun requestPageData() {
        // Hands the page-data request to the shared task queue, passing null as the second
        // argument.
        TaskManager.getInstance().enqueue(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
    }

    override fun startLocation(activity: FragmentActivity) {
        // When offline, no permission dialog opens and the user only sees the no-network toast.
        if (NetworkUtils3.isNetworkAvailable(activity)) {
            RegularDialogManager.getInstance().showUpgradePermissionDialog(activity, UpgradePermissionCallback(activity))
        } else {
            ToastUtil.show(activity.getString(R.string.xt_toast_string_tips_no_net))
        }
    }

    override fun releaseResources() {
        // Releasing resources here only refreshes the attention city codes.
        AttentionCityCodes.refreshCityCodes()
    }

    override fun openPage(context: Context) {
        AdRouter.openPage(context, StringConstants.pageUrl)
    }

    override fun openUrl(context: Context, url: String) {
        AdRouter.openPage(context, url)
    }

    override fun showDialog(activity: FragmentActivity) {
        RegularDialogManager.getInstance().showLogoutConfirm(activity, LogoutCallback())
    }
}
