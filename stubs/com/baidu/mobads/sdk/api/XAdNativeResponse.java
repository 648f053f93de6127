package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/** Stand-in for Baidu mobads' XAdNativeResponse (the SDK's NativeResponse). Never built by the stand-in SDK,
 * which fills no ad; its members answer empty values. */
public class XAdNativeResponse implements NativeResponse {
    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public String getBrandName() {
        return "";
    }

    @Override
    public String getAppVersion() {
        return "";
    }

    @Override
    public String getPublisher() {
        return "";
    }

    @Override
    public String getAppPrivacyLink() {
        return "";
    }

    @Override
    public String getAppPermissionLink() {
        return "";
    }

    @Override
    public MaterialType getMaterialType() {
        return MaterialType.NORMAL;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public void privacyClick() {
    }

    @Override
    public void permissionClick() {
    }

    /**
     * Neither the views nor the listener are kept, so no exposure or click callback ever comes.
     * The Baidu SDK reports those through AdInteractionListener.
     */
    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
    }

    @Override
    public void setAdPrivacyListener(AdDownloadWindowListener listener) {
    }
}
