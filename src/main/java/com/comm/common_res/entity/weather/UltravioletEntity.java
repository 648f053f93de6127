/*
 * Holds a city's ultraviolet level text, integer index and description, serializable or
 * parcelable. The Parcel holds them as string, int, string, and the constructor and writeToParcel
 * must keep that order.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** The ultraviolet index of a city: level, index value and its description. */
public class UltravioletEntity implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public String level;
    /**
     * A whole number; 0 when never set.
     */
    public int index;
    public String desc;

    public UltravioletEntity() {
    }

    /**
     * Reads level, index, desc in writeToParcel's order; reading the int at another place would
     * misread the strings around it.
     */
    protected UltravioletEntity(Parcel in) {
        level = in.readString();
        index = in.readInt();
        desc = in.readString();
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(level);
        dest.writeInt(index);
        dest.writeString(desc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to rebuild the object from a Parcel.
     */
    public static final Creator<UltravioletEntity> CREATOR = new Creator<UltravioletEntity>() {
        @Override
        public UltravioletEntity createFromParcel(Parcel in) {
            return new UltravioletEntity(in);
        }

        @Override
        public UltravioletEntity[] newArray(int size) {
            return new UltravioletEntity[size];
        }
    };
}
