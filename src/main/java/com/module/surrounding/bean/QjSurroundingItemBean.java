package com.module.surrounding.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.surrounding.bean.QjSurroundingEntity;

/** A row of the surrounding list: one nearby place's weather. */
public class QjSurroundingItemBean extends CommItemBean {
    private final QjSurroundingEntity entity;

    public QjSurroundingItemBean(QjSurroundingEntity entity) {
        this.entity = entity;
    }

    public QjSurroundingEntity getEntity() {
        return entity;
    }
}
