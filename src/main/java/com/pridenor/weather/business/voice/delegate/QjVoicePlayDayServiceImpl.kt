/*
 * Registered as an ARouter service, it stores speech-audio entities and plays them for each area.
 * Entities sit in a LinkedHashMap keyed by area code plus getKeySuffix(). playVoiceEntity adds an
 * entity and writes the whole map to preferences. startVoicePlay looks the entity up, reloading
 * the map from preferences first when called from another process, and passes it to VoicePlayer.
 * One forwarding listener is cached per key; it relays player callbacks to the listeners
 * registered through setVoicePlayListener and then to defaultListener. stopVoicePlay stops the key
 * that was played most recently.
 */
package com.pridenor.weather.business.voice.delegate

import android.content.Context
import android.media.MediaPlayer

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.main.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayDayService

import unnamed.JsonHelper
import unnamed.Logger
import unnamed.PreferenceStore2
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.VoicePlayListener
import unnamed.VoicePlayer

@Route(path = "/voiceplay_day/service")
class QjVoicePlayDayServiceImpl : QjVoicePlayDayService {
    /**
     * Suffixed key of the last entity handed to the player; it stays null until a play goes
     * through.
     */
    private var currentAreaCode: String? = null
    private var currentListener: VoicePlayListener? = null
    private var defaultListener: VoicePlayListener? = null
    /**
     * Nullable because the reload from preferences can replace the map with null.
     */
    private var audioEntities: LinkedHashMap<String, QjSpeechAudioEntity>? = LinkedHashMap()

    /**
     * One forwarding listener per suffixed key, created on the first play and reused by later
     * plays of that key.
     */
    private var listenersByArea: HashMap<String, VoicePlayListener> = HashMap()
    /**
     * Registered listeners for each suffixed key; setVoicePlayListener skips a listener already in
     * the list.
     */
    private var areaListeners: HashMap<String, MutableList<VoicePlayListener>> = HashMap()
    /**
     * When true, the start and stop callbacks skip defaultListener; it is reset after each play,
     * so it covers at most one play.
     */
    private var suppressFallback: Boolean = false

    override fun init(context: Context) {
        // Nothing to initialise.
    }

    override fun startVoicePlay(areaCode: String, fromOtherProcess: Boolean) {
        if (fromOtherProcess) {
            // Another process cannot see this instance's map, so reload it from preferences.
            try {
                // On success the in-memory map is replaced entirely; if parsing throws, the
                // exception is printed and the previous map is kept.
                audioEntities = JsonHelper.fromJson(PreferenceStore2.Instance.get().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""), object : TypeToken<LinkedHashMap<String?, QjSpeechAudioEntity?>?>() {}.type) as LinkedHashMap<String, QjSpeechAudioEntity>?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // If the reload produced a null map, nothing is played.
        if (audioEntities == null) return
        Logger.info(getLogTag(),  StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + audioEntities)
        // Example: playVoiceEntity("101", json) stores the entity under "101" plus the suffix, so
        // startVoicePlay("101", false) finds it; an area with no entry is ignored silently.
        if (audioEntities!!.containsKey(areaCode + getKeySuffix())) {
            val entity = audioEntities!!.get(areaCode + getKeySuffix())
            // A key that maps to null shows a toast and returns before currentAreaCode or
            // currentListener change.
            if (entity == null) {
                ToastUtil.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            currentAreaCode = areaCode + getKeySuffix()
            if (listenersByArea.containsKey(areaCode + getKeySuffix())) {
                currentListener = listenersByArea.get(areaCode + getKeySuffix())
            } else {
                currentListener = object : VoicePlayListener {
                    override fun onBackMusicStart(backMusicMediaPlayer: MediaPlayer, areaCode: String) {// 监听器列表
                        // The lookup uses the areaCode the player passes back, which must equal
                        // the suffixed key for registered listeners to be reached.
                        if (areaListeners[areaCode] != null) {
                            for (voicePlayListener in areaListeners[areaCode]!!) {
                                voicePlayListener?.onBackMusicStart(backMusicMediaPlayer, areaCode)
                            }
                        }
                        Logger.info(getLogTag(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        // 监听器默认接口方法
                        if (!suppressFallback) {
                            defaultListener?.onBackMusicStart(backMusicMediaPlayer, areaCode)
                        }
                    }


                    override fun onPlayStop(mediaPlayer: MediaPlayer, areaCode: String, isCompletion: Boolean) {
                        if (areaListeners[areaCode] != null) {
                            for (voicePlayListener in areaListeners[areaCode]!!) {
                                voicePlayListener?.onPlayStop(mediaPlayer, areaCode, isCompletion)
                            }
                        }
                        Logger.info(getLogTag(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        if (!suppressFallback) {
                            defaultListener?.onPlayStop(mediaPlayer, areaCode, isCompletion)
                        }
                    }

                    // Unlike the other two callbacks, this one reaches defaultListener whatever
                    // suppressFallback is set to.
                    override fun onVoiceTypePlay(mediaPlayer: MediaPlayer, type: String, areaCode: String?) {
                        if (areaListeners[areaCode] != null) {
                            for (voicePlayListener in areaListeners[areaCode]!!) {
                                voicePlayListener?.onVoiceTypePlay(mediaPlayer, type, areaCode)
                            }
                        }

                        defaultListener?.onVoiceTypePlay(mediaPlayer, type, areaCode)
                    }

                }
                listenersByArea.put(areaCode + getKeySuffix(), currentListener!!)
            }
            Logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + QjMainApp.getContext() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entity + " ")
            // The last argument is true only when the call comes from this process.
            VoicePlayer.getInstance().play(QjMainApp.getContext(), entity!!, currentListener, !fromOtherProcess)
            suppressFallback = false
        }
    }

    /**
     * Listeners build up per key; nothing in this class removes them.
     */
    override fun setVoicePlayListener(areaCode: String, voicePlayListener: VoicePlayListener) {
        if (areaListeners[areaCode + getKeySuffix()] != null) {
            if (!areaListeners[areaCode + getKeySuffix()]!!.contains(voicePlayListener)) {
                areaListeners[areaCode + getKeySuffix()]!!.add(voicePlayListener)
            }
        } else {
            val listeners = ArrayList<VoicePlayListener>()
            listeners.add(voicePlayListener)
            areaListeners[areaCode + getKeySuffix()] = listeners
        }
    }

    override fun isVoicePlaying(areaCode: String): Boolean {
        return false
    }

    override fun playVoiceEntity(areaCode: String, voiceEntity: String) {
        try {
            val entity = JsonHelper.fromJson(voiceEntity, QjSpeechAudioEntity::class.java)
            // If the map is null or parsing fails, the exception is caught and the put is skipped,
            // but the map is still written below.
            audioEntities!!.put(areaCode + getKeySuffix(), entity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The whole map is serialised, not only the new entry.
        PreferenceStore2.Instance.get().putString(getVoiceCacheKey(), JsonHelper.toJson(audioEntities))
    }

    override fun stopVoicePlay() {
        // Does nothing until a play has set currentAreaCode; the key is not cleared afterwards, so
        // a second stop targets the same key again.
        if (currentAreaCode != null) {
            VoicePlayer.getInstance().stop(currentListener, currentAreaCode!!)
        }
    }
}
