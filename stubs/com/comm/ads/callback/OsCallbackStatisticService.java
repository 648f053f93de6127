/* Stand-in for the in-house ad library's (com.comm.ads) statistics callback: the app implements it to record
   ad events; the stand-in library reports none since it fills no ad. */
package com.comm.ads.callback;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.comm.ads.callback.bean.OsAdStatisticBean;

import java.util.Map;

public interface OsCallbackStatisticService extends IProvider {
    void onAdRequest(OsAdStatisticBean bean);

    void onAdSuccess(OsAdStatisticBean bean);

    void onAdError(OsAdStatisticBean bean, int errorCode, String errorMsg);

    void onAdExposed(OsAdStatisticBean bean);

    void onAdClicked(OsAdStatisticBean bean);

    void onAdClose(OsAdStatisticBean bean);

    void onAdEvent(String eventCode, Map<Object, Object> extra);
}
