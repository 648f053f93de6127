/*
 * Describes wind by direction, level and target, and can pass between Android components through
 * Parcelable or Java serialization, writing and reading its three strings in one fixed order.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.StringDecoder

/**
 * 风的实体类
 *
 * @param direction 风向  西北风
 * @param level     风力  5级
 * @param target    风  台风
 */
data class Wind(
    var direction: String?,
    var level: String?,
    val target: String?
) : Serializable, Parcelable {
    /**
     * Reads direction, level and target in exactly the order writeToParcel writes them; changing
     * one side alone swaps the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Level followed by a decoded suffix; a null level gives the text null.
     */
    val windValue: String
        get() = level + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(direction)
        parcel.writeString(level)
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + direction +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + level +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + target + ")"
    }

    /**
     * Named CREATOR so the framework finds it as a static field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Wind> {
        override fun createFromParcel(parcel: Parcel): Wind {
            return Wind(parcel)
        }

        override fun newArray(size: Int): Array<Wind?> {
            return arrayOfNulls(size)
        }
    }
}
