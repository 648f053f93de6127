/*
 * Carries the list of nearby-area entries for one card in the home list; the field is public and
 * also reachable through its getter and setter, and stays null until set.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.service.surrounding.bean.QjSurroundingEntity;

import java.util.List;

/**
 * The card of the cities around the current one.
 */
public class QjHomeSurroundingBean extends CommItemBean {

    public List<QjSurroundingEntity> surroundingList;

    public List<QjSurroundingEntity> getSurroundingList() {
        return surroundingList;
    }

    public void setSurroundingList(List<QjSurroundingEntity> surroundingList) {
        this.surroundingList = surroundingList;
    }

    @Override
    public int getViewType() {
        return 22;
    }
}
