package com.zalrilor.weatheranim.bean;

/**
 * What the weather background animation should show: the city, its sky condition, night or day.
 */
public class UpdateBgEntity {
    public boolean isCache;
    /** 0: none, 1: play, 2: refresh */
    public int animStatus;
    public String areaCode;
    public String skycon;
    public boolean isNight;

}
