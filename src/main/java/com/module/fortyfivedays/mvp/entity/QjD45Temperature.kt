/*
 * Wraps the encoded 45-day temperature trend and decodes it into a mutable list of daily entries.
 */
package com.module.fortyfivedays.mvp.entity

import android.text.TextUtils

import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.D45RainTrend
import com.google.gson.annotations.SerializedName

import unnamed.CodecUtils
import unnamed.JsonHelper

/**
 * 气温趋势
 */
data class QjD45Temperature(@SerializedName("d45_temp_trend")
                     val tempTrend: String) {

    fun getTempTrendList(): MutableList<D45RainDayInfo>? {
        if (!TextUtils.isEmpty(tempTrend)) {
            val decodeData: String? = CodecUtils.decode(tempTrend)
            if (!TextUtils.isEmpty(decodeData)) {
                try {
                    // toMutableList gives callers a list they can change; null dayInfos gives
                    // null.
                    return JsonHelper.fromJson<D45RainTrend>(decodeData, D45RainTrend::class.java).dayInfos?.toMutableList()
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }
        }

        // Empty input or an empty decoded result yields an empty list, but a parse failure yields
        // null, so callers must handle both.
        return ArrayList()
    }
}
