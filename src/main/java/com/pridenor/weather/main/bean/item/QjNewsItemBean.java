package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;

/**
 * The news block at the end of a weather list.
 */
public class QjNewsItemBean extends CommItemBean {

    @Override
    public int getViewType() {
        return 7;
    }
}
