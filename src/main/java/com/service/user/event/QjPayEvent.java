package com.service.user.event;

/**
 * Posted when a payment ends: flag tells success; payRequestCode tells which screen asked for it.
 */
public class QjPayEvent {
    public boolean flag;
    public int payRequestCode;
    public String orderNo;
    public String msg;

    public QjPayEvent() {
    }

    public QjPayEvent(boolean flag, int payRequestCode) {
        this.flag = flag;
        this.payRequestCode = payRequestCode;
    }

    public QjPayEvent(boolean flag, int payRequestCode, String orderNo) {
        this.flag = flag;
        this.payRequestCode = payRequestCode;
        this.orderNo = orderNo;
    }

    public boolean getFlag() { return flag; }
    public int getPayRequestCode() { return payRequestCode; }
    public String getOrderNo() { return orderNo; }
}
