/*
 * Forwards ad-lifecycle callbacks from OsCallbackStatisticService into this module's statistics,
 * and is registered under an ARouter path so it can be looked up by route. Only two callbacks do
 * any work: exposure goes to QjAdStatistic.adShow and is logged with the bean's adMotivating
 * value, and onAdEvent hands its code and map straight to QjStatistic. The other callbacks do
 * nothing.
 */
package com.component.statistic.service

import android.content.Context
import android.util.Log

import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.ads.callback.OsCallbackStatisticService
import com.comm.ads.callback.bean.OsAdStatisticBean
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjAdStatistic

import unnamed.StringDecoder

@Route(path = "/ad_statistic/callback", name = "")
class QjCallbackStatisticServiceImpl : OsCallbackStatisticService {
    override fun init(context: Context?) {
    }

    override fun onAdRequest(bean: OsAdStatisticBean?) {
    }

    override fun onAdSuccess(bean: OsAdStatisticBean?) {
    }

    override fun onAdError(bean: OsAdStatisticBean?, errorCode: Int, errorMsg: String?) {
    }

    override fun onAdExposed(bean: OsAdStatisticBean?) {
        QjAdStatistic.adShow(bean)
        // The safe call keeps a null bean from throwing, and the log then shows null.
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())+bean?.adMotivating)
    }

    override fun onAdClicked(bean: OsAdStatisticBean?) {
    }

    fun onAdSkipped(bean: OsAdStatisticBean?) {
    }

    override fun onAdClose(bean: OsAdStatisticBean?) {
    }

    override fun onAdEvent(eventCode: String?, extra: Map<Any, Any>?) {
        QjStatistic.onAdEvent(eventCode, extra)
    }

    companion object {
        fun getErrorInfo(errorCode: String, errorMsg: String?): String {
            // For example, "500" and "timeout" give "500:timeout", and a null message appears as
            // "null".
            return "$errorCode:$errorMsg"
        }
    }


}
