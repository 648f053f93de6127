/*
 * Wraps the voice tab's word list as a CommItemBean whose getViewType is 3, apart from the 1 and 2
 * returned by the day and month items.
 */
package com.module.voicenew.bean;

import com.comm.common_res.entity.CommItemBean;

import java.util.List;

/** The voice tab's word page item: the words it shows. */
public class QjVoiceWordItemBean extends CommItemBean {
    private List<QjVoiceWordEntity> data;

    /**
     * The list is kept as passed, not copied, so later changes to it show through getData.
     */
    public QjVoiceWordItemBean(List<QjVoiceWordEntity> data) {
        this.data = data;
    }

    public List<QjVoiceWordEntity> getData() {
        return data;
    }

    public void setData(List<QjVoiceWordEntity> data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
