package com.pridenor.weather.main.fragment.mvvm.bean;

import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * What a weather view model hands its screen: the list items to show, whether the load succeeded and whether
 * the items come from the cache; the voice screens also get the alerts and the play type.
 */
@SuppressWarnings({"rawtypes"})
public class QjResponseData {

    private List list;

    private boolean success;

    private boolean cacheData;

    private boolean invalidate;

    private ArrayList<QjWarnWeatherPushEntity> warnList;

    private int playType;

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isCacheData() {
        return cacheData;
    }

    public void setCacheData(boolean cacheData) {
        this.cacheData = cacheData;
    }

    public boolean getInvalidate() {
        return invalidate;
    }

    public void setInvalidate(boolean invalidate) {
        this.invalidate = invalidate;
    }

    public ArrayList<QjWarnWeatherPushEntity> getWarnList() {
        return warnList;
    }

    public void setWarnList(ArrayList<QjWarnWeatherPushEntity> warnList) {
        this.warnList = warnList;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }
}
