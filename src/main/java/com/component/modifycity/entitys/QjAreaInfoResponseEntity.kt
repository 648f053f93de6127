/*
 * Holds one area record parsed from a server response with Gson: its code, name, parent code,
 * follow state, city type, last-area flag and child cities kept as a single string. clone makes
 * shallow copies, and toString joins several fields for logging.
 */
package com.component.modifycity.entitys

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

class QjAreaInfoResponseEntity : Cloneable {
    /**
     * 区域代码
     */
    var areaCode: String? = null

    /**
     * 区域名称
     */
    var areaName: String? = null

    /**
     * 是否在用户关注列表中
     */
    var isHasAttentioned: Boolean = false

    /**
     * 城市类型
     */
    @SerializedName(value = "cityType")
    var cityType: Int = 0

    /**
     * 二级地方代码区域
     */
    var childCities: String? = null
    public override fun clone(): Any {
        var o: QjAreaInfoResponseEntity? = null
        try {
            // Object.clone copies every field into a new instance of the same class.
            o = super.clone() as QjAreaInfoResponseEntity
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        return o!!
    }

    /**
     * SerializedName fixes the JSON key; below, the key areaCodeParent maps to parentAreaCode.
     */
    @SerializedName(value = "isLastArea")
    var isLastArea: Boolean = false

    @SerializedName(value = "areaCodeParent")
    var parentAreaCode: String? = null
    override fun toString(): String {
        // isHasAttentioned and isLastArea do not appear in this text.
        return (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaName +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + childCities +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + parentAreaCode +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cityType +
                "}")
    }
}
