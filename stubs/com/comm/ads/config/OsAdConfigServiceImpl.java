/* Stand-in for the in-house ad library's (com.comm.ads) ad configuration service: no position is open. */
package com.comm.ads.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/osAdLib/adConfigService")
public class OsAdConfigServiceImpl implements OsAdConfigService {
    private static final int CLOSED = 1;

    @Override
    public void init(Context context) {
    }

    @Override
    public int getAdStatus(String adPosition) {
        return CLOSED;
    }

    @Override
    public int V(String adPosition) {
        return getAdStatus(adPosition);
    }

    @Override
    public boolean y(String adPosition) {
        return isAdAvailable(adPosition);
    }

    @Override
    public int getAdSwitchStatus(String adPosition) {
        return getAdStatus(adPosition);
    }

    @Override
    public int getAdPositionStatus(String adPosition) {
        return getAdStatus(adPosition);
    }

    @Override
    public int getPositionStatus(String adPosition) {
        return getAdStatus(adPosition);
    }

    @Override
    public boolean isAdAvailable(String adPosition) {
        return false;
    }

    @Override
    public int getAdCount(String adPosition) {
        return 0;
    }

    @Override
    public void refreshAdConfig() {
    }

    @Override
    public void loadLocalConfig(Context context, String fileName) {
    }

    @Override
    public void resetAdCloseClick() {
    }

    @Override
    public void resetHeader() {
    }
}
