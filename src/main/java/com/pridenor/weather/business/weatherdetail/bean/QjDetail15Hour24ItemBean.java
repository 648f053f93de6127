package com.pridenor.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.List;

/** The 24-hour card of one day in the detail list: the day's hours (filled when they come), shown as a video strip or not. */
public class QjDetail15Hour24ItemBean extends CommItemBean {
    private static final long serialVersionUID = 1L;
    public static final int TYPE = 2;

    public List<QjHours72Bean.HoursEntity> hourEntity;
    public boolean isVideoItem;

    @Override
    public int getViewType() {
        return TYPE;
    }
}
