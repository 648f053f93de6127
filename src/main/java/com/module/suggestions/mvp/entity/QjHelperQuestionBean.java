package com.module.suggestions.mvp.entity;

import com.comm.common_res.entity.CommItemBean;

/** A common question of the help centre: its title, icon and the page that answers it. */
public class QjHelperQuestionBean extends CommItemBean {
    private static final long serialVersionUID = 1L;

    private int id;
    private String iconUrl;
    private String questionTitle;
    private String questionUrl;
    private int sort;

    @Override
    public int getViewType() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public String getQuestionUrl() {
        return questionUrl;
    }

    public int getSort() {
        return sort;
    }
}
