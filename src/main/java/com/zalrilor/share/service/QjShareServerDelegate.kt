package com.zalrilor.share.service

import com.alibaba.android.arouter.facade.template.IProvider
import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * QjShareServerDelegate (implemented by QjShareServerDelegateImp).
 */
interface QjShareServerDelegate : IProvider {
    fun onResume(activity: Context?)

    fun onPause(activity: Context?)

    fun preInit(context: Context?, umengAppKey: String, channel: String)

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)

    /** Sets the share SDK up (Umeng, WeChat, QQ). */
    fun initShare(shareInitParamModel: unnamed.ShareParams)

    // The names ShareBridge calls: page shown / page left / Umeng pre-init.
    fun startShare(activity: Context?) = onResume(activity)

    fun stopShare(activity: Context?) = onPause(activity)

    fun initUmeng(context: Context?, umengAppKey: String, channel: String) = preInit(context, umengAppKey, channel)
}
