package com.module.voicenew.bean;

import java.util.List;

/** One "word" of the voice tab's word page (served by the word API, kept by VoiceWordStore): its lines of text. */
public class QjVoiceWordEntity {
    private List<String> contentDescList;

    public List<String> getContentDescList() {
        return contentDescList;
    }

    public void setContentDescList(List<String> contentDescList) {
        this.contentDescList = contentDescList;
    }
}
