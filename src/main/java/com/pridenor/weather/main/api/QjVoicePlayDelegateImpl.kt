/*
 * Routed voice-playback service that keeps speech audio entities keyed by area code and plays one
 * through the VoicePlayer singleton. When the call comes from another process, startVoicePlay
 * first reloads that map from JSON in PreferenceStore2. It then reuses or creates one listener per
 * area code, which passes each playback callback to the listeners kept for that area in
 * listenerLists and to the one outer listener from setVoicePlayListener. currentAreaCode and
 * currentListener hold the last started playback, which stopVoicePlay uses to stop it. init does
 * nothing, so all maps start empty.
 */
package com.pridenor.weather.main.api

import android.content.Context
import android.media.MediaPlayer
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.main.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayService
import unnamed.JsonHelper
import unnamed.Logger2
import unnamed.PreferenceStore2
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.VoicePlayListener
import unnamed.VoicePlayer

@Route(path = "/voiceplay/service")
class QjVoicePlayDelegateImpl : QjVoicePlayService {

    private var isPending = false
    /**
     * In the shown code this map is only filled by the JSON reload in startVoicePlay; a reload
     * replaces it whole.
     */
    private var audioEntities: LinkedHashMap<String, QjSpeechAudioEntity> = LinkedHashMap()

    /**
     * Only read here; a missing key or null list means no per-area listeners are called.
     */
    private var listenerLists: HashMap<String, MutableList<VoicePlayListener>?> = HashMap()

    /**
     * 播放结果监听
     */
    private var voicePlayListener: VoicePlayListener? = null

    /**
     * 播放状态监听
     */
    private var currentListener: VoicePlayListener? = null

    /**
     * 当前播放的预报区域类型
     */
    private var currentAreaCode: String? = null

    /**
     * 按区域缓存的播放状态监听
     */
    private var areaListeners: HashMap<String, VoicePlayListener> = HashMap()

    override fun init(context: Context?) {}

    override fun getVoicePlayAreaCode(): String {

        var audioEntity = audioEntities[currentAreaCode]

        return ""
    }

    /**
     * Replaces any earlier listener; only one outer listener is kept at a time.
     */
    override fun setVoicePlayListener(voicePlayListener: VoicePlayListener) {
        this.voicePlayListener = voicePlayListener
    }

    override fun startVoicePlay(areaCode: String, fromOtherProcess: Boolean) {
        if (fromOtherProcess) {
            val json = PreferenceStore2.getInstance()
                .getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

            val typeToken = object : TypeToken<LinkedHashMap<String, QjSpeechAudioEntity?>?>() {}
            // If parsing yields null, play nothing and keep the previous map.
            audioEntities = JsonHelper.VoiceConverter.fromJson(json, typeToken.type) ?: return
        }

        Logger2.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ) + audioEntities
        )

        // An unknown area code does nothing at all, with no toast and no change to the current
        // area; a key mapped to null shows a toast instead.
        if (audioEntities.containsKey(areaCode)) {

            val entity = audioEntities[areaCode]

            if (entity == null) {
                ToastUtil.showLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }

            // Set before playing so stopVoicePlay can target this area.
            currentAreaCode = areaCode

            //从列表中获取该对象
            if (areaListeners.containsKey(areaCode)) {
                // Reusing the cached listener means play and stop receive the same object for a
                // given area.
                currentListener = areaListeners[areaCode]
            } else {
                currentListener = object : VoicePlayListener {
                    override fun onBackMusicPlay(backMusicMediaPlayer: MediaPlayer?, areaCode: String?) {
                        var listeners = listenerLists[areaCode]
                        if (listeners != null) {
                            // With an empty list the range 0..-1 is empty, so nothing runs; null
                            // entries are skipped by the safe call.
                            for (i in 0..listeners.size - 1) {
                                listeners[i]?.onBackMusicPlay(backMusicMediaPlayer, areaCode);
                            }
                        }

                        Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)

                        //转发接口
                        if (!isPending) {
                            voicePlayListener?.onBackMusicPlay(backMusicMediaPlayer, areaCode);
                        }
                    }

                    override fun onPlayEnd(mediaPlayer: MediaPlayer?, areaCode: String?, isCompletion: Boolean) {
                        var listeners = listenerLists[areaCode]
                        if (listeners != null) {
                            for (i in 0..listeners.size - 1) {
                                listeners[i]?.onPlayEnd(mediaPlayer, areaCode, isCompletion);
                            }
                        }

                        Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)

                        //转发接口
                        if (!isPending) {
                            voicePlayListener?.onPlayEnd(mediaPlayer, areaCode, isCompletion);
                        }
                    }

                    override fun onVoicePlay(mediaPlayer: MediaPlayer?, type: String?, areaCode: String?) {
                        var listeners = listenerLists[areaCode]
                        if (listeners != null) {
                            for (i in 0..listeners.size - 1) {
                                listeners[i]?.onVoicePlay(mediaPlayer, type, areaCode);
                            }
                        }

                        //转发接口
                        voicePlayListener?.onVoicePlay(mediaPlayer, type, areaCode);
                    }
                }
                // Cached so later calls for this area reuse the same dispatcher.
                areaListeners[areaCode] = currentListener!!
            }

            Logger2.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + QjMainApp.getContext() + StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ) + entity + " "
            )


            // The final flag is true for a call made in this process and false when the entities
            // came from another process.
            VoicePlayer.getInstance()
                .play(QjMainApp.getContext(), entity!!, currentListener, !fromOtherProcess)

            isPending = false;
        }
    }

    override fun stopVoicePlay() {
        // Does nothing if no playback has started; otherwise it stops the last started area with
        // the listener used to play it.
        currentAreaCode?.let { VoicePlayer.getInstance().stop(currentListener, it) }
    }

}
