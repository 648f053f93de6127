/*
 * Wraps a chart data bean and a weather description as one list item of view type 16, with
 * equality and hashing over both fields.
 */
package com.pridenor.weather.main.bean.item

import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.entity.CommItemBean

import unnamed.StringDecoder

data class QjWeatherChartHolderBean(var dataBean: ChartAssembleBean?, var weatherDesc:String?) : CommItemBean(){
    override fun getViewType(): Int {
        return 16
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataBean + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherDesc + ")"
    }

    /**
     * Folds both fields, with null counted as 0, so both null gives 31*0+0 = 0, matching equals.
     */
    override fun hashCode(): Int {
        var result = dataBean?.hashCode() ?: 0
        result = 31 * result + (weatherDesc?.hashCode() ?: 0)
        return result
    }

    /**
     * Identity short-circuits, then any other type fails, then both fields must match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QjWeatherChartHolderBean) return false

        if (dataBean != other.dataBean) return false
        if (weatherDesc != other.weatherDesc) return false

        return true
    }
}
