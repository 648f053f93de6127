package com.baidu.mobads.sdk.api;

/** Stand-in for Baidu mobads' INativeVideoListener: playback events of an ad video (XNativeView). */
public interface INativeVideoListener {
    void onRenderingStart();

    void onPause();

    void onResume();

    void onCompletion();

    void onError();
}
