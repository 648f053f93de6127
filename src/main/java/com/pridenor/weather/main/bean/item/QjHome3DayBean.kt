/*
 * Pairs the three-day forecast list with its day comparison data as one home list item with view
 * type 402.
 */
package com.pridenor.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.Day3Compare

data class QjHome3DayBean(
    var day3List: ArrayList<D45WeatherX>? = null,
    var day3Compare: Day3Compare? = null
) : CommItemBean() {
    override fun getViewType(): Int
        = 402
}
