/*
 * Carries a purchase's extra details (gift phone number, coupon, amount, gift name, business type,
 * red-packet value) between Android components as a Parcelable. A Parcel stores no field names, so
 * writeToParcel and CREATOR.createFromParcel must handle the six fields in the same order and with
 * the same types. equals and hashCode cover the same six fields, so equal beans hash alike.
 */
package com.service.user.bean

import android.os.Parcel
import android.os.Parcelable

import unnamed.StringDecoder

data class QjPayExtraBean(
    /**
     * 赠送手机号
     */
    var phoneNumber: String?=null,
    /**
     * 代金券
     */
    var couponNo: String?=null,
    /**
     * 购买金额
     */
    var purchaseAmount: Int = 1,
    /**
     * 赠送礼品名
     */
    var giftName: String?=null,
    /**
     * 购买商品类型
     */
    var bussType: String?=null,
    /**
     * 红包
     */
    var redPacket:Float=0f

) : Parcelable {
    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QjPayExtraBean) return false

        if (phoneNumber != other.phoneNumber) return false
        if (couponNo != other.couponNo) return false
        if (purchaseAmount != other.purchaseAmount) return false
        if (giftName != other.giftName) return false
        if (bussType != other.bussType) return false
        // The Float is compared with compareTo rather than ==, so NaN equals NaN and 0f differs
        // from -0f, which agrees with Float.hashCode below.
        if (redPacket.compareTo(other.redPacket) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = phoneNumber?.hashCode() ?: 0
        result = 31 * result + (couponNo?.hashCode() ?: 0)
        result = 31 * result + purchaseAmount
        result = 31 * result + (giftName?.hashCode() ?: 0)
        result = 31 * result + (bussType?.hashCode() ?: 0)
        result = 31 * result + redPacket.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            // Each label comes from StringDecoder.decode and is followed by the raw field value; a
            // null field is appended as the text null.
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(phoneNumber)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(couponNo)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(purchaseAmount)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(giftName)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(bussType)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(redPacket)
            append(")")
        }
    }

    /**
     * Writes string, string, int, string, string, float; reordering or retyping any write without
     * changing createFromParcel misreads every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(couponNo)
        parcel.writeInt(purchaseAmount)
        parcel.writeString(giftName)
        parcel.writeString(bussType)
        parcel.writeFloat(redPacket)
    }

    /**
     * The companion is named CREATOR so Kotlin exposes it as the static CREATOR field that
     * Parcelable requires; it rebuilds a bean by reading values in exactly the order writeToParcel
     * wrote them.
     */
    companion object CREATOR : Parcelable.Creator<QjPayExtraBean> {
        override fun createFromParcel(parcel: Parcel): QjPayExtraBean {
            return QjPayExtraBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<QjPayExtraBean?> {
            return arrayOfNulls(size)
        }
    }
}
