/*
 * Caches speech audio entities per area key, saves them as JSON in a preference store, and plays
 * them through the VoicePlayer singleton. playVoiceEntity stores an entity under areaCode +
 * areaSuffix and saves the whole map; startVoicePlay reloads that map first when
 * isVoicePlayService is true, then looks up the key. Callers register per-area listeners with
 * setVoicePlayListener, and startVoicePlay wraps them in one dispatching listener that fans each
 * callback out to that list and then to fallbackListener. currentKey and currentListener hold the
 * last started playback so stopVoicePlay can stop it.
 */
package com.pridenor.weather.business.voice.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.main.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayMonthService

import unnamed.JsonHelper
import unnamed.Logger2
import unnamed.PreferenceStore2
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.VoicePlayListener
import unnamed.VoicePlayer

/**
 * 功能：播放服务类
 */
@Route(path = "/voiceplay_month/service")
class QjVoicePlayMonthServiceImpl : QjVoicePlayMonthService {
    /**
     * Key (areaCode + areaSuffix) of the last playback started; stays null until startVoicePlay
     * finds an entity, and stopVoicePlay does nothing while it is null.
     */
    private var currentKey: String? = null

    /**
     * The dispatching listener handed to VoicePlayer for the last playback, reused by
     * stopVoicePlay.
     */
    private var currentListener: VoicePlayListener? = null
    /**
     * Receives every callback after the per-area listeners.
     */
    private var fallbackListener: VoicePlayListener? = null
    /**
     * When true, the back-music and finish callbacks skip fallbackListener; onPlayEvent ignores
     * this flag.
     */
    private var suppressFallback: Boolean = false
    /**
     * Cache of dispatching listeners, checked in startVoicePlay before a new one is built.
     */
    var listenersByKey = HashMap<String, VoicePlayListener>()
    /**
     * Per-key lists filled by setVoicePlayListener and read by the dispatching listener's
     * callbacks.
     */
    private var listenerListsByKey = HashMap<String, MutableList<VoicePlayListener>>()

    //保存预加载的语音
    var audioEntities = LinkedHashMap<String, QjSpeechAudioEntity>()

    override fun init(context: Context) {

    }

    override fun startVoicePlay(areaCode: String, isVoicePlayService: Boolean) {
        if (isVoicePlayService) {
            // Reads the saved JSON map, with an empty string as the default when nothing is
            // stored.
            val entities = PreferenceStore2.Instance.getInstance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            // If conversion yields null, the method returns without playing and the in-memory map
            // is left as it was.
            audioEntities = JsonHelper.VoiceConverter.fromJson(
                entities,
                object : TypeToken<LinkedHashMap<String, QjSpeechAudioEntity>>() {}.type
            ) ?: return
        }
        Logger2.Logger.logWithTag(
            logTag,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + audioEntities
        )
        //查询当前区域预加载的语音实体
        if (audioEntities.containsKey(areaCode + areaSuffix)) {
            val audioEntity = audioEntities.get(areaCode + areaSuffix)
            // The key is present but mapped to a null entity, so the user gets a toast instead of
            // playback.
            if (audioEntity == null) {
                ToastUtil.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            currentKey = areaCode + areaSuffix
            if (listenersByKey.containsKey(areaCode + areaSuffix)) {
                currentListener = listenersByKey.get(areaCode + areaSuffix)
            } else {
                currentListener = object : VoicePlayListener {
                    @SuppressLint("SuspiciousIndentation")
                    override fun onBackMusicPlay(backMusicMediaPlayer: MediaPlayer, areaCode: String) {
                        // Fans the callback out to the list stored under the area code that
                        // VoicePlayer passes in. length is the last index, so a list of 3 gives
                        // length 2 and calls indexes 0, 1 and 2, while an empty list gives -1 and
                        // skips the loop.
                        listenerListsByKey.get(areaCode)?.let {
                            var i = 0
                            var length = it.size - 1
                            if (length >= 0) {
                                while (true) {
                                    val i2 = i + 1
                                    it.get(i)?.onBackMusicPlay(backMusicMediaPlayer, areaCode)
                                    if (i2 <= length) {
                                        i = i2
                                    } else {
                                        break
                                    }
                                }
                            }
                        }
                        Logger2.Logger.logWithTag(
                            logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode
                        )
                        // A set suppressFallback stops the forward to fallbackListener here.
                        if (!suppressFallback) {
                            fallbackListener?.onBackMusicPlay(backMusicMediaPlayer, areaCode)
                        }
                    }

                    @SuppressLint("SuspiciousIndentation")
                    override fun onPlayFinished(
                        mediaPlayer: MediaPlayer,
                        areaCode: String, isCompletion: Boolean
                    ) {
                        // Same fan-out as onBackMusicPlay, passing isCompletion through unchanged.
                        listenerListsByKey.get(areaCode)?.let {
                            var i = 0
                            var length = it.size - 1
                            if (length >= 0) {
                                while (true) {
                                    val i2 = i + 1
                                    it.get(i)?.onPlayFinished(mediaPlayer, areaCode, isCompletion)
                                    if (i2 <= length) {
                                        i = i2
                                    } else {
                                        break
                                    }
                                }
                            }
                        }
                        Logger2.Logger.logWithTag(
                            logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode
                        )
                        if (!suppressFallback) {
                            fallbackListener?.onPlayFinished(mediaPlayer, areaCode, isCompletion)
                        }
                    }

                    @SuppressLint("SuspiciousIndentation")
                    override fun onPlayEvent(
                        mediaPlayer: MediaPlayer, type: String, areaCode: String
                    ) {
                        // Same fan-out loop as the other callbacks.
                        listenerListsByKey.get(areaCode)?.let {
                            var i = 0
                            var length = it.size - 1
                            if (length >= 0) {
                                while (true) {
                                    val i2 = i + 1
                                    it.get(i)?.onPlayEvent(mediaPlayer, type, areaCode)
                                    if (i2 <= length) {
                                        i = i2
                                    } else {
                                        break
                                    }
                                }
                            }
                        }
                        // Forwarded whether or not suppressFallback is set.
                        fallbackListener?.onPlayEvent(mediaPlayer, type, areaCode)
                    }

                }
                listenersByKey.put(areaCode, currentListener!!)
            }
            Logger2.Logger.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + QjMainApp.getContext() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + audioEntity + " "
            )
            // The last argument is the negation of isVoicePlayService, so a call that reloaded the
            // map from preferences passes false.
            VoicePlayer.getInstance().play(
                QjMainApp.getContext(), audioEntity!!, currentListener, !isVoicePlayService
            )
            // Clears the flag after each started playback so the next callbacks reach
            // fallbackListener again.
            suppressFallback = false
        }
    }

    /**
     * Registers under the same areaCode + areaSuffix key used for audioEntities; the first call
     * creates the list, and a listener already in it (by equals) is not added twice.
     */
    override fun setVoicePlayListener(areaCode: String, voicePlayListener: VoicePlayListener) {
        if (listenerListsByKey.get(areaCode + areaSuffix) != null) {
            if (!listenerListsByKey.get(areaCode + areaSuffix)!!.contains(voicePlayListener)) {
                listenerListsByKey.get(areaCode + areaSuffix)!!.add(voicePlayListener)
            }
        } else {
            val listenerList = mutableListOf<VoicePlayListener>()
            listenerList.add(voicePlayListener)
            listenerListsByKey.put(
                areaCode + areaSuffix, listenerList
            )
        }
    }

    /**
     * Starts no playback: it parses the JSON into an entity, caches it, then saves the whole map
     * so a later startVoicePlay with isVoicePlayService true can load it.
     */
    override fun playVoiceEntity(
        areaCode: String,
        voiceEntity: String
    ) {
        //缓存音频实体
        audioEntities.put(
            areaCode + areaSuffix,
            JsonHelper.VoiceConverter.fromJson(
                voiceEntity,
                QjSpeechAudioEntity::class.java
            )
        )
        // Overwrites the stored JSON with every cached entity, not just the new one.
        PreferenceStore2.Instance.getInstance().putString(
            storageKey, JsonHelper.VoiceConverter.toJson(audioEntities)
        )
    }

    /**
     * Stops only the last started key with its listener; before any playback has started this does
     * nothing.
     */
    override fun stopVoicePlay() {
        var key1 = currentKey
        if (key1 != null) {
            VoicePlayer.getInstance().stop(currentListener, key1)
        }
    }

    override fun isVoicePlaying(areaCode: String): Boolean {
        return false
    }

}
