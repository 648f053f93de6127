/* Stand-in for the in-house ad library's (com.comm.ads) interaction-ad listener: no-ops by default. */
package com.comm.ads.lib.listener;

import com.comm.ads.lib.bean.OsAdInfoBean;

import java.util.List;

public interface OsOnAdLibListener {
    default void onAdLoad(List<OsAdInfoBean> adInfoList) {
    }

    default void onAdVideoCached(OsAdInfoBean adInfoBean) {
    }

    default void onAdClosed(OsAdInfoBean adInfoBean) {
    }

    default void onAdError(int code, String msg) {
    }
}
