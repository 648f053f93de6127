package com.module.voicenew.bean;

import com.comm.common_res.entity.CommItemBean;

import unnamed.SpeechMonthState;

/** The voice tab's month page item: the month's speech data. */
public class QjVoiceMonthItemBean extends CommItemBean {
    public SpeechMonthState data;

    public QjVoiceMonthItemBean(SpeechMonthState data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
