package com.service.user.bean;

import java.io.Serializable;

/**
 * The pay server's answer to an order: the result code, its message and the order to pay.
 */
public class QjPayResultBean implements Serializable {
    /** the order's coupon is no longer valid */
    public static final int CODE_COUPON_INVALID = 4001;
    /** the phone number to top up is not valid */
    public static final int CODE_INVALID_PHONE = 4002;
    public static final String PAY_TYPE_ALIPAY = "alipay";

    public int code;
    public String msg;
    public String orderNo;
    /** the way of payment the order uses */
    public String payType;
    /** the payment SDK's order string / parameters */
    public String payInfo;

    /** the order was settled from the red-packet balance (an exchange, nothing to pay) */
    public boolean exchange;

    public boolean isExchange() {
        return exchange;
    }

    public boolean isCouponInvalid() {
        return code == CODE_COUPON_INVALID;
    }

    public boolean isInvalidPhone() {
        return code == CODE_INVALID_PHONE;
    }

    public boolean isAlipay() {
        return PAY_TYPE_ALIPAY.equalsIgnoreCase(payType);
    }

}
