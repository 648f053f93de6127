/*
 * Holds an order number and a payment request code, with value-based equals and hashCode over both
 * fields and a toString built from decoded labels.
 */
package com.service.user.bean

import unnamed.StringDecoder

/**
 * 微信数据
 */
data class QjWxPayExtData(
    /**
     * 订单号
     */
    var orderNo:String?=null,
    /**
     * 支付请求码
     */
    var payRequestCode:Int=0,
) {
    /**
     * Two instances are equal when both orderNo values match (two nulls included) and both codes
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QjWxPayExtData) return false

        if (orderNo != other.orderNo) return false
        if (payRequestCode != other.payRequestCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderNo?.hashCode() ?: 0
        // Example: orderNo null and payRequestCode 5 give 31 * 0 + 5 = 5.
        result = 31 * result + payRequestCode
        return result
    }

    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(orderNo)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(payRequestCode)
            append(")")
        }
    }


}
