/*
 * Wraps one optional D45WeatherX as a list item of view type 2. Equality, hash and text form
 * depend only on that wrapped value.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX

import unnamed.StringDecoder

/**
 * 详细的指数
 */
data class TsWeatherHolderDetailBean(var dataBean: D45WeatherX?) :
    CommItemBean() {
    override fun getViewType(): Int {
        return 2
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TsWeatherHolderDetailBean) return false

        return dataBean == other.dataBean
    }

    override fun hashCode(): Int {
        // A null dataBean hashes to 0, which keeps two null-holding beans consistent with equals.
        return dataBean?.hashCode() ?: 0
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataBean + ")"
    }

}
