package com.service.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import unnamed.Selectable;

/**
 * One price (package) of a commodity, as the pay server sends it.
 */
public class QjPriceBean implements Serializable, Parcelable, Selectable {
    private static final long serialVersionUID = 1L;

    /** the price's id (commodityPriceId) */
    public String id;
    public String commodityInfoId;
    /** the commodity's id for a ticket price */
    public int goodsId;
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

    public QjPriceBean() {
    }

    /** The pay pages hand a price on to the next page in the intent's extras. */
    protected QjPriceBean(Parcel in) {
        id = in.readString();
        commodityInfoId = in.readString();
        goodsId = in.readInt();
        name = in.readString();
        price = in.readString();
        commodityPrice = in.readString();
        vipPrice = in.readString();
        salesType = in.readString();
        description = in.readString();
        limitedTimeTips = in.readString();
        saveMoneyTips = in.readString();
        tag = in.readString();
        sellOut = in.readString();
        isDefault = in.readInt();
        isTicket = in.readInt() != 0;
        ticketTitle = in.readString();
        ticketName = in.readString();
        coupon = in.readParcelable(QjCouponBean.class.getClassLoader());
        selected = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(commodityInfoId);
        dest.writeInt(goodsId);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeString(commodityPrice);
        dest.writeString(vipPrice);
        dest.writeString(salesType);
        dest.writeString(description);
        dest.writeString(limitedTimeTips);
        dest.writeString(saveMoneyTips);
        dest.writeString(tag);
        dest.writeString(sellOut);
        dest.writeInt(isDefault);
        dest.writeInt(isTicket ? 1 : 0);
        dest.writeString(ticketTitle);
        dest.writeString(ticketName);
        dest.writeParcelable(coupon, flags);
        dest.writeInt(selected ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QjPriceBean> CREATOR = new Creator<QjPriceBean>() {
        @Override
        public QjPriceBean createFromParcel(Parcel in) {
            return new QjPriceBean(in);
        }

        @Override
        public QjPriceBean[] newArray(int size) {
            return new QjPriceBean[size];
        }
    };

    @Override
    public boolean getSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
