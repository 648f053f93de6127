/*
 * Carries a humidity average, maximum and minimum plus an optional target string, and can travel
 * either by Java serialization or as an Android Parcel. The Parcel constructor rebuilds the object
 * by reading fields in the order writeToParcel writes them. getHumidityValue turns the average
 * into display text.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import unnamed.FloatFormatter
import unnamed.StringDecoder
import java.io.Serializable

/**
 * 湿度
 */

data class Humidity(
        val avg: Float,
        val max: Float,
        val min: Float,
        val target: String?
): Serializable, Parcelable {
    /**
     * Reads positionally, so the order must stay avg, max, min, target to match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(avg)
        parcel.writeFloat(max)
        parcel.writeFloat(min)
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through the static field named CREATOR, which is why
     * the companion carries that name.
     */
    companion object CREATOR : Parcelable.Creator<Humidity> {
        override fun createFromParcel(parcel: Parcel): Humidity {
            return Humidity(parcel)
        }

        override fun newArray(size: Int): Array<Humidity?> {
            return arrayOfNulls(size)
        }
    }


    public fun getHumidityValue():String{
        // Formats only the average and appends the decoded suffix; max, min and target are not
        // used.
        return FloatFormatter.format (avg) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
