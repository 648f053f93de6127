/*
 * Holds one panorama entry with a direction, a text and an id, makes it parcelable, and converts
 * it into a point-of-interest object.
 */
package com.service.panorama.pojo

import android.os.Parcel
import android.os.Parcelable

import unnamed.StringDecoder

/**
 * 全景list数据
 */
data class PanoramaPojo(
    var Dir:Double = 0.0,
    var Info:String? = null,
    var PID:String? =null
) : Parcelable{
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PanoramaPojo> {
            override fun createFromParcel(parcel: Parcel): PanoramaPojo {
                // Reads the fields in the order writeToParcel writes them (Dir, Info, PID);
                // changing only one side shifts every later field.
                return PanoramaPojo(
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PanoramaPojo?> {
                return arrayOfNulls<PanoramaPojo>(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(Dir)
        parcel.writeString(Info)
        parcel.writeString(PID)
    }

    /**
     * 转换为 QjBaiduPoiPojo
     */
    fun panoramaPojoToBaiduPoiPojo() : QjBaiduPoiPojo{
        val qjBaiduPoiPojo = QjBaiduPoiPojo()
        qjBaiduPoiPojo.setHeading(Dir)
        qjBaiduPoiPojo.setScenicName(Info)
        qjBaiduPoiPojo.setPid(PID)
        // The image value is the PID placed between two decoded strings, so a null PID appears as
        // the text "null".
        qjBaiduPoiPojo.setImg(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + PID + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        qjBaiduPoiPojo.setAlbumData(true)
        return qjBaiduPoiPojo
    }
}
