/*
 * Carries a list of hourly weather entries as one list item whose view type, 501, differs from the
 * 15-day item's 502.
 */
package com.pridenor.weather.business.weatherdetail.bean

import com.comm.common_res.entity.CommItemBean
import com.pridenor.weather.main.bean.QjHours72Bean

data class QjH24WeatherIndexBean(
    var hour24Data: ArrayList<QjHours72Bean.HoursEntity> = ArrayList()
) : CommItemBean() {

    override fun getViewType(): Int = 501
}
