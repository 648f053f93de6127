package com.service.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import unnamed.Selectable;

/**
 * A commodity (membership, ticket, phone-bill package...) with its prices, as the pay server sends it.
 */
public class QjCommodityBean implements Serializable, Parcelable, Selectable {
    private static final long serialVersionUID = 1L;

    public int id;
    /** the commodity's unique id, by which the lucky-draw popups remember what they have shown */
    public String uuid;
    public String commodityType;
    public String subType;
    /** the request type the pay centre asked the commodities with */
    public String requestType;
    public String commodityName;
    public String commodityTitle;
    public String commodityDetail;
    public String commodityCoverUrl;
    public String commodityHelpUrl;
    public String commodityDetailUrl;
    /** 1: already bought */
    public int isBuy;
    /** 1: may be bought again */
    public int byMore;
    /** the lucky-draw zone the commodity belongs to */
    public int luckDrawZone;
    public List<QjPriceBean> commodityPriceList;
    public boolean selected;

    public QjCommodityBean() {
    }

    /** The pay centre is opened with a commodity in the intent's extras. */
    protected QjCommodityBean(Parcel in) {
        id = in.readInt();
        uuid = in.readString();
        commodityType = in.readString();
        subType = in.readString();
        requestType = in.readString();
        commodityName = in.readString();
        commodityTitle = in.readString();
        commodityDetail = in.readString();
        commodityCoverUrl = in.readString();
        commodityHelpUrl = in.readString();
        commodityDetailUrl = in.readString();
        isBuy = in.readInt();
        byMore = in.readInt();
        luckDrawZone = in.readInt();
        commodityPriceList = in.createTypedArrayList(QjPriceBean.CREATOR);
        selected = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(uuid);
        dest.writeString(commodityType);
        dest.writeString(subType);
        dest.writeString(requestType);
        dest.writeString(commodityName);
        dest.writeString(commodityTitle);
        dest.writeString(commodityDetail);
        dest.writeString(commodityCoverUrl);
        dest.writeString(commodityHelpUrl);
        dest.writeString(commodityDetailUrl);
        dest.writeInt(isBuy);
        dest.writeInt(byMore);
        dest.writeInt(luckDrawZone);
        dest.writeTypedList(commodityPriceList);
        dest.writeInt(selected ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QjCommodityBean> CREATOR = new Creator<QjCommodityBean>() {
        @Override
        public QjCommodityBean createFromParcel(Parcel in) {
            return new QjCommodityBean(in);
        }

        @Override
        public QjCommodityBean[] newArray(int size) {
            return new QjCommodityBean[size];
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
