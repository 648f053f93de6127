package com.component.modifycity.widget

import com.comm.common_res.entity.CommItemBean

/** The city search screen's add-city item (view type 2, QjSearchWeatherAddCityHolder). */
class SearchWeatherListItem : CommItemBean() {
    override fun getViewType(): Int = 2
}
