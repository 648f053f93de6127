/*
 * Carries a sunset and rise pair of Long values, passed between Android components through a
 * Parcel or through Java serialization.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Astro(
        val sunset: Long,
        val rise: Long
) : Serializable, Parcelable {

    /**
     * Reads sunset first and then rise, mirroring writeToParcel, and swapping either side would
     * exchange the two values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(sunset)
        parcel.writeLong(rise)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Astro> {
        override fun createFromParcel(parcel: Parcel): Astro {
            return Astro(parcel)
        }

        override fun newArray(size: Int): Array<Astro?> {
            return arrayOfNulls(size)
        }
    }
}
