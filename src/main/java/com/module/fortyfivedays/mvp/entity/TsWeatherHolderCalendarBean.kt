/*
 * Wraps an optional list of D45WeatherX days as a list item of view type 1. Beside it, it carries
 * refresh, page and index state that equality, hashing and the text form all ignore.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX

import unnamed.StringDecoder

/**
 * 日历列表
 */
data class TsWeatherHolderCalendarBean(var dataList: List<D45WeatherX>?) :
    CommItemBean() {
    override fun getViewType(): Int {
        return 1
    }

    /**
     * Exposed as a plain Java field, and starts as true.
     */
    @JvmField var isRefresh: Boolean = true
    var currentSelectPage: Int = 0
    /**
     * Starts at -1, before any index has been chosen.
     */
    var currentSelectIndex: Int = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TsWeatherHolderCalendarBean) return false

        return dataList == other.dataList
    }

    override fun hashCode(): Int {
        return dataList?.hashCode() ?: 0
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataList + ")"
    }

}
