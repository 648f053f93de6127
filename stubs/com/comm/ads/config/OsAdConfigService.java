/* Stand-in for the in-house ad library's (com.comm.ads) ad configuration service. The stand-in has no ad
   configuration: every position reports closed (status 1), unavailable, with no ads. */
package com.comm.ads.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface OsAdConfigService extends IProvider {
    /** 0: the position is open */
    int getAdStatus(String adPosition);

    /** the same as getAdStatus (obfuscated name the app calls) */
    int V(String adPosition);

    /** whether an ad of the position can be shown (obfuscated name the app calls) */
    boolean y(String adPosition);

    int getAdSwitchStatus(String adPosition);

    int getAdPositionStatus(String adPosition);

    int getPositionStatus(String adPosition);

    boolean isAdAvailable(String adPosition);

    int getAdCount(String adPosition);

    void refreshAdConfig();

    void loadLocalConfig(Context context, String fileName);

    void resetAdCloseClick();

    void resetHeader();
}
