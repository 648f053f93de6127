package com.pridenor.weather.main.bean;

import com.jalriria.ossservice.data.OsUrlEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One city's weather speech ready to play: its area code (with the day/month suffix), the merged audio's url and
 * the audio segments that make it up (played one after the other).
 */
public class QjSpeechAudioEntity implements Serializable {

    public String areaCode;

    public String mergeUrl;

    public List<OsUrlEntity> speechMergeList;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getMergeUrl() {
        return mergeUrl;
    }

    public void setMergeUrl(String mergeUrl) {
        this.mergeUrl = mergeUrl;
    }

    public List<OsUrlEntity> getSpeechMergeList() {
        return speechMergeList;
    }

    public void setSpeechMergeList(List<OsUrlEntity> speechMergeList) {
        this.speechMergeList = speechMergeList;
    }

    @Override
    public String toString() {
        return "QjSpeechAudioEntity{areaCode=" + areaCode + ", segments="
                + (speechMergeList == null ? 0 : speechMergeList.size()) + "}";
    }
}
