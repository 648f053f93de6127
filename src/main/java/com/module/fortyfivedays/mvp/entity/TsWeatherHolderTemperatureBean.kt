/*
 * Wraps a non-null D45RainTrend as a list item of view type 4. Equality, hash and text form rest
 * only on that value.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainTrend

import unnamed.StringDecoder

/**
 * 气温预测指数
 */
data class TsWeatherHolderTemperatureBean(var dataBean: D45RainTrend) :
    CommItemBean() {
    override fun getViewType(): Int {
        return 4
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TsWeatherHolderTemperatureBean) return false

        return dataBean == other.dataBean
    }

    override fun hashCode(): Int {
        // Because dataBean is non-nullable, no null fallback is needed here, unlike in the other
        // item beans.
        return dataBean.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataBean + ")"
    }

}
