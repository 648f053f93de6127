/*
 * Wraps an optional list of panorama entries so it can pass through a Parcel, writing and reading
 * its fields in the same order.
 */
package com.service.panorama.pojo

import android.os.Parcel
import android.os.Parcelable

data class PackPanoramaPojo(
    var content: ArrayList<PanoramaPojo>? = null
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PackPanoramaPojo> {
            override fun createFromParcel(parcel: Parcel): PackPanoramaPojo {

                // A leading 0 marks a null list; any other value is followed by the count and then
                // each entry, so a non-null empty list comes back empty, not null.
                val content:ArrayList<PanoramaPojo>? = if(parcel.readInt()==0){
                    null
                }else{
                    val len = parcel.readInt()
                    val ret = ArrayList<PanoramaPojo>(len)
                    for(i in 0 until len){
                        // Entries are read with the entry's own creator, matching writeToParcel,
                        // which calls each entry's writeToParcel inline.
                        ret.add(PanoramaPojo.CREATOR.createFromParcel(parcel))
                    }
                    ret
                }

                return PackPanoramaPojo(
                    content
                )
            }

            override fun newArray(size: Int): Array<PackPanoramaPojo?> {
                return arrayOfNulls<PackPanoramaPojo>(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if(content == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(content!!.size)
            content!!.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

    }


}
