/*
 * Holds an air-quality reading of average, minimum and maximum floats plus an optional advice
 * text, so it can be passed between Android components as a Parcelable or stored through Java
 * serialization.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Aqi(
        var avg: Float,
        var min: Float,
        var max: Float,
        var advice: String?
) : Serializable, Parcelable {

    /**
     * The reads must follow writeToParcel's order of three floats and then the string, or the
     * values end up in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(avg)
        parcel.writeFloat(min)
        parcel.writeFloat(max)
        parcel.writeString(advice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Aqi> {
        override fun createFromParcel(parcel: Parcel): Aqi {
            return Aqi(parcel)
        }

        override fun newArray(size: Int): Array<Aqi?> {
            return arrayOfNulls(size)
        }
    }

}
