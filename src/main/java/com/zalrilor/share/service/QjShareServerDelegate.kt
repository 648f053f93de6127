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

    /** Opens the share page (QjShareActivity); a weather entity makes it the weather card. */
    fun openShare(context: Context, entity: com.zalrilor.share.entity.QjShareEntity?)

    /** Sends one share (image or web page) to the platform the request names. */
    fun share(shareParamModel: unnamed.ShareEntity?)

    /** The name the share test page calls for openShare. */
    fun showShare(context: Context, entity: com.zalrilor.share.entity.QjShareEntity?) = openShare(context, entity)

    // The names the share pages call when they are shown / left.
    fun onActivityResumed(activity: Context?) = onResume(activity)

    fun onActivityPaused(activity: Context?) = onPause(activity)

    /** Sets the share SDK up (Umeng, WeChat, QQ). */
    fun initShare(shareInitParamModel: unnamed.ShareParams)

    // The names ShareBridge calls: page shown / page left / Umeng pre-init.
    fun startShare(activity: Context?) = onResume(activity)

    fun stopShare(activity: Context?) = onPause(activity)

    fun initUmeng(context: Context?, umengAppKey: String, channel: String) = preInit(context, umengAppKey, channel)

    companion object {
        /** The share service as ARouter provides it (null when it is not in the build). */
        @JvmStatic
        val share: QjShareServerDelegate?
            get() = unnamed.ServiceLocator.getInstance().getService(QjShareServerDelegate::class.java)
    }
}
