/*
 * Holds one weather-warning push record that Gson fills from JSON and that can go through Java
 * serialization. The "areCode" and "pub_date" keys are mapped onto areaCode and publishDate; every
 * other field uses its own name as the key. Public fields and their getters and setters share the
 * same state. getAlertIconUrl uses the stored level to choose one of four colour slice URLs, and
 * toString joins decoded labels with the quoted field values.
 */
package com.pridenor.weather.entitys.push;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.StringDecoder;

public class QjWarnWeatherPushEntity implements Serializable {

    /**
     * The wire key is spelled "areCode". Changing the annotation would stop Gson from filling this
     * field.
     */
    @SerializedName("areCode")
    public String areaCode;
    public String countyName;
    public String title;
    public String subtitle;
    public String subDesc;
    public String description;
    public String type;
    public String status;
    public String level;
    /**
     * Gson reads the "pub_date" key into this field.
     */
    @SerializedName("pub_date")
    public String publishDate;
    public String source;
    public String id;
    /**
     * The four colour slice URLs are private, so they are read through getters or through
     * getIconUrlByLevel. Gson still sets them by reflection.
     */
    private String redSliceUrl;
    private String orangeSliceUrl;
    private String yellowSliceUrl;
    private String blueSliceUrl;
    private String iconUrl;
    private String homeIconSlicesUrl;
    private String homeIconSlicesUrlV1;
    private String homeIconSlicesUrlV2;

    /**
     * This is false unless the JSON or setOverdue sets it.
     */
    public boolean overdue;

    /**
     * Passes the instance's own level field, so the result follows whatever level was last parsed
     * or set.
     */
    public String getAlertIconUrl() {
        return getIconUrlByLevel(level);
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBlueSliceUrl() {
        return blueSliceUrl;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getDescription() {
        return description;
    }

    public String getIconSlicesUrl() {
        return this.homeIconSlicesUrl;
    }

    public String getIconSlicesUrlV1() {
        return this.homeIconSlicesUrlV1;
    }

    public String getIconSlicesUrlV2() {
        return this.homeIconSlicesUrlV2;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * The decoded constants are checked in order and the first match wins: blue, then yellow, then
     * orange. Any other level falls through to redSliceUrl, and so does a null level unless a
     * constant is also null. The chosen field may itself be null if it was never set.
     */
    public String getIconUrlByLevel(String level) {
        return TextUtils.equals(level, StringDecoder.decode(new byte[]{}, new byte[]{}))
                ? blueSliceUrl
                : TextUtils.equals(level, StringDecoder.decode(new byte[]{}, new byte[]{}))
                ? yellowSliceUrl
                : TextUtils.equals(level, StringDecoder.decode(new byte[]{}, new byte[]{}))
                ? orangeSliceUrl
                : redSliceUrl;
    }

    public String getId() {
        return this.id;
    }

    public String getLevel() {
        return level;
    }

    public String getOrangeSliceUrl() {
        return orangeSliceUrl;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getRedSliceUrl() {
        return redSliceUrl;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getSubDesc() {
        return subDesc;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getYellowSliceUrl() {
        return yellowSliceUrl;
    }

    public boolean isOverdue() {
        return overdue;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBlueSliceUrl(String blueSliceUrl) {
        this.blueSliceUrl = blueSliceUrl;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconSlicesUrl(String homeIconSlicesUrlV1) {
        this.homeIconSlicesUrlV1 = homeIconSlicesUrlV1;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setOrangeSliceUrl(String orangeSliceUrl) {
        this.orangeSliceUrl = orangeSliceUrl;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setRedSliceUrl(String redSliceUrl) {
        this.redSliceUrl = redSliceUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubDesc(String subDesc) {
        this.subDesc = subDesc;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYellowSliceUrl(String yellowSliceUrl) {
        this.yellowSliceUrl = yellowSliceUrl;
    }

    @Override
    public String toString() {
        // Each segment is a decoded label, then a field value, then a closing quote, and the last
        // segment adds "}". Null fields print as "null" through string concatenation.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.areaCode + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.countyName + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.title + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.subtitle + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.subDesc + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.description + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.type + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.status + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.level + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.publishDate + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.source + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.id + "'}";
    }
}
