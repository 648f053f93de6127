/*
 * Holds a list of hourly forecast entries and lets it travel between Android components as a
 * Parcelable, while also being Serializable. Each HoursEntity keeps one hour's raw readings as
 * strings and floats and derives display values from them: a rounded temperature, wind and AQI
 * text, a Date parsed from the millisecond string in date, a sky-condition drawable, and an
 * isNight flag from the attached sunrise/sunset data. Parceling writes the fields in a fixed order
 * that the Parcel constructor and readFromParcel read back in the same order. The outer bean
 * parcels its list through writeList/readList using HoursEntity's class loader.
 */
package com.pridenor.weather.main.bean;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.changan.sky.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.entitys.QjSunRiseSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.DateUtils2;
import unnamed.StringDecoder;
import unnamed.WeatherUtils;
import unnamed.WeatherUtils3;

public class QjHours72Bean implements Serializable, Parcelable {

    public List<HoursEntity> hours;

    public static class HoursEntity implements Serializable, Cloneable, Parcelable {
        public double aqi = 0.00;

        @Nullable
        public String date;

        public float humidity;

        public float pressure;

        @Nullable
        public String skycon;

        public float temp;

        //风向
        @Nullable
        public String windDirection;

        //风力
        @Nullable
        public String windSpeed;

        @Nullable
        public QjSunRiseSet mSunRiseSet;
        /**
         * 0 marks an ordinary hour, 1 is set by setSunRise and 2 by setSunSet; getSkyconDrawable
         * reads it to use a decoded constant name in place of skycon.
         */
        private int sunRiseState = 0;

        public String time;//显示时间

        public HoursEntity() {
        }

        /**
         * Shallow copy through Object.clone: primitives and string references are copied, but the
         * copy and the original share the same mSunRiseSet object. The catch cannot run because
         * the class implements Cloneable, so the result is not null in practice.
         */
        @Nullable
        public HoursEntity cloneOrNull() {
            HoursEntity hoursEntity = null;
            try {
                hoursEntity = (HoursEntity) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return hoursEntity;
        }

        /**
         * 获取温度
         */
        public int getTemperValue() {
            // Math.round on a float rounds half up to an int, so 21.5f gives 22 and -0.5f gives 0.
            return Math.round(temp);
        }

        /***
         * 指定时间格式
         * */
        public String getTemperDateTime() {

            return DateUtils2.formatDate(date);

        }


        /**
         * 获取风向
         */
        public String getWindSpeedDirect() {
            // TextUtils.isEmpty treats both null and "" as missing, so callers get a decoded
            // fallback string instead of null.
            if (TextUtils.isEmpty(windDirection)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return windDirection;
        }

        /**
         * 获取风力情况
         */
        public String getWindSpeed() {
            if (TextUtils.isEmpty(windSpeed)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // A non-empty wind force gets a decoded suffix appended; the raw text is not checked
            // for being numeric.
            return windSpeed + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Null, empty or non-integer text such as "3.5" throws NumberFormatException and yields 0,
         * so 0 can mean either calm or unparseable.
         */
        public int getWindSpeedInt() {
            try {
                return Integer.parseInt(windSpeed);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 0;
            }
        }

        /**
         * 获取Aqi数值
         */
        public String getAqiValue() {
            // Zero or negative AQI is treated as missing; a positive value such as 57.0 prints as
            // "57.0", since String.valueOf on a double keeps the decimal part.
            if (aqi <= 0) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return String.valueOf(aqi);
        }

        /**
         * 是否有效的 Aqi 值
         */
        public boolean isAqiValidate() {
            // Same threshold as getAqiValue, so a caller can test validity before showing the
            // value.
            return !(aqi <= 0);
        }

        /**
         * date is read as epoch milliseconds in text, so "3600000" becomes one hour after the
         * epoch; null, empty or non-numeric text leaves the result null, and the parse exception
         * is swallowed.
         */
        public Date getCurDate() {
            Date date = null;
            try {
                if (!TextUtils.isEmpty(this.date)) {
                    long startTime = Long.parseLong(this.date);
                    date = new Date(startTime);
                }

            } catch (Exception e) {

            }

            return date;
        }

        /**
         * 获取天气状态描述
         */
        public String getSkyConDesc() {
            if (TextUtils.isEmpty(skycon))
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            return WeatherUtils.getAnimationName(skycon);
        }

        public boolean isNight() {
            try {
                // Needs both sunrise/sunset data and a parseable date; getCurDate may return null,
                // and any exception on this path is swallowed and returns false.
                return mSunRiseSet != null && WeatherUtils.isValidSunRiseSetFor(mSunRiseSet, DateUtils2.getDayStart(getCurDate()));
            } catch (Exception e) {

            }
            return false;
        }

        /**
         * Reads in exactly the order writeToParcel writes and repeats the Parcel constructor, so a
         * new field must be added to all three places.
         */
        public void readFromParcel(Parcel in) {
            aqi = in.readDouble();
            date = in.readString();
            humidity = in.readFloat();
            pressure = in.readFloat();
            skycon = in.readString();
            temp = in.readFloat();
            windDirection = in.readString();
            windSpeed = in.readString();
            mSunRiseSet = in.readParcelable(QjSunRiseSet.class.getClassLoader());
            sunRiseState = in.readInt();
            time = in.readString();
        }

        public void setSunRise() {
            sunRiseState = 1;
        }

        public void setSunSet() {
            sunRiseState = 2;
        }

        public Drawable getSkyconDrawable() {
            // The check is on windSpeed, not skycon: an entry with no wind text gets the fixed
            // unknown-weather image before sunrise state or skycon are looked at.
            if (TextUtils.isEmpty(windSpeed)) {
                return QjMainApp.getContext().getDrawable(R.mipmap.static_unknow);
            }
            boolean isNight = isNight();
            // Sunrise and sunset hours pass a decoded constant name instead of skycon, while still
            // passing the night flag.
            if (sunRiseState == 1) {
                return WeatherUtils3.getWeatherBgDrawable(QjMainApp.getContext(), StringDecoder.decode(new byte[]{},new byte[]{}), isNight);
            } else if (sunRiseState == 2) {
                return WeatherUtils3.getWeatherBgDrawable(QjMainApp.getContext(), StringDecoder.decode(new byte[]{},new byte[]{}), isNight);
            } else {
                return WeatherUtils3.getWeatherBgDrawable(QjMainApp.getContext(), skycon, isNight);
            }
        }

        /**
         * Rebuilds entries through the Parcel constructor, which is what the outer bean's readList
         * relies on.
         */
        public static final Creator<HoursEntity> CREATOR = new Creator<HoursEntity>() {
            @Override
            public HoursEntity createFromParcel(Parcel in) {
                return new HoursEntity(in);
            }

            @Override
            public HoursEntity[] newArray(int size) {
                return new HoursEntity[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(aqi);
            dest.writeString(date);
            dest.writeFloat(humidity);
            dest.writeFloat(pressure);
            dest.writeString(skycon);
            dest.writeFloat(temp);
            dest.writeString(windDirection);
            dest.writeString(windSpeed);
            // writeParcelable accepts null, so an entry without sunrise/sunset data reads back
            // with mSunRiseSet null.
            dest.writeParcelable(mSunRiseSet, flags);
            dest.writeInt(sunRiseState);
            dest.writeString(time);
        }

        @Override
        public HoursEntity clone() {
            HoursEntity hoursEntity = null;
            try {
                hoursEntity = (HoursEntity) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return hoursEntity;
        }

        public HoursEntity(Parcel in) {
            aqi = in.readDouble();
            date = in.readString();
            humidity = in.readFloat();
            pressure = in.readFloat();
            skycon = in.readString();
            temp = in.readFloat();
            windDirection = in.readString();
            windSpeed = in.readString();
            mSunRiseSet = in.readParcelable(QjSunRiseSet.class.getClassLoader());
            sunRiseState = in.readInt();
            time = in.readString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
        // Replaces hours with a fresh list instead of appending to an existing one.
        hours = new ArrayList<>();
        source.readList(hours, QjHours72Bean.HoursEntity.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each entry via its own writeToParcel; reading back needs the
        // HoursEntity class loader to find its CREATOR.
        dest.writeList(hours);
    }

    public QjHours72Bean(Parcel source) {
        hours = new ArrayList<>();
        source.readList(hours, QjHours72Bean.HoursEntity.class.getClassLoader());
    }

    public QjHours72Bean() {
    }

    public static final Creator<QjHours72Bean> CREATOR = new Creator<QjHours72Bean>() {

        @Override
        public QjHours72Bean createFromParcel(Parcel source) {
            return new QjHours72Bean(source);
        }

        @Override
        public QjHours72Bean[] newArray(int size) {
            return new QjHours72Bean[size];
        }
    };
}
