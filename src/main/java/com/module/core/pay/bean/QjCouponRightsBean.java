package com.module.core.pay.bean;

import com.comm.common_res.entity.CommItemBean;

/**
 * The coupon page's rights card: the commodity's detail text.
 */
public class QjCouponRightsBean extends CommItemBean {
    public static final int VIEW_TYPE = 3;

    public String commodityDetail;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
