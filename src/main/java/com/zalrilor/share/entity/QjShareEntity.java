/*
 * Carries one weather card across an Intent as a Parcelable; every field is a public string except
 * the located-city flag.
 */
package com.zalrilor.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The weather card to share (QjShareServerDelegate.openShare hands it to QjShareActivity in the extras):
 * city, whether it is the located city, date, temperature, sky condition (code and text), air quality and wind.
 */
public class QjShareEntity implements Parcelable {
    public boolean isLocation;
    public String cityName;
    public String date;
    public String temperature;
    public String skycon;
    public String skyconDesc;
    public String aqi;
    public String wind;

    public QjShareEntity() {
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field in one place but not the other shifts every later value.
     */
    protected QjShareEntity(Parcel in) {
        // The boolean travels as one byte: 1 for true, 0 for false, and any nonzero byte is read
        // back as true.
        isLocation = in.readByte() != 0;
        cityName = in.readString();
        date = in.readString();
        temperature = in.readString();
        skycon = in.readString();
        skyconDesc = in.readString();
        aqi = in.readString();
        wind = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isLocation ? 1 : 0));
        dest.writeString(cityName);
        dest.writeString(date);
        dest.writeString(temperature);
        dest.writeString(skycon);
        dest.writeString(skyconDesc);
        dest.writeString(aqi);
        dest.writeString(wind);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel finds this public static field by the name CREATOR to rebuild the object on the
     * receiving side.
     */
    public static final Creator<QjShareEntity> CREATOR = new Creator<QjShareEntity>() {
        @Override
        public QjShareEntity createFromParcel(Parcel in) {
            return new QjShareEntity(in);
        }

        @Override
        public QjShareEntity[] newArray(int size) {
            return new QjShareEntity[size];
        }
    };
}
