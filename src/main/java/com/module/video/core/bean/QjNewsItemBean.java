package com.module.video.core.bean;

import com.comm.common_res.entity.CommItemBean;

/** The video tab's recommended-video news card (view type 3), filled by the news module's layout. */
public class QjNewsItemBean extends CommItemBean {
    @Override
    public int getViewType() {
        return 3;
    }
}
