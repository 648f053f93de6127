/*
 * An ARouter provider contract with three string getters, each value supplied by the implementing
 * provider.
 */
package com.service.statistic

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * QjStatisticService (implemented by QjStatisticServiceImpl).
 */
interface QjStatisticService : IProvider {
    fun getActivationType(): String

    fun getBddid(): String

    fun getStartTimes(): String
}
