/*
 * Wraps one real-time air quality bean as a home list item with view type 404.
 */
package com.pridenor.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean

data class QjHomeAirQualityBean(
    var realAqiBean: QjRealAqiBean? = null
) : CommItemBean() {
    override fun getViewType(): Int
        = 404
}
