/* Stand-in for the in-house ad library's (com.comm.ads) ad model: what a listener gets about an ad.
   The stand-in fills no ad, so a model carries its position and no view. */
package com.comm.ads.lib.bean;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class OsAdCommModel<T> {
    private String adPosition;
    private String adSource;
    private String adTitle;
    private String adDesc;
    private String adStyle;
    private View adView;
    private T adData;
    private int yywType;
    private List<Object> yywList = new ArrayList<>();

    public OsAdCommModel() {
    }

    public OsAdCommModel(String adPosition) {
        this.adPosition = adPosition;
    }

    public String getAdPosition() { return adPosition; }
    public void setAdPosition(String adPosition) { this.adPosition = adPosition; }
    public String getAdSource() { return adSource; }
    public void setAdSource(String adSource) { this.adSource = adSource; }
    public String getAdTitle() { return adTitle; }
    public void setAdTitle(String adTitle) { this.adTitle = adTitle; }
    public String getAdDesc() { return adDesc; }
    public void setAdDesc(String adDesc) { this.adDesc = adDesc; }
    public String getAdStyle() { return adStyle; }
    public void setAdStyle(String adStyle) { this.adStyle = adStyle; }
    public View getAdView() { return adView; }
    /** How the ad was closed (0 = by its close button; the stand-in fills no ad, so always 0). */
    public int getCloseClickWay() { return 0; }
    public void setAdView(View adView) { this.adView = adView; }
    public T getAdData() { return adData; }
    public void setAdData(T adData) { this.adData = adData; }
    public int getYywType() { return yywType; }
    public void setYywType(int yywType) { this.yywType = yywType; }

    public boolean isYywType(int type) {
        return yywType == type;
    }

    /** the operating-position (yyw) items that came instead of an ad */
    public List<Object> getYywList() { return yywList; }
    public void setYywList(List<Object> yywList) { this.yywList = yywList; }

    /** true when the model holds operating-position items rather than an ad */
    public boolean getYywOrAd() {
        return yywList != null && !yywList.isEmpty();
    }
}
