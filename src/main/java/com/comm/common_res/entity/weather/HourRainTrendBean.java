/*
 * Describes one rain forecast: whether it is raining now, start and stop instants as epoch
 * milliseconds, and a sky condition code. getTime and isToday use the same rule to pick one
 * instant. They take the stop time while it is raining and a stop time is known, otherwise the
 * start time, with 0 meaning unknown.
 */
package com.comm.common_res.entity.weather;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.DateUtils2;
import unnamed.StringDecoder;

public class HourRainTrendBean {
    public boolean isRaining;
    public long rainTime;
    public long rainStopTime;
    public String skycon;

    /**
     * Built once for each bean and reused by every getTime call; the pattern comes from the
     * decoded string.
     */
    public SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public String getTime() {
        String time = "";
        try {
            // Example: isRaining true with rainStopTime 0 falls through to rainTime, so the start
            // time is formatted instead; when both are 0 the result stays the empty string.
            if (isRaining && rainStopTime != 0) {
                time = format.format(rainStopTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (rainTime != 0) {
                time = format.format(rainTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    public boolean isToday() {
        boolean today = false;
        try {
            // Uses the same selection as getTime, so the day checked matches the instant that
            // getTime formats.
            if (isRaining && rainStopTime != 0) {
                Date date = new Date(rainStopTime);
                today = DateUtils2.isSameDay(date, DateUtils2.getNow());
            } else if (rainTime != 0) {
                Date date1 = new Date(rainTime);
                today = DateUtils2.isSameDay(date1, DateUtils2.getNow());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return today;
    }
}
