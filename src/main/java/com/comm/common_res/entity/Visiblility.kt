/*
 * Stores day and night float values plus an optional target string, and supports both
 * serialization and parcelling. The Parcel constructor reads the two floats and then the string,
 * in the order writeToParcel writes them. CREATOR.createFromParcel is the entry point Android uses
 * to rebuild the object.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.StringDecoder

@Suppress("CREATOR")
data class Visiblility(
        val day: Float,
        val night: Float,
        val target: String?
) : Serializable, Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readString()) {
    }

    /**
     * Writes day, night and target in that order, and the Parcel constructor depends on this exact
     * order. A null target is written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(day)
        parcel.writeFloat(night)
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + day +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + night +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + target +
                ")"
    }

    companion object CREATOR : Parcelable.Creator<Visiblility> {
        override fun createFromParcel(parcel: Parcel): Visiblility {
            return Visiblility(parcel)
        }

        override fun newArray(size: Int): Array<Visiblility?> {
            return arrayOfNulls(size)
        }
    }
}
