package com.service.user.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.Selectable;

/**
 * A commodity (membership, ticket, phone-bill package...) with its prices, as the pay server sends it.
 */
public class QjCommodityBean implements Serializable, Selectable {
    private static final long serialVersionUID = 1L;

    public String id;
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

    @Override
    public boolean getSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
