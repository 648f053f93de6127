package com.component.modifycity.entitys

/** One group (tag) of recommended areas, as the backend sends it. */
class QjRecommendAreaResponseEntityNew {
    var tag: String = ""
    var tagUrl: String = ""
    var recommendCityList: MutableList<QjAreaEntity>? = null
}
