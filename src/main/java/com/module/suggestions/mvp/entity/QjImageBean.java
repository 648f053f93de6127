package com.module.suggestions.mvp.entity;

import com.comm.common_res.entity.CommItemBean;

/** An image of a feedback message, by its url. */
public class QjImageBean extends CommItemBean {
    private static final long serialVersionUID = 1L;

    private final String url;

    public QjImageBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
