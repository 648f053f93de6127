package com.module.core.pay.bean;

import com.comm.common_res.entity.CommItemBean;

/**
 * One row of the order list: the order it shows.
 */
public class QjOrderItemBean extends CommItemBean {
    public QjOrderBean orderBean;
}
