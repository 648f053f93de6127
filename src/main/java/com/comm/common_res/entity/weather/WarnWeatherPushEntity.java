/*
 * Carries one weather-warning push message for an area. It is deserialized by Gson, with areCode
 * and pub_date mapped onto areaCode and publishDate, and is Serializable. Besides plain accessors,
 * it picks one of four level-specific slice image URLs from the warning level and builds a
 * labelled text dump of its main fields for toString.
 */
package com.comm.common_res.entity.weather;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.StringDecoder;

public class WarnWeatherPushEntity implements Serializable {

    // 区域code
    @SerializedName("areCode")
    public String areaCode;

    // 区域名称
    public String countyName;

    // 标题
    public String title;

    // 副标题
    public String subtitle;

    public String subDesc;

    // 预警内容具体情况
    public String description;

    // 预警类型
    public String type;

    // 状态
    public String status;

    // 预警级别
    public String level;

    // 发布时间
    @SerializedName("pub_date")
    public String publishDate;

    // 预警信息来源
    public String source;

    // 预警id
    public String id;

    // 是否过期
    public boolean overdue;

    /**
     * iconUrl is separate from the four slice URLs and is never returned by getAlertIconUrl.
     */
    private String iconUrl;

    /**
     * One slice image URL per warning level; getIconUrlByLevel chooses among these four.
     */
    private String blueSliceUrl;

    private String yellowSliceUrl;

    private String orangeSliceUrl;

    private String redSliceUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getBlueSliceUrl() {
        return blueSliceUrl;
    }

    public void setBlueSliceUrl(String blueSliceUrl) {
        this.blueSliceUrl = blueSliceUrl;
    }

    public String getYellowSliceUrl() {
        return yellowSliceUrl;
    }

    public void setYellowSliceUrl(String yellowSliceUrl) {
        this.yellowSliceUrl = yellowSliceUrl;
    }

    public String getOrangeSliceUrl() {
        return orangeSliceUrl;
    }

    public void setOrangeSliceUrl(String orangeSliceUrl) {
        this.orangeSliceUrl = orangeSliceUrl;
    }

    public String getRedSliceUrl() {
        return redSliceUrl;
    }

    public void setRedSliceUrl(String redSliceUrl) {
        this.redSliceUrl = redSliceUrl;
    }

    public String getAlertIconUrl() {
        // Uses the stored level at call time, so calling setLevel changes which slice URL this
        // returns.
        return getIconUrlByLevel(level);
    }

    public String getIconUrlByLevel(String level) {
        // Compares level against three decoded constants in order with TextUtils.equals, which
        // accepts a null level. The first match returns blueSliceUrl, yellowSliceUrl or
        // orangeSliceUrl, and any other value, including null or an unrecognised level, falls
        // through to redSliceUrl.
        if (TextUtils.equals(level, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return blueSliceUrl;
        } else if (TextUtils.equals(level, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return yellowSliceUrl;
        } else if (TextUtils.equals(level, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return orangeSliceUrl;
        } else {
            return redSliceUrl;
        }
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubDesc() {
        return subDesc;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getLevel() {
        return level;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getSource() {
        return source;
    }

    public String getId() {
        return id;
    }

    /**
     * overdue is a plain flag taken from the payload or set via setOverdue; nothing in this class
     * compares publishDate with the current time.
     */
    public boolean isOverdue() {
        return overdue;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubDesc(String subDesc) {
        this.subDesc = subDesc;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }

    @Override
    public String toString() {
        // Each field is preceded by a decoded label and followed by a single quote, and the text
        // ends with "'}". Null fields appear as "null" through string concatenation, and overdue
        // and the URL fields are left out.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + areaCode + "'" + StringDecoder.decode(new byte[]{}, new byte[]{})
                + countyName + "'" + StringDecoder.decode(new byte[]{}, new byte[]{})
                + title + "'" + StringDecoder.decode(new byte[]{}, new byte[]{})
                + subtitle + "'" + StringDecoder.decode(new byte[]{}, new byte[]{})
                + subDesc + "'" + StringDecoder.decode(new byte[]{}, new byte[]{})
                + description + "'" + StringDecoder.decode(new byte[]{}, new byte[]{})
                + type + "'" + StringDecoder.decode(new byte[]{}, new byte[]{})
                + status + "'" + StringDecoder.decode(new byte[]{}, new byte[]{})
                + level + "'" + StringDecoder.decode(new byte[]{}, new byte[]{})
                + publishDate + "'" + StringDecoder.decode(new byte[]{}, new byte[]{})
                + source + "'" + StringDecoder.decode(new byte[]{}, new byte[]{})
                + id
                + "'}";
    }
}
