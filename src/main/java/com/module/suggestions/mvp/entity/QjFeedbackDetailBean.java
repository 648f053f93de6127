package com.module.suggestions.mvp.entity;

import com.comm.common_res.entity.CommItemBean;

/** One message of a feedback thread: type 0 is the user's own, 1 the service's reply; imgUrl holds the images' urls,
 * comma separated. */
public class QjFeedbackDetailBean extends CommItemBean {
    public static final int TYPE_USER = 0;
    public static final int TYPE_ADMIN = 1;

    private static final long serialVersionUID = 1L;

    private int id;
    private int type;
    private String content;
    private String imgUrl;
    private String createTime;

    @Override
    public int getViewType() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCreateTime() {
        return createTime;
    }
}
