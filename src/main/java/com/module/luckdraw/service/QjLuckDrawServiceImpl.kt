/*
 * Exposes the lucky-draw module as a routed service. Day and first-time checks are delegated to
 * RewardAdHelper, and reward ads are shown for two decoded ids. Ad outcomes and JS callbacks reach
 * the page only when the activity is a QjBaseLuckdrawActivity, through its jsCallback; other
 * activities are ignored silently.
 */
package com.module.luckdraw.service

import android.content.Context
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.module.luckdraw.activity.QjBaseLuckdrawActivity
import com.module.luckdraw.fragment.QjLuckDrawFragment
import com.service.luckdraw.QjLuckDrawService
import unnamed.RewardAdHelper
import unnamed.StringDecoder

@Route(path = "/luckdraw/server")
class QjLuckDrawServiceImpl : QjLuckDrawService {

    override fun init(context: Context) {
    }

    override fun isNewDay(): Boolean {
       return RewardAdHelper.isNewDay()
    }

    override fun getLuckDrawFragmentClass(context: Context): Class<Fragment> {
        // An unchecked cast makes the fragment class fit the interface's Class<Fragment> return
        // type.
        return  QjLuckDrawFragment::class.java as Class<Fragment>
    }

    /**
     * 设置执行的js
     * @param callbackMethod 回调方法
     * @param callbackparams 回调参数
     */
    override fun invokeJsCallback(activity: ComponentActivity, callbackMethod: String?, callbackparams: String?) {
        (activity as? QjBaseLuckdrawActivity<*>)?.apply {
            jsCallback(callbackMethod, callbackparams)
        }
    }




    override fun isFirstTime(id: String?) = RewardAdHelper.isFirstTime(id)


    override fun showLuckDrawAd(activity: ComponentActivity?, id: String?) {
        // With a null activity, no ad is shown and no result is sent.
        activity ?: return
        when {
            // Each id selects its own RewardAdHelper entry point. The first matching branch wins,
            // and an id that matches neither does nothing.
            TextUtils.equals(id, StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> {
                RewardAdHelper.showRewardAdIfAllowed(activity) { isAdConfirmed, json ->
                    sendDrawResult(activity, isAdConfirmed, json, id)
                }
            }
            TextUtils.equals(id, StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> {
                RewardAdHelper.showRewardAd(activity) { result, code ->
                    sendDrawResult(activity, result, code, id)
                }
            }

        }


    }

    /**
     * 发送抽奖结果
     */
    fun sendDrawResult(
        activity: ComponentActivity?,
        result: Boolean,
        json: Int,
        id: String?
    ) {
        // The result flag becomes 1 or 0 and sits next to the int code and the original id. The
        // object is then serialized to a JSON string for the page.
        val ob = JsonObject().apply {
            addProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (result) 1 else 0)
            addProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)
            addProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), id)
        }
        activity.let {
            if (it is QjBaseLuckdrawActivity<*>) {
                it.jsCallback(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ob.toString())
            }
        }
    }


}
