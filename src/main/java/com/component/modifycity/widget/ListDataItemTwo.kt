package com.component.modifycity.widget

import com.comm.common_res.entity.CommItemBean

/** The my-cities list's add-city item (view type 2, QjSearchWeatherAddCityHolder). */
class ListDataItemTwo : CommItemBean() {
    override fun getViewType(): Int = 2
}
