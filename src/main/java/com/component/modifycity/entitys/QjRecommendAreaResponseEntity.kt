package com.component.modifycity.entitys

/** The recommended areas (cached form): the groups of hot areas. */
class QjRecommendAreaResponseEntity {
    var recommendAreaList: MutableList<QjRecommendAreaResponseEntityNew>? = null
}
