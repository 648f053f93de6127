/*
 * Bundles a list of day entries and two tip strings with eight mutable heat, cool and difference
 * values, and serializes all of them through an Android Parcel. The three date getters turn the
 * stored millisecond values into formatted text through DateUtils2. Only the three constructor
 * properties take part in the data class equals, hashCode, copy and toString.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import unnamed.DateUtils2

data class D45RainTrend(
    val dayInfos: List<D45RainDayInfo>?,
    val heatTip: String?,
    val coolTip: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(D45RainDayInfo),
        parcel.readString(),
        parcel.readString()
    ) {
        // These reads run after the property initializers set their defaults, so the parcel values
        // overwrite the zeros. Their order must match writeToParcel.
        coolDate = parcel.readLong()
        coolDays = parcel.readInt()
        coolTemp = parcel.readInt()
        diffDay = parcel.readLong()
        diffTemp = parcel.readInt()
        headTemp = parcel.readInt()
        heatDate = parcel.readLong()
        heatDays = parcel.readInt()
    }

    var coolDate: Long = 0
    var coolDays = 0
    var coolTemp = 0
    var diffDay: Long = 0
    var diffTemp = 0
    var headTemp = 0
    var heatDate: Long = 0
    var heatDays = 0
    val heatDateDesc: String
        get() = DateUtils2.formatDate(
            Date(
                heatDate
            )
        )
    val coolDateDesc: String
        get() = DateUtils2.formatDate(
            Date(
                coolDate
            )
        )
    val diffDateDesc: String
        get() = DateUtils2.formatDate(
            Date(
                diffDay
            )
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(dayInfos)
        parcel.writeString(heatTip)
        parcel.writeString(coolTip)
        // The eight mutable values are written after the constructor properties, in the same order
        // the secondary constructor reads them.
        parcel.writeLong(coolDate)
        parcel.writeInt(coolDays)
        parcel.writeInt(coolTemp)
        parcel.writeLong(diffDay)
        parcel.writeInt(diffTemp)
        parcel.writeInt(headTemp)
        parcel.writeLong(heatDate)
        parcel.writeInt(heatDays)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<D45RainTrend> {
        override fun createFromParcel(parcel: Parcel): D45RainTrend {
            return D45RainTrend(parcel)
        }

        override fun newArray(size: Int): Array<D45RainTrend?> {
            return arrayOfNulls(size)
        }
    }
}
