package com.service.editcity.bean;

/**
 * Today's weather of a followed city, for refreshing its row in the city list.
 */
public class EditUpDateEntity {
    private boolean today;
    private long date;
    private int maxTemp;
    private int minTemp;
    private String sunRiseTime;
    private String sunSetTime;
    private String skyDayValue;

    public boolean isToday() { return today; }
    public void setToday(boolean today) { this.today = today; }
    public long getDate() { return date; }
    public void setDate(long date) { this.date = date; }
    public int getMaxTemp() { return maxTemp; }
    public void setMaxTemp(int maxTemp) { this.maxTemp = maxTemp; }
    public int getMinTemp() { return minTemp; }
    public void setMinTemp(int minTemp) { this.minTemp = minTemp; }
    /** The day's date as a Date (null when unknown); the city list formats it. */
    public java.util.Date getCurDate() { return date == 0 ? null : new java.util.Date(date); }
    /** Sunrise and sunset as the followed-city store keeps them: milliseconds as text ("" = unknown). */
    public String getSunRiseTime() { return sunRiseTime; }
    public void setSunRiseTime(String sunRiseTime) { this.sunRiseTime = sunRiseTime; }
    public void setSunRiseTime(long sunRiseTime) { this.sunRiseTime = sunRiseTime == 0 ? "" : String.valueOf(sunRiseTime); }
    public String getSunSetTime() { return sunSetTime; }
    public void setSunSetTime(String sunSetTime) { this.sunSetTime = sunSetTime; }
    public void setSunSetTime(long sunSetTime) { this.sunSetTime = sunSetTime == 0 ? "" : String.valueOf(sunSetTime); }
    public String getSkyDayValue() { return skyDayValue; }
    public void setSkyDayValue(String skyDayValue) { this.skyDayValue = skyDayValue; }
}
