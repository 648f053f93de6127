package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/** Stand-in for Baidu mobads' NativeResponse: one filled feed ad. The stand-in BaiduNativeManager never fills,
 * so no NativeResponse reaches the app. */
public interface NativeResponse {
    enum MaterialType {
        NORMAL,
        VIDEO,
        HTML
    }

    String getTitle();

    String getImageUrl();

    String getBrandName();

    String getAppVersion();

    String getPublisher();

    String getAppPrivacyLink();

    String getAppPermissionLink();

    MaterialType getMaterialType();

    int getDuration();

    void privacyClick();

    void permissionClick();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    void setAdPrivacyListener(AdDownloadWindowListener listener);

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    interface AdDownloadWindowListener {
        void adDownloadWindowShow();

        void adDownloadWindowClose();

        void onADPermissionShow();

        void onADPermissionClose();

        void onADPrivacyClick();
    }
}
