package com.service.editcity.bean;

/**
 * Today's weather of a followed city, for refreshing its row in the city list.
 */
public class EditUpDateEntity {
    private boolean today;
    private long date;
    private int maxTemp;
    private int minTemp;
    private long sunRiseTime;
    private long sunSetTime;
    private String skyDayValue;

    public boolean isToday() { return today; }
    public void setToday(boolean today) { this.today = today; }
    public long getDate() { return date; }
    public void setDate(long date) { this.date = date; }
    public int getMaxTemp() { return maxTemp; }
    public void setMaxTemp(int maxTemp) { this.maxTemp = maxTemp; }
    public int getMinTemp() { return minTemp; }
    public void setMinTemp(int minTemp) { this.minTemp = minTemp; }
    public long getSunRiseTime() { return sunRiseTime; }
    public void setSunRiseTime(long sunRiseTime) { this.sunRiseTime = sunRiseTime; }
    public long getSunSetTime() { return sunSetTime; }
    public void setSunSetTime(long sunSetTime) { this.sunSetTime = sunSetTime; }
    /** The times as the day's weather gives them (milliseconds as text; empty = unknown, 0). */
    public void setSunRiseTime(String sunRiseTime) { this.sunRiseTime = parseTime(sunRiseTime); }
    public void setSunSetTime(String sunSetTime) { this.sunSetTime = parseTime(sunSetTime); }

    private static long parseTime(String text) {
        try {
            return text == null || text.isEmpty() ? 0L : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
    public String getSkyDayValue() { return skyDayValue; }
    public void setSkyDayValue(String skyDayValue) { this.skyDayValue = skyDayValue; }
}
