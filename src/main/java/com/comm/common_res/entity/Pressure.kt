/*
 * Carries a pressure average, minimum and maximum plus an optional target string, serializable by
 * Java serialization or as an Android Parcel. The Parcel constructor and writeToParcel share one
 * field order. getPressure and getPressureValue both format the average for display but treat
 * non-positive values differently.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import unnamed.FloatFormatter
import unnamed.StringDecoder
import java.io.Serializable

data class Pressure(
        /**
         * 平均气压
         */
        val avg: Float,

        /**
         * 最小气压
         */
        val min: Float,

        /**
         * 最大气压
         */
         val max: Float,

        val target: String?
) : Serializable, Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readString()) {
    }

    /**
     * Written as avg, min, max, target, unlike Humidity's avg, max, min order; the Parcel
     * constructor reads three floats back into the same positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(avg)
        parcel.writeFloat(min)
        parcel.writeFloat(max)
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pressure> {
        override fun createFromParcel(parcel: Parcel): Pressure {
            return Pressure(parcel)
        }

        override fun newArray(size: Int): Array<Pressure?> {
            return arrayOfNulls(size)
        }
    }

    public fun getPressure():String{
        // An average of zero or below yields only the decoded text. For example, avg 0 takes this
        // branch, while avg 1013.2 goes through FloatFormatter.
        return if (avg <= 0) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            FloatFormatter.format (avg)
        }
    }

    public fun getPressureValue():String{
        // Unlike getPressure, this formats avg even when it is zero or negative, then appends the
        // decoded text.
        return  FloatFormatter.format (avg) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
