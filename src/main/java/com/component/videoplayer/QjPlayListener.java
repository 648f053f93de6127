package com.component.videoplayer;

/** What a QjQSVideoView tells its owner: its play status, its mode (window / full screen) and other events. */
public interface QjPlayListener {

    /** The play status changed (see QjQSVideoView.STATE_*; 5 = played to the end). */
    void onStatus(int status);

    /** The display mode changed (QjQSVideoView.MODE_WINDOW_NORMAL or MODE_WINDOW_FULLSCREEN = 101). */
    void onMode(int mode);

    /** Other events (QjQSVideoView.EVENT_*; 10 = the frame was clicked). */
    void onEvent(int what, Integer... extra);
}
