package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/** Stand-in for Baidu mobads' IBasicCPUData: one item of the Baidu content (news) feed. The stand-in
 * NativeCPUManager delivers none. */
public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getImage();

    String getThumbUrl();

    List<String> getImageUrls();

    String getBrandName();

    String getUpdateTime();

    String getContentClickUrl();

    int getPlayCounts();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();

        void onPermissionShow();

        void onPermissionClose();

        void onPrivacyClick();

        void onPrivacyLpClose();

        void onNotifyPerformance(String performance);

        void onAdStatusChanged(String text, int code);
    }
}
