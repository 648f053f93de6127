/*
 * A Parcelable holder for one monitoring station with getters only. writeToParcel and the Parcel
 * constructor move the six fields in one fixed order, and CREATOR rebuilds single beans or arrays
 * of them from a Parcel.
 */
package com.pridenor.weather.business.airquality.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** One air-quality monitoring station near a city: name, address, distance, coordinates and AQI. */
public class QjAqiPositionBean implements Parcelable {
    private String station;
    private String position;
    /**
     * Distance and coordinates are held as strings, so any numeric use must parse them.
     */
    private String distance;
    private String lat;
    private String lon;
    private double aqi;

    public QjAqiPositionBean() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. A new field must go in the
     * same place in both methods, or every later value shifts.
     */
    protected QjAqiPositionBean(Parcel in) {
        station = in.readString();
        position = in.readString();
        distance = in.readString();
        lat = in.readString();
        lon = in.readString();
        aqi = in.readDouble();
    }

    public String getStation() {
        return station;
    }

    public String getPosition() {
        return position;
    }

    public String getDistance() {
        return distance;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public double getAqi() {
        return aqi;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(station);
        dest.writeString(position);
        dest.writeString(distance);
        dest.writeString(lat);
        dest.writeString(lon);
        dest.writeDouble(aqi);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by its name to rebuild beans from a Parcel.
     */
    public static final Creator<QjAqiPositionBean> CREATOR = new Creator<QjAqiPositionBean>() {
        @Override
        public QjAqiPositionBean createFromParcel(Parcel in) {
            return new QjAqiPositionBean(in);
        }

        @Override
        public QjAqiPositionBean[] newArray(int size) {
            return new QjAqiPositionBean[size];
        }
    };
}
