/*
 * Carries the fields of one feedback and moves them across a Parcel, writing and reading the same
 * ten values in the same order.
 */
package com.pridenor.main.modules.feedback.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A feedback as the feedback page sends it (JSON, through QjFeedBackSubmitService): the text, the contact, the
 * uploaded pictures' addresses, the phone it comes from, and the feedback it answers (parentId).
 */
public class QjFeedBackBean implements Parcelable {
    private String content;
    private String phoneNumber;
    private String imgUrl;
    private String machineVersion;
    private String machineType;
    private String resolvingPower;
    private String manufacture;
    private String positionInfo;
    private String networkType;
    /**
     * An int, so it is 0 when never set and cannot be absent the way the String fields can.
     */
    private int parentId;

    public QjFeedBackBean() {
    }

    protected QjFeedBackBean(Parcel in) {
        // Reads must follow writeToParcel's order exactly, nine strings then one int. Reordering
        // either side shifts every later value into the wrong field.
        content = in.readString();
        phoneNumber = in.readString();
        imgUrl = in.readString();
        machineVersion = in.readString();
        machineType = in.readString();
        resolvingPower = in.readString();
        manufacture = in.readString();
        positionInfo = in.readString();
        networkType = in.readString();
        parentId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(phoneNumber);
        dest.writeString(imgUrl);
        dest.writeString(machineVersion);
        dest.writeString(machineType);
        dest.writeString(resolvingPower);
        dest.writeString(manufacture);
        dest.writeString(positionInfo);
        dest.writeString(networkType);
        // Written last to match the read in the Parcel constructor. writeString and readString
        // carry null, so unset strings come back as null.
        dest.writeInt(parentId);
    }

    @Override
    public int describeContents() {
        // 0, because none of the fields is a file descriptor.
        return 0;
    }

    /**
     * Parcelable needs this public static field named CREATOR; Android uses it to rebuild the bean
     * from a Parcel and to make arrays of it.
     */
    public static final Creator<QjFeedBackBean> CREATOR = new Creator<QjFeedBackBean>() {
        @Override
        public QjFeedBackBean createFromParcel(Parcel in) {
            return new QjFeedBackBean(in);
        }

        @Override
        public QjFeedBackBean[] newArray(int size) {
            return new QjFeedBackBean[size];
        }
    };

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    /**
     * The fields from here on have setters but no getters in this class.
     */
    public void setMachineVersion(String machineVersion) { this.machineVersion = machineVersion; }
    public void setMachineType(String machineType) { this.machineType = machineType; }
    public void setResolvingPower(String resolvingPower) { this.resolvingPower = resolvingPower; }
    public void setManufacture(String manufacture) { this.manufacture = manufacture; }
    public void setPositionInfo(String positionInfo) { this.positionInfo = positionInfo; }
    public void setNetworkType(String networkType) { this.networkType = networkType; }
    public void setParentId(int parentId) { this.parentId = parentId; }
}
