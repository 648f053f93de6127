package com.module.voicenew.bean;

import java.util.List;

/**
 * One "word" of the voice tab's word page (served by the word API, kept by VoiceWordStore): its lines of text and
 * the background pictures shown while they are read.
 */
public class QjVoiceWordEntity {
    private List<String> contentDescList;
    private List<String> imgUrlList;

    public List<String> getContentDescList() {
        return contentDescList;
    }

    public void setContentDescList(List<String> contentDescList) {
        this.contentDescList = contentDescList;
    }

    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    public void setImgUrlList(List<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }
}
