/*
 * Holds one order as the backend sends it. Nothing in this class sets the fields: it has getters
 * only, plus checkPayTypeIsH5, which compares payType with "3". OrderFlag pairs each backend flag
 * value, "0" to "5", with a display label. Each label is produced by StringDecoder.decode once,
 * when the enum is first used.
 */
package com.module.core.pay.bean;

import android.text.TextUtils;

import java.io.Serializable;

import unnamed.StringDecoder;

/**
 * One order of the order list as the backend sends it.
 */
public class QjOrderBean implements Serializable {

    /** An order's state: s1 is the backend's flag, s2 the label the list shows. */
    public enum OrderFlag {
        /**
         * The constants run "0" to "5" in declaration order, so each one's ordinal equals the
         * number in its s1.
         */
        FLAG0("0", StringDecoder.decode(new byte[]{}, new byte[]{})),
        FLAG1("1", StringDecoder.decode(new byte[]{}, new byte[]{})),
        FLAG2("2", StringDecoder.decode(new byte[]{}, new byte[]{})),
        FLAG3("3", StringDecoder.decode(new byte[]{}, new byte[]{})),
        FLAG4("4", StringDecoder.decode(new byte[]{}, new byte[]{})),
        FLAG5("5", StringDecoder.decode(new byte[]{}, new byte[]{}));

        public final String s1;
        public final String s2;

        OrderFlag(String s1, String s2) {
            this.s1 = s1;
            this.s2 = s2;
        }
    }

    /** the pay type of an order paid through an H5 page */
    public static final String PAY_TYPE_H5 = "3";

    private String orderNo;
    /**
     * orderFlag stays a String. Finding its OrderFlag means comparing it with each s1 (e.g. "2"
     * matches FLAG2), since no lookup method is given here.
     */
    private String orderFlag;
    private String orderType;
    private String commodityName;
    private String commodityCoverUrl;
    private String commodityPriceId;
    private String commodityInfoId;
    private String payPrice;
    private String payType;
    private String payTypeString;
    private String payTime;
    private String address;
    private String couponNo;
    private String mobile;
    private String giftName;
    private String bussType;
    /**
     * The only non-String field; it reads 0f when never filled.
     */
    private float redPacket;

    public boolean checkPayTypeIsH5() {
        // TextUtils.equals is null-safe, so a null payType gives false rather than an exception.
        // For example, "3" gives true and "1" gives false.
        return TextUtils.equals(payType, PAY_TYPE_H5);
    }

    public String getOrderNo() { return orderNo; }
    public String getOrderFlag() { return orderFlag; }
    public String getOrderType() { return orderType; }
    public String getCommodityName() { return commodityName; }
    public String getCommodityCoverUrl() { return commodityCoverUrl; }
    public String getCommodityPriceId() { return commodityPriceId; }
    public String getCommodityInfoId() { return commodityInfoId; }
    public String getPayPrice() { return payPrice; }
    public String getPayType() { return payType; }
    public String getPayTypeString() { return payTypeString; }
    public String getPayTime() { return payTime; }
    public String getAddress() { return address; }
    public String getCouponNo() { return couponNo; }
    public String getMobile() { return mobile; }
    public String getGiftName() { return giftName; }
    public String getBussType() { return bussType; }
    public float getRedPacket() { return redPacket; }
}
