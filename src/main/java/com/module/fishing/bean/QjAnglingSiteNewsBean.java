package com.module.fishing.bean;

import com.comm.common_res.entity.CommItemBean;

/** The news row of the fishing page (QjAnglingSiteNewsHolder, view type 3). */
public class QjAnglingSiteNewsBean extends CommItemBean {
    @Override
    public int getViewType() {
        return 3;
    }
}
