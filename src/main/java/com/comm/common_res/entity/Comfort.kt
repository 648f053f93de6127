/*
 * Holds a comfort entry with a level, an integer index and a description, and it can be sent as a
 * Parcelable or serialized.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Comfort(
        val level: String?,
        val index: Int,
        val desc: String?
) : Serializable, Parcelable {

    /**
     * Reads a string, an int and a string in the same order writeToParcel writes them, and level
     * and desc may come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        parcel.writeInt(index)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comfort> {
        override fun createFromParcel(parcel: Parcel): Comfort {
            return Comfort(parcel)
        }

        override fun newArray(size: Int): Array<Comfort?> {
            return arrayOfNulls(size)
        }
    }

}
