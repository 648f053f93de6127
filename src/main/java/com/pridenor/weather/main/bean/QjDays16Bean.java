/*
 * Holds a city's day list and moves it through a Parcel as a single typed list, written and read
 * back in the same order.
 */
package com.pridenor.weather.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;
import java.util.List;

/** The daily forecast of a city (up to 45 days, the decoded "d45_weather"), cached per city in MMKV. */
public class QjDays16Bean implements Parcelable {
    public List<D45WeatherX> days;

    public QjDays16Bean() {
    }

    /**
     * The list is created here before reading, so after unparceling days is never null, even
     * though the no-argument constructor leaves it null.
     */
    protected QjDays16Bean(Parcel in) {
        days = new ArrayList<>();
        in.readTypedList(days, D45WeatherX.CREATOR);
    }

    public List<D45WeatherX> getDays() {
        return days;
    }

    public void setDays(List<D45WeatherX> days) {
        this.days = days;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(days);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild the bean and its arrays.
     */
    public static final Creator<QjDays16Bean> CREATOR = new Creator<QjDays16Bean>() {
        @Override
        public QjDays16Bean createFromParcel(Parcel in) {
            return new QjDays16Bean(in);
        }

        @Override
        public QjDays16Bean[] newArray(int size) {
            return new QjDays16Bean[size];
        }
    };
}
