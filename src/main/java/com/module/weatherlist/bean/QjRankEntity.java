package com.module.weatherlist.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A ranking as the server gives it: the ranked cities, the two ends (max/min) and the user's own city. */
public class QjRankEntity implements Serializable {
    private QjCityEntity maxCity;
    private QjCityEntity minCity;
    private QjCityEntity currentCity;
    private List<QjCityEntity> cityList;

    public QjCityEntity getMaxCity() {
        return maxCity;
    }

    public QjCityEntity getMinCity() {
        return minCity;
    }

    public QjCityEntity getCurrentCity() {
        return currentCity;
    }

    public List<QjCityEntity> getCityList() {
        return cityList == null ? new ArrayList<>() : cityList;
    }
}
