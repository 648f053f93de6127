package com.component.modifycity.bean

import com.comm.common_res.entity.CommItemBean

/** The my-cities list's weather-list item (view type 4, QjWeatherListHolder). */
class QjWeatherListItemBean : CommItemBean() {
    override fun getViewType(): Int = 4
}
