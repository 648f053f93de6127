/*
 * Describes one coupon as a data class with eleven nullable fields that can be sent through an
 * Android Parcel. equals and hashCode are written out by hand over all eleven fields, so two beans
 * match only when every field matches. writeToParcel and CREATOR.createFromParcel must walk the
 * fields in the same order. endTime, the only field that is not a String, is encoded behind an Int
 * presence flag. toString builds its text from decoded fragments placed between the field values.
 */
package com.service.user.bean

import android.os.Parcel
import android.os.Parcelable

import unnamed.StringDecoder

data class QjCouponBean(
    var id: String? = null,
    var couponName: String? = null,
    var couponDesc: String? = null,
    var couponType: String? = null,
    var price: String? = null,
    var usePrice: String? = null,
    var maxPrice: String? = null,
    var type: String? = null,
    var endTime: Long? = null,
    var couponNum: String? = null,
    var couponNo: String? = null
)  : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override  fun  equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QjCouponBean) return false
        val bean = other
        if (id != bean.id) return false
        if (couponName != bean.couponName) return false
        if (couponDesc != bean.couponDesc) return false
        if (couponType != bean.couponType) return false
        if (price != bean.price) return false
        if (usePrice != bean.usePrice) return false
        if (maxPrice != bean.maxPrice) return false
        if (type != bean.type) return false
        if (endTime != bean.endTime) return false
        if (couponNum != bean.couponNum) return false
        if (couponNo != bean.couponNo) return false
        return true
    }

    /**
     * A null field hashes to 0 through Kotlin's nullable hashCode extension, so a bean whose
     * fields are all null hashes to 0. Equal beans always give equal hashes because equals and
     * hashCode use the same eleven fields.
     */
    override  fun  hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + couponName.hashCode()
        result = 31 * result + couponDesc.hashCode()
        result = 31 * result + couponType.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + usePrice.hashCode()
        result = 31 * result + maxPrice.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + couponNum.hashCode()
        result = 31 * result + couponNo.hashCode()
        return result
    }

    /**
     * Each field is appended in declaration order after a decoded fragment. Through string
     * concatenation a null field prints as "null", and the text always ends with ')'.
     */
    override  fun  toString(): String {
        return StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + id + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + couponName + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + couponDesc + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + couponType + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + price + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + usePrice + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + maxPrice + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + type + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + endTime + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + couponNum + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + couponNo + ')'
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(couponName)
        parcel.writeString(couponDesc)
        parcel.writeString(couponType)
        parcel.writeString(price)
        parcel.writeString(usePrice)
        parcel.writeString(maxPrice)
        parcel.writeString(type)
        // The value is copied into a local so the smart cast to Long holds, because a var property
        // cannot be smart-cast.
        val endTime = this.endTime
        // A flag of 0 marks null, and a flag of 1 is followed by the eight-byte value. For
        // example, endTime = 1700 writes Int 1 and then Long 1700.
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        }
        parcel.writeString(couponNum)
        parcel.writeString(couponNo)
    }

    companion object CREATOR : Parcelable.Creator<QjCouponBean> {
        /**
         * Arguments follow the constructor's declaration order, which matches writeToParcel. The
         * inline readInt check consumes the flag and reads the Long only when the flag is
         * non-zero.
         */
        override fun createFromParcel(parcel: Parcel) = QjCouponBean(
            parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<QjCouponBean?> = arrayOfNulls(size)
    }
}
