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
    private List<unnamed.AdYywBean> yywList = new ArrayList<>();
    private boolean closeShowAgain;
    private ExistCloseListener existCloseListener;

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
    public List<unnamed.AdYywBean> getYywList() { return yywList; }
    public void setYywList(List<unnamed.AdYywBean> yywList) { this.yywList = yywList; }

    /** the gift an operating-position item offers (none: no item comes) */
    public String getGiftName() { return giftName; }
    public void setGiftName(String giftName) { this.giftName = giftName; }
    private String giftName;

    /** 1 when the model holds operating-position (yyw) items rather than an ad, else 0 */
    public int getYywOrAd() {
        return yywList != null && !yywList.isEmpty() ? 1 : 0;
    }

    /** Whether the position asks for the ad again once it was closed (its configuration; off unless set). */
    public boolean getCloseShowAgain() { return closeShowAgain; }
    public void setCloseShowAgain(boolean closeShowAgain) { this.closeShowAgain = closeShowAgain; }

    /** Told when the close button of a shown exit ad is tapped. */
    public interface ExistCloseListener {
        void exc();
    }

    /** The listener of the shown ad's close button (the stand-in shows no ad, so it is kept and never told). */
    public void setExistCloseListener(ExistCloseListener listener) { this.existCloseListener = listener; }
    public ExistCloseListener getExistCloseListener() { return existCloseListener; }
}
