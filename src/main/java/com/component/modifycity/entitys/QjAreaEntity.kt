package com.component.modifycity.entitys

/** A recommended (hot) area of the quick-add list. */
class QjAreaEntity {
    /** 区域代码 */
    var areaCode: String? = null

    /** 区域名称 */
    var name: String? = null

    /** 城市类型 */
    var cityType: Int = 0

    /** 上级区域代码 */
    var parentAreaCode: String? = null

    /** 是否在用户关注列表中 */
    var isHasAttentioned: Boolean = false
}
