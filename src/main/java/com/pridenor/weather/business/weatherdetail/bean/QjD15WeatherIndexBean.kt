/*
 * Carries the 15-day daily weather list as one list item whose view type is 502.
 */
package com.pridenor.weather.business.weatherdetail.bean

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX

data class QjD15WeatherIndexBean(
    var day15List: ArrayList<D45WeatherX> = ArrayList()
) : CommItemBean() {
    override fun getViewType(): Int = 502
}
