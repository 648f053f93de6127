package com.module.fishing.bean;

import com.comm.common_res.entity.CommItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * The fishing-spot answer of the backend: the fish farms near the user (fish_farm), each with its place, pictures
 * and a few days of fishing forecast (Info: suitability index and its words, sky, temperatures, wind, pressure,
 * humidity).
 */
public class QjAnglingSiteBean implements Serializable {
    private List<AnglingSiteBeanItem> fish_farm;

    public List<AnglingSiteBeanItem> getFish_farm() {
        return fish_farm;
    }

    public void setFish_farm(List<AnglingSiteBeanItem> fish_farm) {
        this.fish_farm = fish_farm;
    }

    /** One fish farm: a row of the fishing page (the five-day holder, view type 1). */
    public static class AnglingSiteBeanItem extends CommItemBean {
        private String name;
        private String address;
        private double distance;
        private Double latitude;
        private Double longitude;
        private List<String> imgUrl;
        private List<Info> info;

        @Override
        public int getViewType() {
            return 1;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public double getDistance() {
            return distance;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public List<String> getImgUrl() {
            return imgUrl;
        }

        public List<Info> getInfo() {
            return info;
        }
    }

    /** One day's fishing forecast of a farm. */
    public static class Info implements Serializable {
        private long date;
        private int index;
        private String desc;
        private String detail;
        private String skycons;
        private int temperatureMin;
        private int temperatureMax;
        private String windDirection;
        private String windPower;
        private double airPress;
        private int humiditys;

        public long getDate() {
            return date;
        }

        public int getIndex() {
            return index;
        }

        public String getDesc() {
            return desc;
        }

        public String getDetail() {
            return detail;
        }

        public String getSkycons() {
            return skycons;
        }

        public int getTemperatureMin() {
            return temperatureMin;
        }

        public int getTemperatureMax() {
            return temperatureMax;
        }

        public String getWindDirection() {
            return windDirection;
        }

        public String getWindPower() {
            return windPower;
        }

        public double getAirPress() {
            return airPress;
        }

        public int getHumiditys() {
            return humiditys;
        }
    }
}
