/*
 * Holds the life-index card's entries and its ad position; the list stays null until set, while
 * adPosition starts as an empty string and is what the overridden getAdPosition hands to
 * CommItemBean's readers.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.pridenor.weather.main.banner.QjLivingEntity;

import java.util.List;

/**
 * The life-index card: the indices and the card's ad position.
 */
public class QjLivingItemBean extends CommItemBean {

    public List<QjLivingEntity> livingList;

    public String adPosition = "";

    public List<QjLivingEntity> getLivingList() {
        return livingList;
    }

    public void setLivingList(List<QjLivingEntity> livingList) {
        this.livingList = livingList;
    }

    @Override
    public String getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    @Override
    public int getViewType() {
        return 6;
    }
}
