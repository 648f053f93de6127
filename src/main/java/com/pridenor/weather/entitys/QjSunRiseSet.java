/*
 * Carries a sunrise and sunset string pair that can travel either by Java serialization or as an
 * Android Parcel.
 */
package com.pridenor.weather.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 日出日落时间（sunrise / sunset）
 */
public class QjSunRiseSet implements Serializable, Parcelable {

    /**
     * Explicit version id, checked when a serialized copy is read back.
     */
    private static final long serialVersionUID = 1L;

    private String sunrise;

    private String sunset;

    public QjSunRiseSet() {
    }

    public QjSunRiseSet(String sunrise, String sunset) {
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    /**
     * Reads in the same order that writeToParcel writes, sunrise first; reordering one side would
     * swap the two values.
     */
    protected QjSunRiseSet(Parcel in) {
        sunrise = in.readString();
        sunset = in.readString();
    }

    /**
     * Lets Android rebuild single instances and arrays from a Parcel, as Parcelable requires.
     */
    public static final Creator<QjSunRiseSet> CREATOR = new Creator<QjSunRiseSet>() {
        @Override
        public QjSunRiseSet createFromParcel(Parcel in) {
            return new QjSunRiseSet(in);
        }

        @Override
        public QjSunRiseSet[] newArray(int size) {
            return new QjSunRiseSet[size];
        }
    };

    public String getSunrise() {
        return sunrise;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written too, and come back as null on the reading side.
        dest.writeString(sunrise);
        dest.writeString(sunset);
    }
}
