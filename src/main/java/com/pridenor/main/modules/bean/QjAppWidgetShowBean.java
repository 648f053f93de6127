/*
 * Holds the weather data a home-screen widget shows and turns it into display values: weather
 * text, air-quality text and icons, weather bitmaps and formatted dates. The current-weather
 * fields (aqi, skycon, astro) feed the today getters. The per-day getters read dayDetailBeanList
 * through getDayDetailBean, which returns an empty DayDetailBean when the list is null or too
 * short. The location getters read preference and location stores rather than this bean's fields.
 * Every getter reads the public fields as they are at the moment of the call.
 */
package com.pridenor.main.modules.bean;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.comm.common_res.entity.weather.SunRiseSet;
import com.pridenor.main.app.QjMainApp;

import java.util.List;

import unnamed.AirQualityUtils;
import unnamed.AqiUtils;
import unnamed.PreferenceHelper;
import unnamed.StringDecoder;
import unnamed.TimeChecker;
import unnamed.UserLocationStore;

public class QjAppWidgetShowBean {
    public double aqi;
    public String skycon;
    public SunRiseSet astro;
    public double temperature;
    public String description;

    public List<DayDetailBean> dayDetailBeanList;

    /**
     * 获取当前显示地点
     */
    public String getCurrentShowLocation() {
        // Reads the city name from preferences rather than from this bean, so it does not depend
        // on the weather data loaded here.
        String currentCityName = PreferenceHelper.getDefaultString();
        return currentCityName;
    }

    /**
     * 获取 AQI 质量
     */
    public String getTodayAqi() {
        return AirQualityUtils.getAqiText(aqi);
    }

    /**
     * 类型 天气描述用 获取 AQI 描述
     */
    public String getDescByAqi() {
        return AirQualityUtils.getAirQualityDesc(aqi);
    }

    /**
     * 获取 AQI 资源 icon
     */
    public int getAirQualityResId() {
        return AirQualityUtils.getAirIcon(aqi);
    }

    /**
     * 获取 今日 天气文案
     */
    public String getTodayWeather() {
        return AirQualityUtils.getWeatherText(this.skycon);
    }

    /**
     * 获取今日天气图标，显示白天或者黑夜取决于 sunrise sunset
     */
    public Bitmap getTodaySkyconBitmap() {
        // The result of isSunTimeValid on astro is passed on as the night flag, which selects the
        // day or night variant of the drawable.
        boolean isNight = AirQualityUtils.isSunTimeValid(this.astro);
        // The drawable must be a BitmapDrawable, or the cast throws ClassCastException.
        return ((BitmapDrawable) AqiUtils.getWeatherBgDrawable(QjMainApp.getContext(), skycon, isNight)).getBitmap();
    }


    private DayDetailBean getDayDetailBean(int index) {
        // Only the upper bound is checked. An index past the end, for example 4 on a three-item
        // list, yields a fresh DayDetailBean with null strings and zero numbers instead of
        // throwing.
        if (dayDetailBeanList != null && index < dayDetailBeanList.size()) {
            return dayDetailBeanList.get(index);
        }
        return new DayDetailBean();
    }

    public boolean isHasLocation() {
        // A location counts as present only when both the last area and its update time are
        // non-empty.
        return !TextUtils.isEmpty(UserLocationStore.getLastArea()) && !TextUtils.isEmpty(UserLocationStore.getUpdateTime());
    }

    /**
     * 获取日期
     *
     * @param index
     */
    public String getCurrentDate(int index) {
        DayDetailBean dayDetailBean = getDayDetailBean(index);
        String date = dayDetailBean.date;
        return date;
    }

    public boolean isHasFutureWeatherDate() {
        // Four entries guarantee indices 0 to 3. getFiveDate reads index 4, which this check does
        // not cover, so that day then falls back to an empty bean.
        return dayDetailBeanList != null && dayDetailBeanList.size() >= 4;
    }

    public Bitmap getFutureSkySmallBitmap(int index) {
        DayDetailBean dayDetailBean = getDayDetailBean(index);
        // Always asks for the daytime variant by passing false as the night flag, and uses the
        // day's daytime sky value.
        BitmapDrawable weatherBgDrawable = (BitmapDrawable) AqiUtils.getWeatherBgDrawable(QjMainApp.getContext(), dayDetailBean.skyConValueOfDay, false);
        return weatherBgDrawable == null ? null : weatherBgDrawable.getBitmap();
    }

    public String getFutureTemperatureDu(int index) {
        DayDetailBean dayDetailBean = getDayDetailBean(index);
        // Joins the minimum, a decoded separator, the maximum and a decoded suffix. A missing day
        // gives 0 for both temperatures.
        return dayDetailBean.temperatureMin + StringDecoder.a(new byte[]{}, new byte[]{})
                + dayDetailBean.temperatureMax
                + StringDecoder.a(new byte[]{}, new byte[]{});
    }

    public String getSecondDate() {
        DayDetailBean dayDetailBean = getDayDetailBean(1);
        // A null or empty date gives an empty string. Otherwise the date must be a numeric
        // timestamp, or Long.parseLong throws NumberFormatException.
        if (TextUtils.isEmpty(dayDetailBean.date)) {
            return "";
        }
        return TimeChecker.formatDate(Long.parseLong(dayDetailBean.date));
    }

    public String getThirdDate() {
        // Same rule as getSecondDate, applied to index 2.
        DayDetailBean dayDetailBean = getDayDetailBean(2);
        if (TextUtils.isEmpty(dayDetailBean.date)) {
            return "";
        }
        return TimeChecker.formatDate(Long.parseLong(dayDetailBean.date));
    }

    public String getFourDate() {
        // Same rule as getSecondDate, applied to index 3.
        DayDetailBean dayDetailBean = getDayDetailBean(3);
        if (TextUtils.isEmpty(dayDetailBean.date)) {
            return "";
        }
        return TimeChecker.formatDate(Long.parseLong(dayDetailBean.date));
    }

    public String getFiveDate() {
        // Same rule as getSecondDate, applied to index 4.
        DayDetailBean dayDetailBean = getDayDetailBean(4);
        if (TextUtils.isEmpty(dayDetailBean.date)) {
            return "";
        }
        return TimeChecker.formatDate(Long.parseLong(dayDetailBean.date));
    }


    /**
     * One day of forecast data. The default instance built by getDayDetailBean leaves every string
     * null and every number zero.
     */
    public static class DayDetailBean {
        /**
         * 日期 时间戳
         */
        public String date;
        public long dateLong;
        /**
         * 白天天气 值
         */
        public String skyConValueOfDay;
        /**
         * 白天天气 描述
         */
        public String skyConDescOfDay;
        /**
         * 夜间 天气 值
         */
        public String skyConValueOfNight;
        /**
         * 夜间 天气 描述
         */
        public String skyConDescOfNight;

        /**
         * 最高气温
         */
        public int temperatureMax;
        /**
         * 最小气温
         */
        public int temperatureMin;
        /**
         * 平均气温
         */
        public double temperatureAvg;
        /**
         * 天气 值
         */
        public String skyConValue;
        /**
         * 天气描述
         */
        public String skyConDesc;

    }

}
