package com.pridenor.weather.main.banner;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One life index of the home page (the weather answer's "living_list"): its code, name, one-line advice and icon.
 */
public class QjLivingEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Index code, reported when the index is tapped. */
    public String code;

    /** Index name (e.g. dressing, car washing). */
    public String name;

    /** One-line advice. */
    public String brief;

    /** Icon address. */
    @SerializedName(value = "iconUrl", alternate = {"icon", "icon_url"})
    public String iconUrl;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
