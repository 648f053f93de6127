/* Stand-in for the in-house ad library's (com.comm.ads) ad listener: every callback of an ad's life,
   no-ops by default. The app's listeners (unnamed.AdListener, unnamed.AdListener2) extend it. */
package com.comm.ads.lib.listener;

import com.comm.ads.lib.bean.OsAdCommModel;

public interface OsAdListener {
    default void onAdSuccess(OsAdCommModel<?> model) {
    }

    default void onAdError(OsAdCommModel<?> model, int code, String msg) {
    }

    default void onAdExposed(OsAdCommModel<?> model) {
    }

    default void onAdClicked(OsAdCommModel<?> model) {
    }

    default void onAdClose(OsAdCommModel<?> model) {
    }

    default void onAdNext(OsAdCommModel<?> model) {
    }

    default void onAdAnimShowNext(OsAdCommModel<?> model) {
    }

    default void onAdVideoComplete(OsAdCommModel<?> model) {
    }

    default void onImageLoadEnd(OsAdCommModel<?> model) {
    }

    default void onStartActivity(OsAdCommModel<?> model, String activityData, String activityName, String extraBeanData) {
    }
}
