/*
 * Carries three text fields, yi, ji and yjDate, between Android components through a Parcel or
 * through Java serialization; the Parcel constructor and CREATOR rebuild exactly what
 * writeToParcel wrote.
 */
package com.pridenor.weather.business.weatherdetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import unnamed.StringDecoder;

public class QjGanZiBean implements Parcelable, Serializable {
    public String yi;
    public String ji;
    public String yjDate;

    public QjGanZiBean() {
    }


    @Override
    public String toString() {
        // Joins decoded label pieces with each field value, ending each value with a quote and the
        // whole text with a closing brace; a null field is appended as null.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + yi + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + ji + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + yjDate + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, because a Parcel
        // keeps values by position, not by name.
        dest.writeString(this.yi);
        dest.writeString(this.ji);
        dest.writeString(this.yjDate);
    }

    public QjGanZiBean(Parcel in) {
        this.yi = in.readString();
        this.ji = in.readString();
        this.yjDate = in.readString();
    }

    public static final Parcelable.Creator<QjGanZiBean> CREATOR = new Parcelable.Creator<QjGanZiBean>() {
        @Override
        public QjGanZiBean createFromParcel(Parcel source) {
            return new QjGanZiBean(source);
        }

        @Override
        public QjGanZiBean[] newArray(int size) {
            return new QjGanZiBean[size];
        }
    };
}
