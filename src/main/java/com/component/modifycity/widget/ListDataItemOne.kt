package com.component.modifycity.widget

import com.comm.common_res.entity.CommItemBean

/** The my-cities list's followed-cities item (view type 1, QjSearchWeatherMyCityHolder). */
class ListDataItemOne : CommItemBean() {
    override fun getViewType(): Int = 1
}
