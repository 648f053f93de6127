package com.component.modifycity.bean

import com.comm.common_res.entity.CommItemBean
import com.service.surrounding.bean.QjSurroundingEntity

/** The my-cities list's "nearby" item (view type 3, QjNearbyHolder): the places around the city. */
class QjNearByItemBean : CommItemBean() {
    var data: List<QjSurroundingEntity>? = null

    override fun getViewType(): Int = 3
}
