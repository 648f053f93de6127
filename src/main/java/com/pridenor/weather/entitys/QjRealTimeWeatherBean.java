/*
 * Carries the current-conditions snapshot for one area. Raw values arrive through Gson, where
 * temperature and apparentTemperature map to the JSON keys temp and apparentTemp, or through
 * setters. Getters turn those values into display text, adding StringDecoder suffixes or
 * placeholders for missing values. The bean also travels through an Android Parcel, where
 * writeToParcel and the Parcel constructor must handle fields in the same order and with the same
 * types.
 */
package com.pridenor.weather.entitys;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.FloatFormatter;
import unnamed.NumberUtils;
import unnamed.StringDecoder;
import unnamed.TextUtils2;
import unnamed.WeatherUtils3;

public class QjRealTimeWeatherBean implements Serializable, Parcelable {

    /**
     * Fixed so that Java-serialized instances stay readable while the field set remains
     * compatible.
     */
    private static final long serialVersionUID = 1425L;

    /**
     * 区/县名称
     */
    public String cityName;
    /**
     * AreaCode
     */
    public String areaCode;
    /**
     * 空气质量等级
     */
    public String aqiDesc;

    /**
     * 空气质量数值
     */
    public double aqi;


    /**
     * 空气质量详细数据
     */
    public String aqiDetail;

    /**
     * 温度
     */
    @SerializedName(value = "temp")
    private double temperature;


    /**
     * 天气
     */
    public String skycon;

    /**
     * 湿润度
     */
    private double humidity;

    /**
     * 风向
     */
    public String windDirection;

    /**
     * 风速
     */
    public double windSpeed;

    /**
     * 体感温度
     */
    @SerializedName(value = "apparentTemp")
    private double apparentTemperature;


    /**
     * 日出日落时间
     */
    private String sunrise;
    private String sunset;

    /**
     * A value of zero or below counts as missing in getPressureDesc and getPressureNoDesc, but not
     * in getPressureValue.
     */
    private double pressure;//气压
    private double visibility;//能见度

    private String releaseTime;//发布时间

    /**
     * Replaced by the Parcel constructor with the value that was sent.
     */
    public String publishTime = StringDecoder.decode(new byte[]{},new byte[]{});//发布的格式时间
    
    /**
     * Stamped with the clock time when the field initializers run; the Parcel constructor then
     * overwrites it with the sent value.
     */
    public long publishTimeMillis = System.currentTimeMillis();//数据更新时间
    public boolean isNight = false;
    
    private boolean isLoactionCity;//是否是定位的城市

    public String windTarget;
    public String humidityTarget;
    public String pressureTarget;


    @Override
    public boolean equals(Object o) {
        // Only areaCode decides equality. When TextUtils2.isBlankText reports this areaCode blank,
        // the result is false, even when a bean is compared with itself.
        QjRealTimeWeatherBean bean = (QjRealTimeWeatherBean) o;
        return !TextUtils2.isBlankText(this.areaCode) && this.areaCode.equals(bean.areaCode);
    }


    public String getAirQualityFormatValue() {
        return FloatFormatter.format(aqi);
    }

    /**
     * Values below 1 are rounded up, so 0.3 shows as 1 rather than 0. From 1 upward the fraction
     * is dropped, so 57.8 gives 57.
     */
    public int getAirQualityValue() {
        if (aqi < 1)
            return (int) Math.ceil(aqi);
        return (int) aqi;
    }

    public String getApiDesc() {
        return aqiDesc;
    }

    public double getApparentTemperature() {
        return apparentTemperature;
    }

    public String getApparentTemperatureDesc() {
        return FloatFormatter.format(apparentTemperature) + StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public String getAqiDetail() {
        return aqiDetail;
    }

    /**
     * Builds a new QjSunRiseSet from the stored sunrise and sunset strings on each call.
     */
    public QjSunRiseSet getAstro() {
        return new QjSunRiseSet(sunrise, sunset);
    }

    public double getHumidity() {
        return humidity;
    }

    public String getHumidityDesc() {
        // Rounds to the nearest whole number before the suffix is appended, e.g. 64.5 becomes 65.
        return (int) Math.round(humidity)+StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public String getHumidityTarget() {
        return humidityTarget;
    }

    public boolean getIsLoactionCity() {
        return isLoactionCity;
    }

    public double getPressure() {
        return pressure;
    }

    public String getPressureDesc() {
        // Zero or negative pressure gets a StringDecoder placeholder instead of a number.
        // Otherwise the value is truncated to an int.
        if (pressure <= 0) {
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            return (int) pressure + StringDecoder.decode(new byte[]{},new byte[]{});
        }
    }

    public String getPressureNoDesc() {
        if (pressure <= 0) {
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            // Same check as getPressureDesc, but the number is returned without a unit suffix.
            return "" + (int) pressure;
        }
    }

    public String getPressureTarget() {
        return pressureTarget;
    }

    public String getPressureValue() {
        // Has no missing-value check, so a pressure of 0 prints as "0" and 1013.9 prints as
        // "1013".
        return String.valueOf((int) pressure);
    }

    public String getPublishTime() {
        // Null or empty releaseTime gives an empty string. A value longer than four characters
        // loses its first four, so a 12-character value keeps its last 8. Values of four
        // characters or fewer come back whole.
        if (!TextUtils.isEmpty(releaseTime)) {
            if(releaseTime.length() > 4) {
                return releaseTime.substring(4);
            }else {
                return releaseTime;
            }
        } else {
            return "";
        }
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public double getTemperature() {
        return temperature;
    }

    public double getVisibility() {
        return visibility;
    }

    public String getVisibleDistance() {
        // At 1000 or more the value is divided by 1000 and passed to NumberUtils.formatDouble, so
        // 2500 becomes formatDouble(2.5). Below 1000 it goes unchanged through
        // NumberUtils.formatPrice. Each branch has its own StringDecoder suffix.
        if (visibility >= 1000)
            return NumberUtils.formatDouble(visibility / 1000) + StringDecoder.decode(new byte[]{},new byte[]{});
        else
            return NumberUtils.formatPrice(visibility) + StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public String getWeatherDesc() {
        // The raw skycon code is mapped to a title by WeatherUtils3.getWeatherTitle.
        return WeatherUtils3.getWeatherTitle(skycon);
    }

    public String getWindDirectionDesc() {
        // A null or empty direction is replaced with a placeholder from StringDecoder.
        if (TextUtils.isEmpty(windDirection)) {
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }
        return windDirection;
    }

    public String getWindSpeedDesc() {
        // Negative speed counts as missing and gets a placeholder; zero still formats as a value.
        if (windSpeed < 0) {
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else {
            return FloatFormatter.format(windSpeed) + StringDecoder.decode(new byte[]{},new byte[]{});
        }
    }

    public String getWindTarget() {
        return windTarget;
    }

    public void setApparentTemperature(double apparentTemperature) {
        this.apparentTemperature = apparentTemperature;
    }

    public void setAqiDetail(String aqiDetail) {
        this.aqiDetail = aqiDetail;
    }

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    public void setIsLoactionCity(boolean isLoactionCity) {
        this.isLoactionCity = isLoactionCity;
    }


    public void setPressure(double pressure) {
        this.pressure = pressure;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }


    public void setVisibility(double visibility) {
        this.visibility = visibility;
    }


    @Override
    public String toString() {
        // Concatenates every instance field except windTarget, humidityTarget and pressureTarget.
        // A StringDecoder label precedes each field, a quote follows each string value, and a
        // closing brace ends the text.
        return StringDecoder.decode(new byte[]{},new byte[]{}) + cityName + "'" +
                StringDecoder.decode(new byte[]{},new byte[]{}) + areaCode + "'" +
                StringDecoder.decode(new byte[]{},new byte[]{}) + aqiDesc + "'" +
                StringDecoder.decode(new byte[]{},new byte[]{}) + aqi +
                StringDecoder.decode(new byte[]{},new byte[]{}) + aqiDetail + "'" +
                StringDecoder.decode(new byte[]{},new byte[]{}) + temperature +
                StringDecoder.decode(new byte[]{},new byte[]{}) + skycon + "'" +
                StringDecoder.decode(new byte[]{},new byte[]{}) + humidity +
                StringDecoder.decode(new byte[]{},new byte[]{}) + windDirection + "'" +
                StringDecoder.decode(new byte[]{},new byte[]{}) + windSpeed +
                StringDecoder.decode(new byte[]{},new byte[]{}) + apparentTemperature +
                StringDecoder.decode(new byte[]{},new byte[]{}) + sunrise + "'" + StringDecoder.decode(new byte[]{},new byte[]{}) + sunset + "'" +
                StringDecoder.decode(new byte[]{},new byte[]{}) + pressure + StringDecoder.decode(new byte[]{},new byte[]{}) + visibility +
                StringDecoder.decode(new byte[]{},new byte[]{}) + releaseTime + "'" +
                StringDecoder.decode(new byte[]{},new byte[]{}) + publishTime + "'" +
                StringDecoder.decode(new byte[]{},new byte[]{}) + publishTimeMillis +
                StringDecoder.decode(new byte[]{},new byte[]{}) + isNight + StringDecoder.decode(new byte[]{},new byte[]{}) + isLoactionCity + '}';
    }


    /**
     * Android calls this to rebuild beans on the receiving side. createFromParcel defers to the
     * Parcel constructor, and newArray returns an array of the requested size with every slot
     * null.
     */
    public static final Creator<QjRealTimeWeatherBean> CREATOR = new Creator<QjRealTimeWeatherBean>() {

        @Override
        public QjRealTimeWeatherBean createFromParcel(Parcel source) {

            QjRealTimeWeatherBean weatherBean = new QjRealTimeWeatherBean(source);
            return weatherBean;
        }
    
    
        @Override
        public QjRealTimeWeatherBean[] newArray(int size) {
            return new QjRealTimeWeatherBean[size];
        }
    };

    @Override
    public int describeContents() {

        // Nothing written here is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This order is the Parcel layout: 23 values that the Parcel constructor reads back in the
        // same sequence. Adding, removing or moving a field needs the same change in both places.
        dest.writeString(this.cityName);
        dest.writeString(this.areaCode);
        dest.writeString(this.aqiDesc);
        dest.writeDouble(this.aqi);
        dest.writeString(this.aqiDetail);
        dest.writeDouble(this.temperature);

        dest.writeString(this.skycon);
        dest.writeDouble(this.humidity);
        dest.writeString(this.windDirection);
        dest.writeDouble(this.windSpeed);
        dest.writeDouble(this.apparentTemperature);
        dest.writeString(this.sunrise);
        dest.writeString(this.sunset);
        dest.writeDouble(this.pressure);
        dest.writeDouble(this.visibility);

        dest.writeString(this.releaseTime);
        dest.writeString(this.publishTime);
        dest.writeLong(this.publishTimeMillis);
        // Each boolean is written as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isNight?(byte)1:(byte)0);
        dest.writeByte(this.isLoactionCity?(byte)1:(byte)0);
        dest.writeString(this.windTarget);
        dest.writeString(this.humidityTarget);
        dest.writeString(this.pressureTarget);

    }

    /**
     * Field initializers run first, so publishTime and publishTimeMillis briefly hold their
     * defaults before these reads replace them. A read out of order would shift every later value
     * into the wrong field or fail on a type mismatch.
     */
    public QjRealTimeWeatherBean(Parcel in) {
        cityName = in.readString();
        areaCode = in.readString();
        aqiDesc = in.readString();
        aqi = in.readDouble();
        aqiDetail = in.readString();
        temperature = in.readDouble();
        skycon = in.readString();
        humidity = in.readDouble();
        windDirection = in.readString();
        windSpeed = in.readDouble();
        apparentTemperature = in.readDouble();
        sunrise = in.readString();
        sunset = in.readString();
        pressure = in.readDouble();
        visibility = in.readDouble();
        releaseTime = in.readString();
        publishTime = in.readString();
        publishTimeMillis = in.readLong();
        isNight = in.readByte()!=(byte)0;
        isLoactionCity = in.readByte()!=(byte)0;
        // The three target strings come last, matching the end of writeToParcel.
        windTarget = in.readString();
        humidityTarget = in.readString();
        pressureTarget = in.readString();
    }

}
