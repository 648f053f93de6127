/*
 * Describes one dated entry with an optional sky condition and temperature, derives display
 * strings from them, and passes through an Android Parcel. The getters format the date, merge the
 * day and night sky descriptions, and build a min~max range, each falling back when its source is
 * null. The secondary constructor reads the parcel in the same order that writeToParcel writes it.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.util.Date
import unnamed.DateUtils2
import unnamed.FloatFormatter

data class D45RainDayInfo(
    val date: Long,
    val skycon: Skycon?,
    val temp: Temp?
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them, so changing either side
     * alone misreads the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readParcelable(Skycon::class.java.classLoader),
        parcel.readParcelable(Temp::class.java.classLoader)
    )

    val weatherDesc: String
        get() {
            return getSkyStatusDesc(skycon)
        }

    val avgTemp: Float
        get() {
            if (temp == null) {
                // A missing temperature reports 0, which looks the same as a real zero average.
                return 0f
            }
            return temp.avg
        }

    /**
     * Null input yields an empty string. If only one half is non-empty, that half is described. If
     * the day and night values match, one description is given. Otherwise the day description
     * comes before the night one.
     */
    fun getSkyStatusDesc(skyCon: Skycon? = skycon): String {
        if (skyCon == null) {
            return ""
        }
        if (TextUtils.isEmpty(skyCon.day)) {
            return skyCon.getWeatherDesc(skyCon.night)
        }
        if (TextUtils.isEmpty(skyCon.night)) {
            return skyCon.getWeatherDesc(skyCon.day)
        }
        return if (TextUtils.equals(skyCon.day, skyCon.night)) {
            skyCon.getWeatherDesc(skyCon.day)
        } else skyCon.getWeatherDesc(skyCon.day) + "" + skyCon.getWeatherDesc(skyCon.night)
    }

    val dateDesc: String
        get() = DateUtils2.formatDate(Date(date))
    val tempScope: String
        get() {
            if (temp == null) {
                return ""
            }
            return FloatFormatter.format(temp.min) + "~" + FloatFormatter.format(temp.max) + ""
        }

    val temperatureDesc: String
        get() = DateUtils2.formatDayLabel(Date(date)) + " " + skycon?.getWeatherDesc() + " " + tempScope

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(date)
        parcel.writeParcelable(skycon, flags)
        parcel.writeParcelable(temp, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<D45RainDayInfo> {
        override fun createFromParcel(parcel: Parcel): D45RainDayInfo {
            return D45RainDayInfo(parcel)
        }

        override fun newArray(size: Int): Array<D45RainDayInfo?> {
            return arrayOfNulls(size)
        }
    }
}
