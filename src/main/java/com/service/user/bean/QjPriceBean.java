package com.service.user.bean;

import java.io.Serializable;

import unnamed.Selectable;

/**
 * One price (package) of a commodity, as the pay server sends it.
 */
public class QjPriceBean implements Serializable, Selectable {
    private static final long serialVersionUID = 1L;

    /** the price's id (commodityPriceId) */
    public String id;
    public String commodityInfoId;
    /** the commodity's id for a ticket price */
    public String goodsId;
    public String name;
    /** price to pay */
    public String price;
    /** price before the discount */
    public String commodityPrice;
    /** the price for a member (the shopping tab shows it beside the price) */
    public String vipPrice;
    /** the price's sales type, sent back with a new order */
    public String salesType;
    public String description;
    public String limitedTimeTips;
    public String saveMoneyTips;
    public String tag;
    /** sold-out flag as the server sends it */
    public String sellOut;
    /** 1: the price chosen at first */
    public int isDefault;
    public boolean isTicket;
    public String ticketTitle;
    public String ticketName;
    public QjCouponBean coupon;
    public boolean selected;

    @Override
    public boolean getSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
