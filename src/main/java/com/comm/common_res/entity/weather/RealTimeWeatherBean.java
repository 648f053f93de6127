/*
 * Holds one real-time weather snapshot for an area. It is filled from JSON by Gson, where temp and
 * apparentTemp map onto temperature and apparentTemperature, and is passed on either as an Android
 * Parcelable or through Java serialization. Several display getters build their text from raw
 * values such as humidity, wind speed, visibility, pressure and skycon instead of returning the
 * matching description fields. They append a decoded suffix, or fall back to a decoded text when a
 * value is missing or out of range. writeToParcel and the Parcel constructor must stay in
 * identical field order, and equality rests only on a non-empty areaCode.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.comm.common_res.entity.Ultraviolet;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.AqiUtils;
import unnamed.FloatFormatter;
import unnamed.NumberFormatUtils;
import unnamed.StringDecoder;

/**
 * 实时天气
 */
public class RealTimeWeatherBean implements Serializable, Parcelable {

    /**
     * Fixed version tag for Java serialization; changing it makes instances serialized under the
     * old value fail to deserialize with InvalidClassException.
     */
    private final static long serialVersionUID = 1425;
    // 天气图标
    private int weatherImage;
    // 城市名称
    public String cityName;
    // 区域code
    public String areaCode;
    // 天气背景色
    private int weatherBgColor;
    // 天气背景
    private int weatherBg;
    // 湿度描述
    public String humidityDesc;
    // 紫外线描述
    public String ultravioletDesc;
    // 风速描述
    public String windSpeedDesc;
    // 风向描述
    public String windDirectionDesc;
    // API描述
    public String apiDesc;
    // 天气描述
    public String weatherDesc;
    // 空气质量描述
    public String aqiDesc;
    //空气质量
    public double aqi;
    //空气质量详情
    public String aqiDetail;
    //空气质量
    private AirQuality air_quality;
    //生活指数
    private Lifeindex life_index;
    //温度
    @SerializedName("temp")
    private double temperature;
    //天气标识
    public String skycon;
    //湿度
    private double humidity;
    //服务状态
    private String status;
    //风向
    public String windDirection;
    //风速
    public double windSpeed;
    //体感温度
    @SerializedName("apparentTemp")
    private double apparentTemperature;
    //紫外线强度
    private UltravioletEntity ultraviolet;
    //气压
    private double pressure;
    //更新时间
    private String releaseTime;
    // 提醒内容
    private String remindContent;
    // 日出时间
    private String sunrise;
    // 日落时间
    private String sunset;
    // 最高温度
    public int tempMax = 0;
    // 最低温度
    public int tempMin = 0;
    // 发布时间
    public String publishTime = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 发布时间戳
    public long publishTimeMillis = System.currentTimeMillis();
    // 是否为夜晚
    public boolean isNight = false;
    // 能见度
    private double visibility;
    // 是不是定位的城市
    private boolean isLoactionCity;
    // 空气质量bean对象
    private RealAqiBean realAqiBean;

    // 水分指数
    private WaterEntity mWaterEntity;

    /**
     * mWaterEntity is parceled with writeSerializable rather than as a Parcelable, so WaterEntity
     * has to remain Serializable for this class to parcel.
     */
    public WaterEntity getWaterEntity() {
        return mWaterEntity;
    }

    public void setWaterEntity(WaterEntity waterEntity) {
        this.mWaterEntity = waterEntity;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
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

    public int getWeatherImage() {
        return weatherImage;
    }

    public void setWeatherImage(int weatherImage) {
        this.weatherImage = weatherImage;
    }

    public int getWeatherBgColor() {
        return weatherBgColor;
    }

    public void setWeatherBgColor(int weatherBgColor) {
        this.weatherBgColor = weatherBgColor;
    }

    public int getWeatherBg() {
        return weatherBg;
    }

    public void setWeatherBg(int weatherBg) {
        this.weatherBg = weatherBg;
    }


    public String getHumidityDesc() {
        // Ignores the humidityDesc field and rounds humidity to the nearest whole number before
        // appending a decoded suffix, e.g. 64.6 becomes 65 followed by the suffix.
        return (int) Math.round(humidity) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void setHumidityDesc(String humidityDesc) {
        this.humidityDesc = humidityDesc;
    }

    public String getUltravioletDesc() {
        // Reads the ultraviolet entry of life_index, not this class's own ultraviolet field; a
        // missing life_index and a missing entry both yield the same decoded fallback text.
        if (life_index == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        Ultraviolet ultraviolet = life_index.ultraviolet;
        if (ultraviolet == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return ultraviolet.getDesc();
    }

    public void setUltravioletDesc(String ultravioletDesc) {
        this.ultravioletDesc = ultravioletDesc;
    }

    public String getWindSpeedDesc() {
        // A negative wind speed is treated as missing and gets a decoded fallback; zero and above
        // go through FloatFormatter with a decoded unit suffix appended.
        if (windSpeed < 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return FloatFormatter.format(windSpeed) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void setWindSpeedDesc(String windSpeedDesc) {
        this.windSpeedDesc = windSpeedDesc;
    }

    public String getWindDirectionDesc() {
        // TextUtils.isEmpty covers both null and "", and either returns the decoded fallback;
        // otherwise the raw windDirection is returned and windDirectionDesc is not consulted.
        if (TextUtils.isEmpty(windDirection)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return windDirection;
    }

    public void setWindDirectionDesc(String windDirectionDesc) {
        this.windDirectionDesc = windDirectionDesc;
    }

    public String getApiDesc() {
        // Returns aqiDesc; this getter does not read the apiDesc field, which is only carried
        // through the parcel.
        return this.aqiDesc;
    }

    public String getVisibleDistance() {
        // Values of 1000 or more are divided by 1000 and shown through formatDecimal, so 2500
        // becomes 2.5 and exactly 1000 becomes 1, each with a decoded suffix; below 1000 the raw
        // value goes through formatPercent with its own decoded suffix.
        if (visibility >= 1000) {
            double visibilityKM = (visibility / 1000);
            return NumberFormatUtils.formatDecimal(visibilityKM) + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            String visibilityMeter = NumberFormatUtils.formatPercent(visibility);
            return visibilityMeter + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public String getWeatherDesc() {
        // Derives the description from the skycon code through AqiUtils.getWeatherTitle on each
        // call; the weatherDesc field set below is not read here.
        return AqiUtils.getWeatherTitle(skycon);
    }

    public void setWeatherDesc(String weatherDesc) {
        this.weatherDesc = weatherDesc;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no special content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Values are written in a fixed sequence that the Parcel constructor reads back in the
        // same order and with matching types; adding, removing or reordering a field in only one
        // of the two shifts every later read and corrupts the rebuilt object.
        out.writeInt(this.weatherImage);
        out.writeString(this.cityName);
        out.writeString(this.areaCode);
        out.writeInt(this.weatherBgColor);
        out.writeInt(this.weatherBg);
        out.writeString(this.humidityDesc);
        out.writeString(this.ultravioletDesc);
        out.writeString(this.windSpeedDesc);
        out.writeString(this.windDirectionDesc);
        out.writeString(this.apiDesc);
        out.writeString(this.weatherDesc);
        out.writeString(this.aqiDesc);
        out.writeDouble(this.aqi);
        out.writeString(this.aqiDetail);
        out.writeParcelable(this.air_quality, flags);
        out.writeParcelable(this.life_index, flags);
        out.writeDouble(this.temperature);
        out.writeString(this.skycon);
        out.writeDouble(this.humidity);
        out.writeString(this.status);
        out.writeString(this.windDirection);
        out.writeDouble(this.windSpeed);
        out.writeDouble(this.apparentTemperature);
        out.writeParcelable(this.ultraviolet, flags);
        out.writeDouble(this.pressure);
        out.writeDouble(this.visibility);
        out.writeString(this.releaseTime);
        out.writeString(this.remindContent);
        out.writeString(this.sunrise);
        out.writeString(this.sunset);
        out.writeSerializable(this.mWaterEntity);

        out.writeInt(this.tempMax);
        out.writeInt(this.tempMin);
        out.writeString(this.publishTime);
        out.writeLong(this.publishTimeMillis);
        // Booleans are stored as one byte each, 1 for true and 0 for false, and the constructor
        // treats any non-zero byte as true.
        out.writeByte((byte) (isNight ? 1 : 0));
        out.writeByte((byte) (isLoactionCity ? 1 : 0));
        out.writeParcelable(this.realAqiBean, flags);
    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel; field initialisers still run
     * first, so publishTimeMillis briefly holds the current time until the parceled value
     * overwrites it.
     */
    public RealTimeWeatherBean(Parcel in) {
        weatherImage = in.readInt();
        cityName = in.readString();
        areaCode = in.readString();
        weatherBgColor = in.readInt();
        weatherBg = in.readInt();
        humidityDesc = in.readString();
        ultravioletDesc = in.readString();
        windSpeedDesc = in.readString();
        windDirectionDesc = in.readString();
        apiDesc = in.readString();
        weatherDesc = in.readString();
        aqiDesc = in.readString();
        aqi = in.readDouble();
        aqiDetail = in.readString();
        // Nested Parcelables are read with their own class's loader so AirQuality, Lifeindex,
        // UltravioletEntity and RealAqiBean can be instantiated; a null written by writeParcelable
        // reads back as null.
        air_quality = in.readParcelable(AirQuality.class.getClassLoader());
        life_index = in.readParcelable(Lifeindex.class.getClassLoader());
        temperature = in.readDouble();
        skycon = in.readString();
        humidity = in.readDouble();
        status = in.readString();
        windDirection = in.readString();
        windSpeed = in.readDouble();
        apparentTemperature = in.readDouble();
        ultraviolet = in.readParcelable(UltravioletEntity.class.getClassLoader());
        pressure = in.readDouble();
        visibility = in.readDouble();
        releaseTime = in.readString();
        remindContent = in.readString();
        sunrise = in.readString();
        sunset = in.readString();
        mWaterEntity = (WaterEntity) in.readSerializable();

        tempMax = in.readInt();
        tempMin = in.readInt();
        publishTime = in.readString();
        publishTimeMillis = in.readLong();
        isNight = in.readByte() != 0;
        isLoactionCity = in.readByte() != 0;
        realAqiBean = in.readParcelable(RealAqiBean.class.getClassLoader());
    }

    /**
     * Android looks up this field by name when unparceling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<RealTimeWeatherBean> CREATOR = new Creator<RealTimeWeatherBean>() {

        @Override
        public RealTimeWeatherBean createFromParcel(Parcel in) {
            return new RealTimeWeatherBean(in);
        }

        @Override
        public RealTimeWeatherBean[] newArray(int size) {
            return new RealTimeWeatherBean[size];
        }
    };


    public boolean getIsLoactionCity() {
        return isLoactionCity;
    }

    public void setIsLoactionCity(boolean isLoactionCity) {
        this.isLoactionCity = isLoactionCity;
    }

    public RealAqiBean getRealAqiBean() {
        return realAqiBean;
    }

    public void setRealAqiBean(RealAqiBean realAqiBean) {
        this.realAqiBean = realAqiBean;
    }

    /**
     * 获取 空气质量指数对象
     */
    public AirQuality getAir_quality() {
        return air_quality;
    }

    /**
     * 设置 空气质量指数对象
     */
    public void setAir_quality(AirQuality air_quality) {
        this.air_quality = air_quality;
    }

    /**
     * 获取 生活指数对象
     */
    public Lifeindex getLife_index() {
        return life_index;
    }

    /**
     * 设置 生活指数对象
     */
    public void setLife_index(Lifeindex life_index) {
        this.life_index = life_index;
    }

    /**
     * 获取 温度
     */
    public double getTemperature() {
        return temperature;
    }

    /**
     * 设置 温度
     */
    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    /**
     * 获取 湿度
     */
    public double getHumidity() {
        return humidity;
    }

    /**
     * 设置 湿度
     */
    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    /**
     * 获取 服务状态
     */
    public String getStatus() {
        return status;
    }

    /**
     * 设置 服务状态
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 获取 气压
     */
    public double getPressure() {
        return pressure;
    }

    /**
     * 设置 气压
     */
    public void setPressure(double pressure) {
        this.pressure = pressure;
    }

    /**
     * 获取 体感温度
     */
    public double getApparentTemperature() {
        return apparentTemperature;
    }

    /**
     * 设置 体感温度
     */
    public void setApparentTemperature(double apparentTemperature) {
        this.apparentTemperature = apparentTemperature;
    }

    /**
     * 获取 紫外线指数对象
     */
    public UltravioletEntity getUltraviolet() {
        return ultraviolet;
    }

    /**
     * 设置 紫外线指数对象
     */
    public void setUltraviolet(UltravioletEntity ultraviolet) {
        this.ultraviolet = ultraviolet;
    }

    /**
     * 获取 能见度
     */
    public double getVisibility() {
        return visibility;
    }

    /**
     * 设置 能见度
     */
    public void setVisibility(double visibility) {
        this.visibility = visibility;
    }

    public SunRiseSet getAstro() {
        // Builds a new SunRiseSet from the current sunrise and sunset strings on every call, so an
        // object returned earlier does not follow later changes to those fields.
        return new SunRiseSet(sunrise, sunset);
    }

    public String getApparentTemperatureDesc() {
        // No range check here: any value, negatives included, is formatted by FloatFormatter and
        // given a decoded suffix.
        return FloatFormatter.format(apparentTemperature) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getPressureDesc() {
        // Zero or negative pressure counts as missing and gets a decoded fallback; otherwise the
        // value is truncated toward zero, so 1013.7 becomes 1013 before the decoded suffix is
        // appended.
        if (pressure <= 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return ((int) pressure) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 返回压强，不带后缀的
     */
    public String getPressureValue() {
        // Unlike getPressureDesc there is no missing-value guard: a pressure of 0 returns "0" and
        // 1013.7 returns "1013".
        return String.valueOf((int) pressure);
    }

    public String getPressureNoDesc() {
        // Same guard as getPressureDesc, but the truncated number is returned without a suffix,
        // e.g. 998.2 gives "998".
        if (pressure <= 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return "" + (int) pressure;
    }

    public double getAirQualityValue() {
        return aqi;
    }

    public String getAirQualityFormatValue() {
        // Formats the raw aqi value with FloatFormatter and adds no suffix.
        return FloatFormatter.format(aqi);
    }

    public String getAqiDetail() {
        return aqiDetail;
    }

    public void setAqiDetail(String aqiDetail) {
        this.aqiDetail = aqiDetail;
    }

    public String getAirQualityTips() {
        // Returns the proposal text of air_quality, or an empty string when air_quality is null;
        // the proposal itself may still be null.
        if (air_quality != null) {
            return air_quality.proposal;
        }
        return "";
    }

    public String getPublishTime() {
        // Built from releaseTime, not from the publishTime field. A value longer than four
        // characters loses its first four, so a 12-character value returns its last eight, while a
        // non-empty value of four or fewer comes back whole and null or empty gives "".
        if (!TextUtils.isEmpty(releaseTime)) {
            return releaseTime.length() > 4 ? releaseTime.substring(4) : releaseTime;
        }
        return "";
    }

    @Override
    public boolean equals(Object o) {
        // Only areaCode is compared. A null argument fails the instanceof test, and a null or
        // empty areaCode makes this instance unequal to everything, itself included.
        if (!(o instanceof RealTimeWeatherBean)) {
            return false;
        }
        RealTimeWeatherBean another = (RealTimeWeatherBean) o;
        return !TextUtils.isEmpty(areaCode) && areaCode.equals(another.areaCode);
    }
}
