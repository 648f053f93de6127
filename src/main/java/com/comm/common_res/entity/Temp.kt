/*
 * Holds average, maximum and minimum float values that can pass through Java serialization or an
 * Android Parcel. writeToParcel writes the three floats in field order, and the Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that order.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.StringDecoder

@Suppress("CREATOR")
data class Temp(
        var avg: Float,
        var max: Float,
        var min: Float
) : Serializable, Parcelable {
    /**
     * The reads must follow writeToParcel exactly. All three values are floats, so swapping two
     * reads would not fail; it would quietly put the wrong value in each field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(avg)
        parcel.writeFloat(max)
        parcel.writeFloat(min)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + avg +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + max +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + min +
                ")"
    }

    /**
     * Naming the companion CREATOR gives Temp the static CREATOR field that Android looks up when
     * it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Temp> {
        override fun createFromParcel(parcel: Parcel): Temp {
            return Temp(parcel)
        }

        override fun newArray(size: Int): Array<Temp?> {
            return arrayOfNulls(size)
        }
    }
}
