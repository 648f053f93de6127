/*
 * Holds one followed city: its area codes and name, a cached weather summary, whether it is the
 * default or the located city, and when it was followed. The transient fields carry the located
 * city's address details and the shown day only in memory, since Java serialization skips them.
 * isNight decides day or night from the sunrise and sunset strings with fixed fallbacks, and
 * compareTo sets the order of the city list.
 */
package com.service.dbcitys.entity;

import java.io.Serializable;

/**
 * A city the user follows (greenDAO entity, table of AttentionCityEntityDao).
 */
public class AttentionCityEntity implements Serializable, Comparable<AttentionCityEntity> {
    /**
     * A fixed serial version keeps serialized instances readable across compatible changes to the
     * fields.
     */
    private static final long serialVersionUID = 1L;

    /** the label a user can give a followed city */
    public enum LabelType {
        /**
         * Each label has a fixed numeric id; labelType holds that id, not the enum, so the numbers
         * must stay the same.
         */
        NOT_FILLED(0), HOME(1), COMPANY(2), FAMILY(3), TRIP(4);

        private final int id;

        LabelType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    private Long id;
    /**
     * These two start empty rather than null with the no-argument constructor; the full
     * constructor stores whatever it is given, null included.
     */
    private String areaCode = "";
    private String cityName = "";
    private int cityType;
    private String parentAreaCode;
    private String skyCondition;
    private String skyDay;
    private String skyNight;
    /**
     * Holds a LabelType id.
     */
    private int labelType;
    private String desc;
    private String lowestTemperature;
    private String highestTemperature;
    private String weatherDate;
    private String attentionTime;
    /** 1: the default city */
    private int isDefault;
    /** 1: the located city */
    private int isPosition;
    private int insertFrom;
    private int defaultCityFrom;
    private String sunRiseTime;
    private String sunSetTime;

    /** not stored: the located district and address of a located city */
    private transient String district;
    private transient String detailAddress;
    /** not stored: the day (yyyy-MM-dd) of the weather the city shows */
    private transient String weatherInfoYYYYMMDD;

    public AttentionCityEntity() {
    }

    /**
     * Sets every non-transient field; the transient ones keep their defaults of null and false.
     */
    public AttentionCityEntity(Long id, String areaCode, String cityName, int cityType, String parentAreaCode,
                               String skyCondition, String skyDay, String skyNight, int labelType, String desc,
                               String lowestTemperature, String highestTemperature, String weatherDate,
                               String attentionTime, int isDefault, int isPosition, int insertFrom,
                               int defaultCityFrom, String sunRiseTime, String sunSetTime) {
        this.id = id;
        this.areaCode = areaCode;
        this.cityName = cityName;
        this.cityType = cityType;
        this.parentAreaCode = parentAreaCode;
        this.skyCondition = skyCondition;
        this.skyDay = skyDay;
        this.skyNight = skyNight;
        this.labelType = labelType;
        this.desc = desc;
        this.lowestTemperature = lowestTemperature;
        this.highestTemperature = highestTemperature;
        this.weatherDate = weatherDate;
        this.attentionTime = attentionTime;
        this.isDefault = isDefault;
        this.isPosition = isPosition;
        this.insertFrom = insertFrom;
        this.defaultCityFrom = defaultCityFrom;
        this.sunRiseTime = sunRiseTime;
        this.sunSetTime = sunSetTime;
    }

    /**
     * Only exactly 1 counts, so 0 or any other value means not the default.
     */
    public boolean isDefaultCity() {
        return isDefault == 1;
    }

    public boolean isPositionCity() {
        return isPosition == 1;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getAreaCode() { return areaCode; }
    public void setAreaCode(String areaCode) { this.areaCode = areaCode; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public int getCityType() { return cityType; }
    public void setCityType(int cityType) { this.cityType = cityType; }
    public String getParentAreaCode() { return parentAreaCode; }
    public void setParentAreaCode(String parentAreaCode) { this.parentAreaCode = parentAreaCode; }
    public String getSkyCondition() { return skyCondition; }
    public void setSkyCondition(String skyCondition) { this.skyCondition = skyCondition; }
    public String getSkyDay() { return skyDay; }
    public void setSkyDay(String skyDay) { this.skyDay = skyDay; }
    public String getSkyNight() { return skyNight; }
    public void setSkyNight(String skyNight) { this.skyNight = skyNight; }
    public int getLabelType() { return labelType; }
    public void setLabelType(int labelType) { this.labelType = labelType; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getLowestTemperature() { return lowestTemperature; }
    public void setLowestTemperature(String lowestTemperature) { this.lowestTemperature = lowestTemperature; }
    public String getHighestTemperature() { return highestTemperature; }
    public void setHighestTemperature(String highestTemperature) { this.highestTemperature = highestTemperature; }
    public String getWeatherDate() { return weatherDate; }
    public void setWeatherDate(String weatherDate) { this.weatherDate = weatherDate; }
    public String getAttentionTime() { return attentionTime; }
    public void setAttentionTime(String attentionTime) { this.attentionTime = attentionTime; }
    public int getIsDefault() { return isDefault; }
    public void setIsDefault(int isDefault) { this.isDefault = isDefault; }
    public int getIsPosition() { return isPosition; }
    public void setIsPosition(int isPosition) { this.isPosition = isPosition; }
    public int getInsertFrom() { return insertFrom; }
    public void setInsertFrom(int insertFrom) { this.insertFrom = insertFrom; }
    public int getDefaultCityFrom() { return defaultCityFrom; }
    public void setDefaultCityFrom(int defaultCityFrom) { this.defaultCityFrom = defaultCityFrom; }
    public String getSunRiseTime() { return sunRiseTime; }
    public void setSunRiseTime(String sunRiseTime) { this.sunRiseTime = sunRiseTime; }
    public String getSunSetTime() { return sunSetTime; }
    public void setSunSetTime(String sunSetTime) { this.sunSetTime = sunSetTime; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getDetailAddress() { return detailAddress; }

    /** the located city's name (the located entry only; not stored) */
    private transient String city;
    /** whether the location was an absolute fix (the located entry only; not stored) */
    private transient boolean reset;

    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public boolean isReset() { return reset; }
    public void setReset(boolean reset) { this.reset = reset; }
    public void setDetailAddress(String detailAddress) { this.detailAddress = detailAddress; }
    public String getWeatherInfoYYYYMMDD() { return weatherInfoYYYYMMDD; }
    public void setWeatherInfoYYYYMMDD(String weatherInfoYYYYMMDD) { this.weatherInfoYYYYMMDD = weatherInfoYYYYMMDD; }

    /**
     * Whether it is night at the city now: before its sunrise or from its sunset on (times "HH:mm", or ending in
     * "HH:mm", or epoch milliseconds); without them, 18:00 to 06:00.
     */
    public boolean isNight() {
        // Minutes since local midnight in the device's time zone, the same scale minuteOfDay
        // returns.
        java.util.Calendar now = java.util.Calendar.getInstance();
        int minute = now.get(java.util.Calendar.HOUR_OF_DAY) * 60 + now.get(java.util.Calendar.MINUTE);
        int rise = minuteOfDay(sunRiseTime, 6 * 60);
        int set = minuteOfDay(sunSetTime, 18 * 60);
        // Example: sunrise 06:12 (372) and sunset 18:45 (1125) make 05:00 (300) and 19:00 (1140)
        // night and 12:00 (720) day; the minute of sunset itself already counts as night.
        return minute < rise || minute >= set;
    }

    /**
     * Turns a time string into minutes since local midnight. A string of 10 or more digits is an
     * epoch time: exactly 10 digits count as seconds, more as milliseconds. Otherwise a trailing
     * H:mm or HH:mm, with optional :ss, is used, so "18:45:30" gives 18 * 60 + 45 = 1125. Null,
     * blank or unmatched text, or digits too big for a long, give the fallback.
     */
    private static int minuteOfDay(String time, int fallback) {
        if (time == null || time.trim().isEmpty()) {
            return fallback;
        }
        String t = time.trim();
        try {
            if (t.matches("\\d{10,}")) {
                java.util.Calendar c = java.util.Calendar.getInstance();
                long v = Long.parseLong(t);
                c.setTimeInMillis(t.length() <= 10 ? v * 1000L : v);
                return c.get(java.util.Calendar.HOUR_OF_DAY) * 60 + c.get(java.util.Calendar.MINUTE);
            }
            // The $ ties the match to the end of the string, so any text before the time is
            // ignored.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{1,2}):(\\d{2})(:\\d{2})?$").matcher(t);
            if (m.find()) {
                return Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2));
            }
        } catch (NumberFormatException ignored) {
        }
        return fallback;
    }

    /**
     * The order of the followed cities: the default city first, then the located city, then by the time they were
     * followed (earliest first).
     */
    @Override
    public int compareTo(AttentionCityEntity other) {
        // A null city sorts after every real one.
        if (other == null) {
            return -1;
        }
        if (isDefaultCity() != other.isDefaultCity()) {
            return isDefaultCity() ? -1 : 1;
        }
        if (isPositionCity() != other.isPositionCity()) {
            return isPositionCity() ? -1 : 1;
        }
        // Times are compared as text, with null as empty so it sorts first; this follows time
        // order only if every value has the same fixed-width format. Example: when neither city is
        // the default and only this one is located, the result is -1 before times are compared.
        String a = attentionTime == null ? "" : attentionTime;
        String b = other.attentionTime == null ? "" : other.attentionTime;
        return a.compareTo(b);
    }
}
