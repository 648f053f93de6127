/*
 * Holds the values one city's 45-day broadcast is built from, keyed by an area code fixed at
 * construction; every other field is a plain setter and getter pair with no derivation or checks.
 * The day list, the warm-up point (time, month, day and maxTemper), the cool-down point (time,
 * month, day and minTemper) and the largest change (month, day and diffTemper) are filled
 * separately, so a caller must set each group as a whole. Being Serializable, its field types must
 * stay serializable.
 */
package com.jalriria.ossservice.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the voice broadcast says about one city's next 45 days: the days, when it warms up and cools
 * down, and the largest temperature change.
 */
public class OsSpeechMonthModel implements Serializable {
    private final String areaCode;
    /**
     * dayNum is a String held exactly as set, not a count the class computes from dayList.
     */
    private String dayNum;
    /** the broadcast's sign-off (the app's name) and the city spoken of */
    private String desc;
    private String name;
    private boolean locationCity;
    /**
     * Starts empty rather than null. setDayList keeps the caller's list itself, null included, and
     * getDayList returns it uncopied.
     */
    private List<OsDayEntity> dayList = new ArrayList<>();
    private String heatUpTime;
    private String heatUpMonth;
    private String heatUpDay;
    /**
     * maxTemper, minTemper and diffTemper read 0 until set, so an unset group looks like a real
     * reading of 0.
     */
    private int maxTemper;
    private String heatDownTime;
    private String heatDownMonth;
    private String heatDownDay;
    private int minTemper;
    private String diffMonth;
    private String diffDay;
    private int diffTemper;

    public OsSpeechMonthModel(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() { return areaCode; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isLocationCity() { return locationCity; }
    public void setLocationCity(boolean locationCity) { this.locationCity = locationCity; }
    public String getDayNum() { return dayNum; }
    public void setDayNum(String dayNum) { this.dayNum = dayNum; }
    public List<OsDayEntity> getDayList() { return dayList; }
    public void setDayList(List<OsDayEntity> dayList) { this.dayList = dayList; }
    public String getHeatUpTime() { return heatUpTime; }
    public void setHeatUpTime(String heatUpTime) { this.heatUpTime = heatUpTime; }
    public String getHeatUpMonth() { return heatUpMonth; }
    public void setHeatUpMonth(String heatUpMonth) { this.heatUpMonth = heatUpMonth; }
    public String getHeatUpDay() { return heatUpDay; }
    public void setHeatUpDay(String heatUpDay) { this.heatUpDay = heatUpDay; }
    public int getMaxTemper() { return maxTemper; }
    public void setMaxTemper(int maxTemper) { this.maxTemper = maxTemper; }
    public String getHeatDownTime() { return heatDownTime; }
    public void setHeatDownTime(String heatDownTime) { this.heatDownTime = heatDownTime; }
    public String getHeatDownMonth() { return heatDownMonth; }
    public void setHeatDownMonth(String heatDownMonth) { this.heatDownMonth = heatDownMonth; }
    public String getHeatDownDay() { return heatDownDay; }
    public void setHeatDownDay(String heatDownDay) { this.heatDownDay = heatDownDay; }
    public int getMinTemper() { return minTemper; }
    public void setMinTemper(int minTemper) { this.minTemper = minTemper; }
    public String getDiffMonth() { return diffMonth; }
    public void setDiffMonth(String diffMonth) { this.diffMonth = diffMonth; }
    public String getDiffDay() { return diffDay; }
    public void setDiffDay(String diffDay) { this.diffDay = diffDay; }
    public int getDiffTemper() { return diffTemper; }
    public void setDiffTemper(int diffTemper) { this.diffTemper = diffTemper; }
}
