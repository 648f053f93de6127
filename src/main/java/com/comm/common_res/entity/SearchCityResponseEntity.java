/*
 * Holds one city search result as a plain bean that Gson fills from a JSON reply and callers read
 * back through getters; it is Serializable so it can be passed between components. The JSON key
 * areaCodeParent is mapped onto parentAreaCode, while every other field is matched by its own
 * name. No field is checked or defaulted, so a key missing from the JSON leaves its String null
 * and cityType at 0.
 */
package com.comm.common_res.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.StringDecoder;

public class SearchCityResponseEntity implements Serializable {
    /**
     * Pinned so that serialized instances stay readable across compatible edits of the field list;
     * changing it makes copies written earlier fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -291729978918510112L;

    private String areaCode;
    private String showName;
    private String areaName;
    /**
     * Without this annotation Gson would look for a JSON key named parentAreaCode and leave this
     * field null.
     */
    @SerializedName("areaCodeParent")
    private String parentAreaCode;
    private int cityType;
    /**
     * Coordinates are kept as text exactly as received, so callers that need numbers must parse
     * them and handle null.
     */
    private String latitude;
    private String longitude;
    private String extra1;
    private String extra2;

    public String getAreaCode() {
        return areaCode;
    }
    public String getAreaName() {
        return areaName;
    }
    public int getCityType() {
        return cityType;
    }
    public String getExtra1() {
        return extra1;
    }
    public String getExtra2() {
        return extra2;
    }
    public String getLatitude() {
        return latitude;
    }
    public String getLongitude() {
        return longitude;
    }
    public String getParentAreaCode() {
        return parentAreaCode;
    }
    public String getShowName() {
        return showName;
    }
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
    public void setCityType(int cityType) {
        this.cityType = cityType;
    }
    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }
    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }
    public void setShowName(String showName) {
        this.showName = showName;
    }

    @Override
    public String toString() {
        // Joins decoded label pieces with five of the fields. latitude, longitude, extra1 and
        // extra2 are left out, and a null field prints as the text null.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + areaCode + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + showName + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + areaName + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + parentAreaCode + '\'' + StringDecoder.decode(new byte[]{}, new byte[]{}) + cityType + '}';
    }
}
