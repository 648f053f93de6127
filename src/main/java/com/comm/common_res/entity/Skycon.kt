/*
 * Holds sky condition codes for the whole day, the first half and the second half, serializable by
 * Java serialization or as an Android Parcel with the field order all, day, night. The drawable
 * getters each pass one of the three codes to WeatherUtils3.getWeatherBgDrawable along with an
 * isNight flag and a Context. The description getters turn a code into a title through
 * WeatherUtils3.getWeatherTitle.
 */
package com.comm.common_res.entity

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import unnamed.WeatherUtils3
import java.io.Serializable

data class Skycon(
        /**
         * 全天天气
         */
         val all: String?,

        /**
         * 前半天
         */
         val day: String?,

        /**
         * 后半天
         */
         val night: String?
): Serializable, Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(all)
        parcel.writeString(day)
        parcel.writeString(night)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Skycon> {
        override fun createFromParcel(parcel: Parcel): Skycon {
            return Skycon(parcel)
        }

        override fun newArray(size: Int): Array<Skycon?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Only this getter defaults isNight to true, because it renders the second-half code; callers
     * can still override the flag.
     */
    fun getNightSkycon(context: Context, isNight: Boolean = true): Drawable {
        return  WeatherUtils3.getWeatherBgDrawable(context,night, isNight)
    }

    /**
     * Uses the first-half code, with isNight false by default.
     */
    fun getSkycon(context: Context, isNight: Boolean = false): Drawable {
        return  WeatherUtils3.getWeatherBgDrawable(context,day, isNight)
    }

    /**
     * Uses the whole-day code rather than either half.
     */
    fun getSkyconAll(context: Context, isNight: Boolean = false): Drawable {
        return  WeatherUtils3.getWeatherBgDrawable(context,all, isNight)
    }

    /**
     * 获取天气描述
     */
    fun getWeatherDesc(): String{
        // The title comes from the first-half code, not from the whole-day code.
        return WeatherUtils3.getWeatherTitle(day)
    }


    /**
     * 获取天气描述
     */
    public fun getWeatherDesc(status: String?): String{
        // Looks up a title for any status passed in, ignoring this object's own fields; a null
        // status is handed straight to getWeatherTitle.
        return WeatherUtils3.getWeatherTitle(status)
    }
}
