/*
 * Represents one day's AQI reading: a value, its timestamp, a weekday label and a month-day string
 * that is formatted only when first asked for. It moves between Android components as a
 * Parcelable, is cached as JSON by the presenter, and sorts by timestamp so a list can be ordered
 * earliest first.
 */
package com.pridenor.weather.business.airquality.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.StringDecoder;

/**
 *  用途: 用于空气质量变量
 */
public class QjDayAqiBean implements Parcelable, Serializable, Comparable<QjDayAqiBean> {

    /**
     * Rebuilds entries through the Parcel constructor, so the read order there must match
     * writeToParcel.
     */
    public static final Creator<QjDayAqiBean> CREATOR = new Creator<QjDayAqiBean>() {
        @Override
        public QjDayAqiBean createFromParcel(Parcel in) {
            return new QjDayAqiBean(in);
        }

        @Override
        public QjDayAqiBean[] newArray(int size) {
            return new QjDayAqiBean[size];
        }
    };
    private static final long serialVersionUID = -7328812155395041992L;

    private double airAqi;//当日Aqi

    /**
     * Milliseconds since the epoch; getMMDD passes it to new Date(long) and compareTo orders by
     * it.
     */
    private long date;//时间 时间戳
    private String weekDay;//星期
    private String mMDd ;
    /**
     * Shared by all instances; its pattern comes from a decoded string, with the default locale
     * taken at class load.
     */
    private static final SimpleDateFormat MMDD3_FORMAT = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());


    /**
     * Reads double, long, string, string in the same order writeToParcel writes them; reordering
     * either side scrambles the fields.
     */
    public QjDayAqiBean(Parcel in) {
        airAqi = in.readDouble();
        date = in.readLong();
        weekDay = in.readString();
        mMDd = in.readString();
    }

    public double getAirAqi() {
        return airAqi;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public long getDate() {
        return date;
    }

    /**
     * Formats the date once and keeps the text; if formatting throws, an empty string is kept so
     * later calls do not retry. A value restored from a parcel is returned as is.
     */
    public String getMMDD() {
        if (mMDd == null) {
            try {
                mMDd = MMDD3_FORMAT.format(new Date(date));
            } catch (Exception e) {
                mMDd = "";
            }
        }
        return mMDd;
    }

    public String getWeekDay() {
        return weekDay;
    }



    public void setAirAqi(double airQuality) {
        this.airAqi = airQuality;
    }


    public void setDate(long date) {
        this.date = date;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(airAqi);
        dest.writeLong(date);
        dest.writeString(weekDay);
        // Writes null if getMMDD was never called; the receiving copy then formats on first use.
        dest.writeString(mMDd);
    }

    @Override
    public int compareTo(QjDayAqiBean o) {
        // Ascending by timestamp: dates 1000 and 2000 compare negative, so the 1000 entry sorts
        // first, and equal dates give 0.
        return Long.compare(this.date, o.date);
    }
}
