package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;

/**
 * The card that lists the followed cities' weather.
 */
public class QjHomeWeatherListBean extends CommItemBean {

    @Override
    public int getViewType() {
        return 408;
    }
}
