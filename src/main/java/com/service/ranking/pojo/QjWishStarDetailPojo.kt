/*
 * Holds two nullable strings, a Long time and an Int quantity, all mutable with defaults, and
 * defines equality, hashing and a text form over all four. Two instances with the same four values
 * therefore match as keys in sets and maps.
 */
package com.service.ranking.pojo

import unnamed.StringDecoder

data class QjWishStarDetailPojo(
    var typeIcon: String? = null,
    var content: String? = null,
    var createTime: Long = 0,
    var changeQuantity: Int = 0
){

    /**
     * Equal only when all four properties match, and a null string matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QjWishStarDetailPojo) return false

        if (typeIcon != other.typeIcon) return false
        if (content != other.content) return false
        if (createTime != other.createTime) return false
        if (changeQuantity != other.changeQuantity) return false

        return true
    }

    override fun hashCode(): Int {
        // A null string adds 0, so an instance with null strings and zero numbers hashes to 0.
        var result = typeIcon?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + createTime.hashCode()
        result = 31 * result + changeQuantity
        return result
    }

    override fun toString(): String {
        // Each value follows a piece from StringDecoder.decode, and the text closes with ")".
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + typeIcon +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + content +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + createTime +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + changeQuantity + ")"
    }


}
