/* Stand-in for the voice resource (OSS) module's service interface (com.jalriria.ossservice): an ARouter provider
   that downloads and merges the weather broadcast's audio pieces for a day or month model, hands out the
   background-music and effect files, and fetches stored files by id. The app calls it under several names (the
   readable ones of SpeechServiceHelper, QjVoiceFragment and QjCallbackAppServiceImpl, and the short ones of
   SpeechManager); each short name leads to its readable one. The service itself is OssServerDelegateImpl. */
package com.jalriria.ossservice.service;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.jalriria.ossservice.data.OsSpeechMonthModel;

import unnamed.OssCallback;
import unnamed.VoiceDownloadListener;

public interface OssServerDelegate extends IProvider {

    /** Sets the service up for the app (its key and server environment ordinal). */
    void init(Application application, String appKey, int environment);

    void initialize(Context context, String tag);

    void release(Context context);

    /** Downloads and merges the audio pieces of a day's broadcast; the pieces or a failure go to the listener. */
    void downloadVoice(String key, OsSpeechDayModel model, VoiceDownloadListener listener);

    /** The same for the month (15-day review) broadcast. */
    void downloadMonthVoice(String key, OsSpeechMonthModel model, VoiceDownloadListener listener);

    /** True while a download runs (a second one is not started). */
    boolean isAvailable();

    /** True when the voice pieces of the day broadcast are at hand. */
    boolean isVoiceReady();

    /** True when the speech (text to voice) resources are at hand. */
    boolean isSpeechEnabled();

    /** The background music bundled with the service, or null. */
    AssetFileDescriptor openVoiceAsset(Context context);

    /** Path of the downloaded effect sound ("" when there is none). */
    String getVersion();

    /** Path of the downloaded background music ("" when there is none). */
    String getSpeechDirectory();

    /** Path of the downloaded weather animation file ("" when there is none). */
    String getSpeechUrl();

    /** Fetches the stored file of an id; its url or an error goes to the callback. */
    void fetch(String id, OssCallback callback);

    default boolean isBusy() {
        return isAvailable();
    }

    default void getDayData(String key, OsSpeechDayModel model, VoiceDownloadListener listener) {
        downloadVoice(key, model, listener);
    }

    default void getMonthData(String key, OsSpeechMonthModel model, VoiceDownloadListener listener) {
        downloadMonthVoice(key, model, listener);
    }

    // ---- SpeechManager's names ----
    default void M(String key, OsSpeechMonthModel model, VoiceDownloadListener listener) {
        downloadMonthVoice(key, model, listener);
    }

    default void e5(String key, OsSpeechDayModel model, VoiceDownloadListener listener) {
        downloadVoice(key, model, listener);
    }

    default boolean x4() {
        return isAvailable();
    }

    default boolean r0() {
        return isVoiceReady();
    }

    default boolean t2() {
        return isSpeechEnabled();
    }

    default AssetFileDescriptor S0(Context context) {
        return openVoiceAsset(context);
    }

    default String g1() {
        return getSpeechDirectory();
    }

    default String Z1() {
        return getSpeechUrl();
    }
}
