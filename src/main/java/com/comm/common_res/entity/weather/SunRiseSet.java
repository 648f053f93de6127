/*
 * Holds a day's sunrise and sunset times as text, serializable or parcelable; the two-argument
 * constructor fills both at once.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** Sunrise and sunset of a day (HH:mm), as the weather data gives them. */
public class SunRiseSet implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public String sunrise;
    public String sunset;

    public SunRiseSet() {
    }

    /**
     * Stores the strings as given, without checking their format; either may be null.
     */
    public SunRiseSet(String sunrise, String sunset) {
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    /**
     * Reads sunrise then sunset, the order writeToParcel writes them; readString gives back null
     * for a string written as null.
     */
    protected SunRiseSet(Parcel in) {
        sunrise = in.readString();
        sunset = in.readString();
    }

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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sunrise);
        dest.writeString(sunset);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name to rebuild a SunRiseSet from a Parcel.
     */
    public static final Creator<SunRiseSet> CREATOR = new Creator<SunRiseSet>() {
        @Override
        public SunRiseSet createFromParcel(Parcel in) {
            return new SunRiseSet(in);
        }

        @Override
        public SunRiseSet[] newArray(int size) {
            return new SunRiseSet[size];
        }
    };
}
