package com.pridenor.weather.business.voice.bean;

/**
 * What the voice page's view model (QjVoiceViewModel) hands its screen: the home's answer (list items, cache flag,
 * alerts, play type) and the source the page was opened from, which picks the page's ads (LoadAdHelper.loadAdBySource).
 */
public class QjResponseData extends com.pridenor.weather.main.fragment.mvvm.bean.QjResponseData {

    private String source;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
