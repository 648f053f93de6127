/* Stand-in for the in-house ad library's (com.comm.ads) loaded-ad description. */
package com.comm.ads.lib.bean;

import java.io.Serializable;

public class OsAdInfoBean implements Serializable {
    private String adPosition;
    private String adSource;
    private String adTitle;

    public String getAdPosition() { return adPosition; }
    public void setAdPosition(String adPosition) { this.adPosition = adPosition; }
    public String getAdSource() { return adSource; }
    public void setAdSource(String adSource) { this.adSource = adSource; }
    public String getAdTitle() { return adTitle; }
    public void setAdTitle(String adTitle) { this.adTitle = adTitle; }
}
