package com.comm.common_res.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Base of every item shown in the app's multi-type lists (home cards, 45-day cards, life index, news...).
 * A subclass names its view type; ad items also name their ad positions.
 */
public class CommItemBean implements Serializable, ADInterface, MultiItemEntity {
    private static final long serialVersionUID = 1L;

    /** set when the item's view should be refreshed (e.g. its ad re-requested) on the next bind */
    public boolean refresh;

    public int getViewType() {
        return 0;
    }

    /** The item's view type as the multi-type adapters (BRVAH) read it. */
    @Override
    public int getItemType() {
        return getViewType();
    }

    public String getAdPosition() {
        return "";
    }

    public String getAdPosDouble1() {
        return null;
    }

    public String getAdPosDouble2() {
        return null;
    }

    public boolean isRefresh() {
        return refresh;
    }

    @Override
    public boolean getRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
