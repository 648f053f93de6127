package com.jalriria.ossservice.data;

import java.io.Serializable;

/**
 * One day of the 45-day voice broadcast: its month, day and sky.
 */
public class OsDayEntity implements Serializable {
    private String month;
    private String day;
    private String skycon;
    /** the day's and the night's sky, when they are told apart */
    private String daySkycon;
    private String nightSkycon;

    public OsDayEntity(String skycon) {
        this.skycon = skycon;
    }

    public String getMonth() { return month; }
    public void setMonth(String month) { this.month = month; }
    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public String getSkycon() { return skycon; }
    public void setSkycon(String skycon) { this.skycon = skycon; }
    public String getDaySkycon() { return daySkycon; }
    public void setDaySkycon(String daySkycon) { this.daySkycon = daySkycon; }
    public String getNightSkycon() { return nightSkycon; }
    public void setNightSkycon(String nightSkycon) { this.nightSkycon = nightSkycon; }
}
