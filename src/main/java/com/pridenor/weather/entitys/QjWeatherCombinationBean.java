/*
 * Holds one combined response: the live air-quality reading, health-advice entries, hourly
 * entries, daily air-quality values, monitoring positions and alert entries, each behind a plain
 * getter and setter. Nothing is computed here; every field stays null until set, and lists are
 * stored as the setters receive them. Because the class is Serializable, the nested
 * AqiPositionParentBean and the element types must be serializable for the whole object to be
 * written.
 */
package com.pridenor.weather.entitys;

import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;
import com.pridenor.weather.business.airquality.bean.QjDayAqiBean;
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.io.Serializable;
import java.util.List;

/**
 * 天气组合接口的数据：实时空气质量、健康建议、72小时、逐日空气质量、监测站点、预警
 */
public class QjWeatherCombinationBean implements Serializable {

    /**
     * Explicit version id; Java serialization compares it on reading, so changing it makes earlier
     * serialized copies unreadable.
     */
    private static final long serialVersionUID = 1L;

    private QjRealAqiBean realAqiBean;

    private List<QjHealthAdviceBean> healthAdvice;

    /**
     * Elements use the nested HoursEntity type of QjHours72Bean.
     */
    private List<QjHours72Bean.HoursEntity> seventyTwoHours;

    private List<QjDayAqiBean> dayAqiBeanList;

    /**
     * A single parent object holding center coordinates plus the station list, not a list itself.
     */
    private AqiPositionParentBean aqiPosition;

    private List<QjWarnWeatherPushEntity> alert;

    public QjRealAqiBean getRealAqiBean() {
        return realAqiBean;
    }

    public void setRealAqiBean(QjRealAqiBean realAqiBean) {
        this.realAqiBean = realAqiBean;
    }

    public List<QjHealthAdviceBean> getHealthAdvice() {
        return healthAdvice;
    }

    public void setHealthAdvice(List<QjHealthAdviceBean> healthAdvice) {
        this.healthAdvice = healthAdvice;
    }

    public List<QjHours72Bean.HoursEntity> getSeventyTwoHours() {
        return seventyTwoHours;
    }

    public void setSeventyTwoHours(List<QjHours72Bean.HoursEntity> seventyTwoHours) {
        this.seventyTwoHours = seventyTwoHours;
    }

    public List<QjDayAqiBean> getDayAqiBeanList() {
        return dayAqiBeanList;
    }

    public void setDayAqiBeanList(List<QjDayAqiBean> dayAqiBeanList) {
        this.dayAqiBeanList = dayAqiBeanList;
    }

    public AqiPositionParentBean getAqiPosition() {
        return aqiPosition;
    }

    public void setAqiPosition(AqiPositionParentBean aqiPosition) {
        this.aqiPosition = aqiPosition;
    }

    public List<QjWarnWeatherPushEntity> getAlert() {
        return alert;
    }

    public void setAlert(List<QjWarnWeatherPushEntity> alert) {
        this.alert = alert;
    }

    /**
     * 空气质量监测站点：城市中心经纬度 + 站点列表
     */
    public static class AqiPositionParentBean implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Coordinates are kept as strings, so any conversion to numbers happens in the code that
         * reads them.
         */
        private String lat;

        private String lon;

        /**
         * Station entries; may be null or empty, as nothing here checks them.
         */
        private List<QjAqiPositionBean> list;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public List<QjAqiPositionBean> getList() {
            return list;
        }

        public void setList(List<QjAqiPositionBean> list) {
            this.list = list;
        }
    }
}
