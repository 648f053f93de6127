package com.module.core.pay.bean;

import com.comm.common_res.entity.CommItemBean;

/**
 * The coupon page's "no ads" card (the 19-yuan pack only).
 */
public class QjCouponNoadBean extends CommItemBean {
    public static final int VIEW_TYPE = 2;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
