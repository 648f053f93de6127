/* Stand-in for the voice resource (OSS) module's service: the cloud storage and its audio pieces cannot be had
   here, so every download and fetch ends in its listener's failure (on the main thread, as a network answer
   would), nothing is busy or ready, and there are no downloaded or bundled files (the players' own fallbacks run). */
package com.jalriria.ossservice.service;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.jalriria.ossservice.data.OsSpeechMonthModel;

import unnamed.OssCallback;
import unnamed.VoiceDownloadListener;

@Route(path = "/ossService/ossServerDelegate")
public class OssServerDelegateImpl implements OssServerDelegate {
    public static final String NO_SERVICE = "voice resource service unavailable";

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void init(Context context) {
    }

    @Override
    public void init(Application application, String appKey, int environment) {
    }

    @Override
    public void initialize(Context context, String tag) {
    }

    @Override
    public void release(Context context) {
    }

    @Override
    public void downloadVoice(String key, OsSpeechDayModel model, VoiceDownloadListener listener) {
        fail(listener);
    }

    @Override
    public void downloadMonthVoice(String key, OsSpeechMonthModel model, VoiceDownloadListener listener) {
        fail(listener);
    }

    private void fail(VoiceDownloadListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onFailed(NO_SERVICE));
        }
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public boolean isVoiceReady() {
        return false;
    }

    @Override
    public boolean isSpeechEnabled() {
        return false;
    }

    @Override
    public AssetFileDescriptor openVoiceAsset(Context context) {
        return null;
    }

    @Override
    public String getVersion() {
        return "";
    }

    @Override
    public String getSpeechDirectory() {
        return "";
    }

    @Override
    public String getSpeechUrl() {
        return "";
    }

    @Override
    public void fetch(String id, OssCallback callback) {
        if (callback != null) {
            handler.post(() -> callback.onError(NO_SERVICE));
        }
    }
}
