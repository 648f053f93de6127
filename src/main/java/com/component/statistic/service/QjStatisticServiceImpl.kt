/*
 * Serves cached statistic values through the QjStatisticService route, reading each one from
 * QjStatisticCacheUtil or QjAppLogUtil and returning it to callers as a string.
 */
package com.component.statistic.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.component.statistic.applog.QjAppLogUtil
import com.component.statistic.utils.QjStatisticCacheUtil
import com.service.statistic.QjStatisticService

@Route(path = "/Statistic/server")
class QjStatisticServiceImpl : QjStatisticService {
    override fun init(context: Context?) {
    }

    /**
     * 用户激活类型
     */
    override fun getActivationType(): String {
        // A null from the cache is turned into an empty string, so callers never receive null.
        return QjStatisticCacheUtil.getActivationType() ?: ""
    }

    fun getSsid(): String {
        return QjAppLogUtil.getSsid() ?: ""
    }

    override fun getBddid(): String {
        return QjAppLogUtil.getBddid() ?: ""
    }

    /**
     * 获取启动次数
     */
    override fun getStartTimes(): String {
        // The string template turns the count into text, so 3 becomes "3".
        return "${QjStatisticCacheUtil.getStartTimes()}"
    }
}
