package com.pridenor.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;

/** The air-quality value of a day (0 when unknown) and its advice, as the air-quality item view shows them. */
public class QjDetail15AqiItemBean extends CommItemBean {
    private static final long serialVersionUID = 1L;
    public static final int TYPE = 4;

    public double value;
    public String desc;

    @Override
    public int getViewType() {
        return TYPE;
    }
}
