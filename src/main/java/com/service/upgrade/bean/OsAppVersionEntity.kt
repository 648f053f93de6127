/*
 * Carries one app version record between Android components as a Parcelable. An object is built
 * either from a Parcel or from the named-argument constructor, where every omitted Int defaults to
 * 0 and every omitted String defaults to null. writeToParcel and the Parcel constructor handle the
 * twelve fields in one fixed order. That shared order lets CREATOR rebuild an equal copy on the
 * receiving side.
 */
package com.service.upgrade.bean

import android.os.Parcel
import android.os.Parcelable

class OsAppVersionEntity : Parcelable {
    val appType: Int
    val channelId: String?
    val deviceType: Int
    val forcedUpdate: Int
    val versionNo: String?
    val versionSerialNo: Int
    /**
     * This field is private and has no getter in this class. Both constructors set it, and it
     * leaves the object only through writeToParcel.
     */
    private val downloadUrl: String?
    val changeDesc: String?
    val tag: Int
    val popup: String?
    val notifyDay: Int
    val isOnlyWifi: Int

    /**
     * Reads must follow exactly the order that writeToParcel writes. Swapping two readString or
     * two readInt calls would silently put values into the wrong fields, and a type mismatch would
     * misalign every later read.
     */
    constructor(parcel: Parcel) {
        appType = parcel.readInt()
        channelId = parcel.readString()
        deviceType = parcel.readInt()
        forcedUpdate = parcel.readInt()
        versionNo = parcel.readString()
        versionSerialNo = parcel.readInt()
        downloadUrl = parcel.readString()
        changeDesc = parcel.readString()
        tag = parcel.readInt()
        popup = parcel.readString()
        notifyDay = parcel.readInt()
        isOnlyWifi = parcel.readInt()
    }

    constructor(
        appType: Int = 0, channelId: String? = null, deviceType: Int = 0,
        forcedUpdate: Int = 0, versionNo: String? = null, versionSerialNo: Int = 0,
        downloadUrl: String? = null, changeDesc: String? = null,
        tag: Int = 0, popup: String? = null, notifyDay: Int = 0, isOnlyWifi: Int = 0
    ) {
        this.appType = appType
        this.channelId = channelId
        this.deviceType = deviceType
        this.forcedUpdate = forcedUpdate
        this.versionNo = versionNo
        this.versionSerialNo = versionSerialNo
        this.downloadUrl = downloadUrl
        this.changeDesc = changeDesc
        this.tag = tag
        this.popup = popup
        this.notifyDay = notifyDay
        this.isOnlyWifi = isOnlyWifi
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appType)
        parcel.writeString(channelId)
        parcel.writeInt(deviceType)
        parcel.writeInt(forcedUpdate)
        parcel.writeString(versionNo)
        parcel.writeInt(versionSerialNo)
        parcel.writeString(downloadUrl)
        parcel.writeString(changeDesc)
        parcel.writeInt(tag)
        parcel.writeString(popup)
        parcel.writeInt(notifyDay)
        parcel.writeInt(isOnlyWifi)
    }

    /**
     * Returning 0 means the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OsAppVersionEntity> {
        override fun createFromParcel(parcel: Parcel): OsAppVersionEntity {
            return OsAppVersionEntity(parcel)
        }

        override fun newArray(size: Int): Array<OsAppVersionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
