/*
 * Forwards setting-page actions to a QjSettingTabCallBackDelegate taken from the
 * SettingTabCallBackDelegateImpl singleton. Each method makes one delegate call and does nothing
 * when that delegate is null. Callers pass the Context or FragmentActivity that the delegate
 * needs.
 */
package com.component.modifycity.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.service.editcity.setting.QjSettingTabCallBackDelegate

object QjSettingPlugService {

    /**
     * The lookup runs once, on first use, and its result is cached even when it is null, so a
     * delegate set later on the singleton is never picked up here.
     */
    private val settingTabCallBackDelegate: QjSettingTabCallBackDelegate? by lazy {
        SettingTabCallBackDelegateImpl.getInstance().settingTabCallBackDelegate
    }

    //显示通知
    fun refreshWeatherNotify() {
        settingTabCallBackDelegate?.requestPageData()
    }

    //检查更新
    fun checkAppUpdate(activity: FragmentActivity) {
        settingTabCallBackDelegate?.startLocation(activity)
    }

    //推送标签
    fun reportTag() {
        settingTabCallBackDelegate?.releaseResources()
    }

    //隐私协议
    fun gotoPrivacyAgreementActivity(context: Context) {
        settingTabCallBackDelegate?.openPage(context)
    }

    //打开网页
    fun gotoWebpageActivity(context: Context, url: String) {
        // The url is passed on unchanged; nothing here checks it.
        settingTabCallBackDelegate?.openUrl(context, url)
    }

    //账户注销
    fun appLogout(activity: FragmentActivity) {
        settingTabCallBackDelegate?.showDialog(activity)
    }
}
