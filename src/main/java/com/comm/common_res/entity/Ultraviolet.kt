/*
 * Carries a level, an integer index, a description and a target, where each string may be null,
 * through serialization or a Parcel. writeToParcel and the Parcel constructor handle the fields in
 * declaration order, and CREATOR turns a Parcel back into an instance.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.StringDecoder

@Suppress("CREATOR")
data class Ultraviolet(
        var level: String?,
        val index: Int,
        var desc: String?,
        val target: String?
) : Serializable, Parcelable {
    /**
     * The read order must mirror writeToParcel: string, int, string, string. readString may return
     * null, and the nullable fields accept that.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        parcel.writeInt(index)
        parcel.writeString(desc)
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Each field follows a label from StringDecoder.decode, and the result ends with ")". A
        // null field is written as the text "null".
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + level +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + index +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + desc +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + target +
                ")"
    }

    companion object CREATOR : Parcelable.Creator<Ultraviolet> {
        override fun createFromParcel(parcel: Parcel): Ultraviolet {
            return Ultraviolet(parcel)
        }

        override fun newArray(size: Int): Array<Ultraviolet?> {
            return arrayOfNulls(size)
        }
    }
}
