/*
 * Holds the 15-day forecast list and its temperature and rain trend data as one home list item
 * with view type 403.
 */
package com.pridenor.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX

data class QjHome15DayBean(
    var day15List: ArrayList<D45WeatherX>? = null,
    var day15TempTrend: D45RainTrend? = null,
    var day15RainTrend: D45RainTrend? = null
) : CommItemBean() {
    override fun getViewType(): Int
        = 403
}
