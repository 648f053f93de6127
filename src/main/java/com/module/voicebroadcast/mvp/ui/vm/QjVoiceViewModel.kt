/*
 * Holds the state of a voice broadcast page: it starts and stops playback through a play service
 * looked up by a router, preloads a video ad when the ad status check allows it, and fetches a
 * short news list. Screen events are posted as LiveData flags such as pageFinish and
 * toSettingPage, each paired with a Complete method that resets the flag so the observer handles
 * the event once. The play service's listener, registered in init, clears isPlay when playback
 * stops or finishes, and startPlayVoice toggles that same flag. playVoice does nothing until
 * areaCode is set.
 */
package com.module.voicebroadcast.mvp.ui.vm

import android.app.Activity
import android.app.Application
import android.media.MediaPlayer

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.helper.QjStatisticHelper
import com.module.voicebroadcast.bean.QjInfoItemBean
import com.service.voiceplay.QjVoicePlayService

import kotlinx.coroutines.launch

import unnamed.AppConfig3
import unnamed.NewsApi
import unnamed.RetrofitHolder
import unnamed.SettingsStore2
import unnamed.StringDecoder
import unnamed.VoicePlayListener

class QjVoiceViewModel(innerApplication: Application): AndroidViewModel(innerApplication) {

    /**
     * Looked up lazily on first access; the safe cast leaves it null if the route yields no
     * matching service, and every call site uses ?. so the play actions then do nothing.
     */
    private val voicePlayServer: QjVoicePlayService? by lazy {
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation() as? QjVoicePlayService
    }

    private val adService: OsAdConfigService? by lazy {
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation() as? OsAdConfigService
    }

    private val adLibService: OsAdLibService? by lazy {
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation() as? OsAdLibService
    }

    ///////////////////////////////////////////////////////////////////////////
    // view action
    ///////////////////////////////////////////////////////////////////////////

    var pageFinish: MutableLiveData<Boolean> = MutableLiveData()

    ///////////////////////////////////////////////////////////////////////////
    // play action
    ///////////////////////////////////////////////////////////////////////////

    val isPlay: MutableLiveData<Boolean> = MutableLiveData()

    val voicePlayContent: MutableLiveData<String?> = MutableLiveData<String?>()

    /**
     * Read once from the settings store when the view model is created; later changes live only in
     * this field.
     */
    var isVoiceTimePlayChecked: Boolean = SettingsStore2.getInstance().isFirstLaunch()

    var showTimingTipsDialog: MutableLiveData<Boolean> = MutableLiveData()

    ///////////////////////////////////////////////////////////////////////////
    // setting
    ///////////////////////////////////////////////////////////////////////////

    var toSettingPage : MutableLiveData<Boolean> = MutableLiveData()

    ///////////////////////////////////////////////////////////////////////////
    // ad
    ///////////////////////////////////////////////////////////////////////////

    var showVideoGuideWindow : MutableLiveData<Boolean> = MutableLiveData()

    ///////////////////////////////////////////////////////////////////////////
    // news
    ///////////////////////////////////////////////////////////////////////////
    var newsList = MutableLiveData<List<QjInfoItemBean>>()
    /**
     * Must be set before startPlayVoice; while it is null, playVoice neither records a statistic
     * nor starts playback, though isPlay is still toggled.
     */
    var areaCode: String? = null

    ///////////////////////////////////////////////////////////////////////////
    // init
    ///////////////////////////////////////////////////////////////////////////

    init {
        // Registered on creation, which is the first access to voicePlayServer; if the service is
        // null no listener exists and isPlay changes only through startPlayVoice.
        voicePlayServer?.setVoicePlayListener(object : VoicePlayListener {

            override fun onPlayStop(backMusicMediaPlayer: MediaPlayer?, areaCode: String?) {
                isPlay.value = false
            }

            override fun onPlayFinish(mediaPlayer: MediaPlayer?, areaCode: String?, isCompletion: Boolean) {
                isPlay.value = false
                // Only a completed playback asks the view to show the video guide window; a finish
                // without completion just clears isPlay.
                if (isCompletion) {
                    showVideoGuideWindow.value = true
                }
            }

        })
    }

    /**
     * Set by setPageBackStatus; once true, onHomeClick no longer stops playback.
     */
    private var isBackClick: Boolean = false

    fun setPageBackStatus(isBackClick: Boolean = true) {
        this.isBackClick = isBackClick
    }

    fun isVideoAdOpen(): Boolean {
        // True only when the ad config service exists and reports status 0; a missing service
        // gives null, which is not 0, so false.
        return adService?.getAdStatus(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == 0
    }

    fun onHomeClick() {
        if (isBackClick) {
            return
        }
        stopVoice(false)
    }

    fun pageFinish() {
        pageFinish.value = true
    }

    fun pageFinishComplete() {
        pageFinish.value = false
    }

    fun preloadVideoAd(activity: Activity) {
        // Does nothing when isVideoAdOpen is false; otherwise the activity goes into the request
        // params for the preload.
        if (isVideoAdOpen()) {
            val adParams = OsAdRequestParams()
            adParams.setActivity(activity)
                    .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            adLibService?.preloadAd(adParams)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // play action
    ///////////////////////////////////////////////////////////////////////////

    fun refreshCurrentSpeechContent() {
        voicePlayServer?.apply {
            voicePlayContent.value = getVoicePlayAreaCode()
        }
    }

    fun requestNews() {
        // Feature gate: when it is disabled no request is made and newsList keeps its previous
        // value.
        if (!AppConfig3.isOptHEnabled()) {
            return
        }
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared; any
        // exception is printed and newsList is left unchanged.
        viewModelScope.launch {
            try {
                val newsService = RetrofitHolder.getInstance().getRetrofit()?.create(NewsApi::class.java)
                newsService?.fetchNews("", StringDecoder.decode(byteArrayOf(), byteArrayOf()), 7, 1, 4,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2)?.apply {
                    // Only a successful response updates newsList; a failed one is ignored without
                    // notice.
                    if (isSuccess()) {
                        newsList.value = getData() as List<QjInfoItemBean>?
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Toggles isPlay and acts on its old value: null on the first press, or false, starts
     * playback, and true stops it. E.g. null becomes true and plays, true becomes false and stops.
     */
    fun startPlayVoice() {
        val currentValue = isPlay.value
        if (currentValue == null) {
            isPlay.value = true
            playVoice()
            return
        }
        isPlay.value = !currentValue
        if (currentValue) {
            stopVoice()
        } else {
            playVoice()
        }
    }

    private fun playVoice() {
        areaCode?.also {
            QjStatisticHelper.voicePageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            voicePlayServer?.apply {
                startVoicePlay(it)
            }
        }

    }

    /**
     * Records a click statistic by default; onHomeClick passes false to stop without one. It does
     * not touch isPlay, which the listener's onPlayStop or onPlayFinish callbacks clear.
     */
    fun stopVoice(isNeedStatistic: Boolean = true) {
        if (isNeedStatistic) {
            QjStatisticHelper.voicePageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        voicePlayServer?.apply {
            stopVoicePlay()
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // setting
    ///////////////////////////////////////////////////////////////////////////

    fun turnToSettingPage() {
        toSettingPage.value = true
    }

    /**
     * Resets the flag after the view has navigated, so an observer that attaches again does not
     * navigate a second time.
     */
    fun turnToSettingPageComplete() {
        toSettingPage.value = false
    }

}
