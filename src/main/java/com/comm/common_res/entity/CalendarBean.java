package com.comm.common_res.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The almanac of one day as the calendar API sends it: the day's time, the next holiday and the days left to it,
 * and the "suit" (宜) and "avoid" (忌) lists.
 */
public class CalendarBean implements Serializable {

    private long startTime;
    private String nextHoliday;
    private int nextHolidayDay;
    private List<String> suitList = new ArrayList<>();
    private List<String> avoid = new ArrayList<>();

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getNextHoliday() {
        return nextHoliday;
    }

    public void setNextHoliday(String nextHoliday) {
        this.nextHoliday = nextHoliday;
    }

    public int getNextHolidayDay() {
        return nextHolidayDay;
    }

    public void setNextHolidayDay(int nextHolidayDay) {
        this.nextHolidayDay = nextHolidayDay;
    }

    public List<String> getSuitList() {
        return suitList == null ? new ArrayList<>() : suitList;
    }

    public void setSuitList(List<String> suitList) {
        this.suitList = suitList;
    }

    public List<String> getAvoid() {
        return avoid == null ? new ArrayList<>() : avoid;
    }

    public void setAvoid(List<String> avoid) {
        this.avoid = avoid;
    }
}
