/*
 * Keeps speech-audio entities in a map keyed by area code plus a suffix, saves that map as JSON in
 * a preference store, and starts playback for an area while passing playback events on to
 * listeners. playWidgetVoiceEntity parses one entity, stores it and writes the whole map out.
 * startWidgetPlay can first reload the map from preferences, then looks up the entity, picks a
 * cached VoicePlayListener or builds one, and hands both to SpeechAudioPlayer. Listeners
 * registered through setWidgetVoicePlayListener hear each event before the single fallback
 * listener does.
 */
package com.pridenor.main.modules.desktoptools.voice.delegate

import android.content.Context
import android.media.MediaPlayer

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.pridenor.main.app.QjMainApp
import com.pridenor.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayWidgetService

import unnamed.ToastUtil
import unnamed.VoicePlayListener
import unnamed.StringDecoder
import unnamed.JsonHelper
import unnamed.Logger2
import unnamed.PreferenceStore2
import unnamed.SpeechAudioPlayer

/**
 * Registers this service under a route path so callers can look it up by that path instead of by
 * class.
 */
@Route(path = "/voiceplay_day_widget/service")
class QjVoicePlayWidgetServiceImpl : QjVoicePlayWidgetService {
    //存储 播报语音实体类
    private var audioEntities: LinkedHashMap<String, QjSpeechAudioEntity> = linkedMapOf()

    /**
     * Listener handed to the player on the latest startWidgetPlay call, either taken from
     * areaPlayers or newly built.
     */
    private var currentListener: VoicePlayListener?=null

    /**
     * Notified after the per-area listeners. It gets start and end events only while isMuted is
     * false, and error events always.
     */
    private var fallbackListener: VoicePlayListener?=null
    /**
     * 记录键key
     */
    var currentAreaKey:String?=null

    /**
     * 记录静音状态
     */
    var isMuted:Boolean = false

    /**
     * 存储areaCode作为key值的播放监听器
     */
    var areaPlayers  = hashMapOf<String,VoicePlayListener>()

    /**
     * 多次设置监听器
     */
    var areaListeners = hashMapOf<String,MutableList<VoicePlayListener>>()

    private val logTag = QjVoicePlayWidgetService.VoicePlayWidgetServiceDefaults.getWidgetServiceTag(this)
    /**
     * Appended to every area code to form a map key, so area "101" is stored under "101" followed
     * by this suffix.
     */
    private val daySuffix = QjVoicePlayWidgetService.VoicePlayWidgetServiceDefaults.getWidgetServiceName(this)
    /**
     * Preference key under which playWidgetVoiceEntity writes the JSON of the whole entity map.
     */
    private val storageKey = QjVoicePlayWidgetService.VoicePlayWidgetServiceDefaults.getWidgetServiceKey(this)

    /**
     * Left empty, so all state comes from the field initialisers.
     */
    override fun init(context: Context?) {

    }


    override fun startWidgetPlay(areaCode: String, fromOtherProcess: Boolean) {
        if (fromOtherProcess) {
            // A call from another process reloads the map from preferences, because this
            // instance's map may not hold entities saved elsewhere.
            val json = PreferenceStore2.Instance.get()
                .getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            // If parsing fails, the stack trace is printed and the previous map stays in use.
            try {
                audioEntities = JsonHelper.VoiceConverter.fromJson<LinkedHashMap<String, QjSpeechAudioEntity>>(json, object : TypeToken<LinkedHashMap<String, QjSpeechAudioEntity>>(){}.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (audioEntities==null)return
        }

        Logger2.Logger.log(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf())+areaCode+StringDecoder.decode(byteArrayOf(), byteArrayOf())+audioEntities)

        //播放语音内容
        if ( audioEntities.containsKey(areaCode + daySuffix)) {
            // The key can be present with a null value. In that case the user sees a toast and
            // nothing plays.
            val entity = audioEntities[areaCode + daySuffix]
            if (entity==null) {
                ToastUtil.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            currentAreaKey = areaCode + daySuffix
            // Reuses a listener cached by an earlier call instead of building a new one each time.
            if (areaPlayers.containsKey(areaCode + daySuffix)) {
                currentListener =  areaPlayers[areaCode + daySuffix]
            } else {
                currentListener = object : VoicePlayListener {

                    // Area listeners registered for the area code the player reports run first,
                    // then the fallback listener runs if playback is not muted.
                    override fun onPlayStart(backMusicMediaPlayer: MediaPlayer?, areaCode: String?) {
                        /**
                         * 调用顺序1.区域播报状态调用
                         */
                        areaListeners[areaCode]?.forEachIndexed { index, jc ->
                            jc.onPlayStart(backMusicMediaPlayer,areaCode)
                        }
                        Logger2.Logger.log( logTag,StringDecoder.decode(byteArrayOf(), byteArrayOf())+areaCode)
                        //如果取消静音 调用顺序（2）
                        if (!isMuted)
                            fallbackListener?.onPlayStart(backMusicMediaPlayer,areaCode)
                    }

                    override fun onPlayEnd(
                        mediaPlayer: MediaPlayer?,
                        areaCode: String?,
                        isCompletion: Boolean
                    ) {
                        /**
                         * 调用顺序1.区域播报状态调用
                         */
                        areaListeners[areaCode]?.forEachIndexed { index, jc ->
                            jc.onPlayEnd(mediaPlayer,areaCode,isCompletion)
                        }
                        Logger2.Logger.log(logTag,StringDecoder.decode(byteArrayOf(), byteArrayOf())+areaCode)
                        //如果取消静音 调用顺序（2）

                        if (!isMuted)
                            fallbackListener?.onPlayEnd(mediaPlayer,areaCode,isCompletion)
                    }

                    // Unlike start and end, errors reach the fallback listener whatever isMuted
                    // holds.
                    override fun onPlayError(
                        mediaPlayer: MediaPlayer?,
                        type: String?,
                        areaCode: String?
                    ) {
                        /**
                         * 调用顺序1.区域播报状态调用
                         */
                        areaListeners[areaCode]?.forEachIndexed { index, jc ->
                            jc.onPlayError(mediaPlayer,type,areaCode)
                        }
                        //调用顺序（2）
                        fallbackListener?.onPlayError(mediaPlayer,type,areaCode)
                    }

                }
                areaPlayers[areaCode]= currentListener!!
            }

            Logger2.Logger.print(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf())+
                    QjMainApp.getContext()+StringDecoder.decode(byteArrayOf(), byteArrayOf())+entity+" ")
            //启动播放语音对象
            SpeechAudioPlayer.playSpeech(entity!!, currentListener, null, !fromOtherProcess, false)
            // Cleared after each play request, so a mute only affects callbacks until the next
            // startWidgetPlay.
            isMuted = false
        }
    }

    /**
     * Keeps a list of listeners per suffixed key. The first call creates the list, and later calls
     * append only listeners not already in it by equals, so registering the same listener twice
     * notifies it once.
     */
    override fun setWidgetVoicePlayListener(areaCode:String, voicePlayListener: VoicePlayListener) {
        if (areaListeners[areaCode+daySuffix]!=null){
            if (!areaListeners[areaCode+daySuffix]!!.contains(voicePlayListener)){
                areaListeners[areaCode+daySuffix]!!.add(voicePlayListener)
            }
        }else{
            areaListeners[areaCode+daySuffix] = arrayListOf(voicePlayListener)
        }
    }

    override fun playWidgetVoiceEntity(areaCode:String, voiceEntity: String) {
        try {
            // If parsing fails, the stack trace is printed, the map keeps its old entry for this
            // key, and the map is still written out below.
            audioEntities[areaCode + daySuffix] = JsonHelper.VoiceConverter.fromJson<QjSpeechAudioEntity>(
                voiceEntity,
                QjSpeechAudioEntity::class.java
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Serializes the whole map, not just this entry, so the entries from earlier calls are
        // rewritten too.
        PreferenceStore2.Instance.get().putString(
            storageKey,
            JsonHelper.VoiceConverter.toJson(audioEntities)
        )
    }

}
