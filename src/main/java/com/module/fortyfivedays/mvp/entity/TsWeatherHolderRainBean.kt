/*
 * Wraps an optional list of D45RainDayInfo as a list item of view type 3, which
 * QjWeatherRainHolder binds. Equality and hash use only that list.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainDayInfo

import unnamed.StringDecoder

/**
 * 降雨数据
 */
data class TsWeatherHolderRainBean(var dataBean: List<D45RainDayInfo>?) :
    CommItemBean() {
    override fun getViewType(): Int {
        return 3
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TsWeatherHolderRainBean) return false

        return dataBean == other.dataBean
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, which keeps two null-list beans consistent with equals.
        return dataBean?.hashCode() ?: 0
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataBean + ")"
    }

}
