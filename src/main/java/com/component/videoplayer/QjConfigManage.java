package com.component.videoplayer;

/** Player-wide actions: stop and let go of every video view. */
public final class QjConfigManage {

    private QjConfigManage() {
    }

    public static void releaseAll() {
        QjQSVideoView.releaseAllViews();
    }
}
