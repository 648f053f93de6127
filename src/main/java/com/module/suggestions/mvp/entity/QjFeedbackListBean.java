/*
 * Holds one feedback list entry: ids, parent id, text, image URL, creation and modification times
 * kept as strings, and a status. It can also tell whether the entry counts as closed from its
 * status and modify time.
 */
package com.module.suggestions.mvp.entity;

import com.comm.common_res.entity.CommItemBean;

import unnamed.DateUtils4;
import unnamed.StringDecoder;

public class QjFeedbackListBean extends CommItemBean {
    /**
     * Possible values of status; hasClosed tests the literal 1, which is STATUS_DONE.
     */
    public static final int STATUS_DOING = 0;
    public static final int STATUS_DONE = 1;

    private static final long serialVersionUID = -4818641550699353007L;

    private int id;
    private int parentId;
    private String content;
    private String imgUrl;
    private String createTime;
    private String modifyTime;
    private int status;

    @Override
    public int getViewType() {
        // Every instance reports view type 0, so any adapter switching on view type treats all
        // entries the same.
        return 0;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public int getParentId() {
        return parentId;
    }

    public int getStatus() {
        return status;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    /**
     * A replied feedback counts as closed once two days have passed since its last modification.
     */
    public boolean hasClosed() {
        if (status == 1) {
            // The pattern passed here comes from StringDecoder, and modifyTime must be written in
            // that format to parse correctly.
            final long modifyTimeMillis = DateUtils4.parseToMillis(modifyTime,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Two days is 1000*60*60*24*2 = 172,800,000 ms. Because the test is >=, an entry
            // modified exactly 48 hours ago already counts as closed.
            return (System.currentTimeMillis() - modifyTimeMillis) >= (1000L * 60 * 60 * 24 * 2);
        }
        return false;
    }
}
