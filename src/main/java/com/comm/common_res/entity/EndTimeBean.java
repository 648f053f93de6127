package com.comm.common_res.entity;

/**
 * A count-down's time left, split into two-digit texts (days, hours, minutes, seconds, hundredths).
 */
public class EndTimeBean {
    public String day;
    public String hour;
    public String minutes;
    public String second;
    public String millisecond;
}
