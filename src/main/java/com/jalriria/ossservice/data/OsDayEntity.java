package com.jalriria.ossservice.data;

import java.io.Serializable;

/**
 * One day of the 45-day voice broadcast: its month, day and sky.
 */
public class OsDayEntity implements Serializable {
    private String month;
    private String day;
    private String skycon;

    public OsDayEntity(String skycon) {
        this.skycon = skycon;
    }

    public String getMonth() { return month; }
    public void setMonth(String month) { this.month = month; }
    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public String getSkycon() { return skycon; }
    public void setSkycon(String skycon) { this.skycon = skycon; }
}
