/*
 * Holds a red-packet snapshot: money amounts, a remaining count, the next receive time, a paid
 * flag, display and exchange settings, a timestamp and a list of PacketEntity records. configId
 * has no default, so every construction must supply it. enableReceive builds on hasNextToReceive,
 * which builds on hasPaid. It then compares nextReceiveTime against timestamp, so both must come
 * from the same clock and units. Equality, hashing and the text form cover all fifteen properties.
 */
package com.service.redpacket.bean

import unnamed.StringDecoder

data class RedPacketPojo(
    var currentMoney: Float = 0f,
    var surplusCount: Int = 0,
    var nextReceiveTime: Long = 0,
    var dailyMoney: Int = 0,
    var nextMoney: Int = 0,
    var receiveInfo: MutableList<PacketEntity>? = null,
    var configId: Int,
    var paidFlag: Int = 0, // 0：未购买  1：已购买
    var backgroundImage: String? = null,// 背景图片
    var paidFree: Int = 0,
    var paidMulti: Int = 0,// 倍数
    var exchangeMin: Int = 0,// 提现最低值
    var paidExchangeMin: Int = 0,// 付费会员提现最低值
    var exchangeRatio: Double = 0.1,//兑换比例
    var timestamp: Long = 0,
) {
    /**
     * Both the count threshold and the time check must pass. Example: paid, surplusCount 1,
     * nextReceiveTime 100 and timestamp 100 gives true, while timestamp 99 gives false.
     */
    fun enableReceive(): Boolean {
        return hasNextToReceive() && nextReceiveTime <= timestamp
    }

    /**
     * 1.付费会员剩余领取次数 大于0 则可以领取
     * 2.免费会员剩余领取次数 大于2 则可以领取
     *
     */
    fun hasNextToReceive(): Boolean {
        // Example: surplusCount 2 returns true when paidFlag is 1 and false otherwise, and
        // surplusCount 0 is always false.
        return (hasPaid() && surplusCount > 0) || (!hasPaid() && surplusCount > 2)
    }

    fun hasPaid(): Boolean {
        // Only paidFlag 1 counts as paid, so any other value, not just 0, gets the free-user
        // threshold.
        return paidFlag == 1
    }

    /**
     * Equal only when all fifteen properties match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedPacketPojo) return false

        // Float and Double fields use compareTo rather than ==, which orders values totally, so
        // NaN matches NaN and 0.0 differs from -0.0.
        if (currentMoney.compareTo(other.currentMoney) != 0) return false
        if (surplusCount != other.surplusCount) return false
        if (nextReceiveTime != other.nextReceiveTime) return false
        if (dailyMoney != other.dailyMoney) return false
        if (nextMoney != other.nextMoney) return false
        // Lists compare element by element through PacketEntity.equals, so order matters and null
        // matches only null.
        if (receiveInfo != other.receiveInfo) return false
        if (configId != other.configId) return false
        if (paidFlag != other.paidFlag) return false
        if (backgroundImage != other.backgroundImage) return false
        if (paidFree != other.paidFree) return false
        if (paidMulti != other.paidMulti) return false
        if (exchangeMin != other.exchangeMin) return false
        if (paidExchangeMin != other.paidExchangeMin) return false
        // The same compareTo rule as currentMoney applies to the exchange ratio.
        if (exchangeRatio.compareTo(other.exchangeRatio) != 0) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        // Properties are folded in declaration order with factor 31. Int fields add directly, and
        // a null list or image adds 0.
        var result = currentMoney.hashCode()
        result = 31 * result + surplusCount
        result = 31 * result + nextReceiveTime.hashCode()
        result = 31 * result + dailyMoney
        result = 31 * result + nextMoney
        result = 31 * result + (receiveInfo?.hashCode() ?: 0)
        result = 31 * result + configId
        result = 31 * result + paidFlag
        result = 31 * result + (backgroundImage?.hashCode() ?: 0)
        result = 31 * result + paidFree
        result = 31 * result + paidMulti
        result = 31 * result + exchangeMin
        result = 31 * result + paidExchangeMin
        // Float and Double hashes come from the value's bits, which agrees with the compareTo
        // checks in equals.
        result = 31 * result + exchangeRatio.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }


    /**
     * Each property follows a StringDecoder.decode piece in declaration order, and the text closes
     * with ")". The list prints through its own toString, which calls PacketEntity.toString for
     * each element.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentMoney +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + surplusCount +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + nextReceiveTime +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dailyMoney +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + nextMoney +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + receiveInfo +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + configId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + paidFlag +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + backgroundImage +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + paidFree +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + paidMulti +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + exchangeMin +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + paidExchangeMin +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + exchangeRatio +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timestamp + ")"
    }

}
