/*
 * Describes a single storm with its identifiers, names and lists of past track points, forecast
 * points and land entries. The current position comes from the last history entry, and the title
 * joins the id and the name with fixed decoded text.
 */
package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;
import java.util.List;

import unnamed.StringDecoder;

public class QjTyphoonSingleNew implements Serializable {
    private boolean active;
    private String enname;
    private List<QjForecastBean> forecast;
    private List<QjHistoryBean> history;
    private String id;
    private List<QjLandInfoBean> land;
    private String name;
    private QjNameInfoBean name_info;

    public String getEnname() {
        return enname;
    }

    public List<QjForecastBean> getForecast() {
        return forecast;
    }

    public List<QjHistoryBean> getHistory() {
        return history;
    }

    public String getId() {
        return id;
    }

    public List<QjLandInfoBean> getLand() {
        return land;
    }


    /**
     * Treats the final element of history as the latest point; a null or empty list yields null
     * rather than an exception.
     */
    public QjHistoryBean getLastHistoryBean() {
        if (history != null && !history.isEmpty()) {
            QjHistoryBean historyBean = history.get(history.size() - 1);
            return historyBean;
        }
        return null;
    }

    public Double[] getLocation() {
        QjHistoryBean historyBean = getLastHistoryBean();
        if (historyBean == null) {
            return null;
        }
        // The order is latitude then longitude. Double.parseDouble throws NumberFormatException
        // for non-numeric text and NullPointerException for a null string, so a last point without
        // coordinates makes this method throw instead of returning null.
        Double[] locations = {Double.parseDouble(historyBean.getLatitude()), Double.parseDouble(historyBean.getLongitude())};
        return locations;
    }

    public String getName() {
        return name;
    }

    public QjNameInfoBean getName_info() {
        return name_info;
    }

    public String getTitle() {
        // String concatenation turns a null id or name into the text null rather than failing.
        return getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setEnname(String enname) {
        this.enname = enname;
    }

    public void setForecast(List<QjForecastBean> forecast) {
        this.forecast = forecast;
    }

    public void setHistory(List<QjHistoryBean> history) {
        this.history = history;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLand(List<QjLandInfoBean> land) {
        this.land = land;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_info(QjNameInfoBean name_info) {
        this.name_info = name_info;
    }


}
