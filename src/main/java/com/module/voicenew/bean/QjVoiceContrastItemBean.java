package com.module.voicenew.bean;

import com.comm.common_res.entity.CommItemBean;

import unnamed.SpeechDayItem;

/** The voice tab's today/tomorrow page item: the day's speech data. */
public class QjVoiceContrastItemBean extends CommItemBean {
    public SpeechDayItem data;

    public QjVoiceContrastItemBean(SpeechDayItem data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
