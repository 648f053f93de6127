/*
 * Keeps the state of a voice broadcast settings screen in LiveData, loads it from SettingsStore2
 * when the view model is built and writes the user's choices back. The init block runs
 * initPlayTimeSetting first, then initCheckedStatus, which passes the stored mode to onChecked.
 * Three radio-style LiveData (notUseChecked, everyDayChecked, everyTimeChecked) stay mutually
 * exclusive through lastChecked. Click and finish flags work as one-shot events: a click method
 * sets them true and the matching finish method sets them back to false.
 */
package com.module.voicebroadcast.mvp.ui.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.component.statistic.helper.QjStatisticHelper

import unnamed.SelectionItem
import unnamed.SettingsStore2
import unnamed.StatisticPage
import unnamed.StringDecoder
import unnamed.SwitchType

class VoiceSettingViewModel(application: Application) : AndroidViewModel(application) {

    var areaCode: String? = null

    var pageFinish = MutableLiveData<Boolean>()

    val notUseChecked = MutableLiveData<Boolean>()
    val everyDayChecked = MutableLiveData<Boolean>()
    val everyTimeChecked = MutableLiveData<Boolean>()

    val timingAutoPlaySwitch = MutableLiveData<Boolean>()
    val timingPlayChecked = MutableLiveData<Boolean>()

    val onClickPlayTime = MutableLiveData<Boolean>()
    val onClickRepeatTime = MutableLiveData<Boolean>()

    /** 播报时间 **/
    var voicePlayTime: MutableLiveData<String> = MutableLiveData()

    /** 重复播报时间 **/
    var voiceRepeatPlayTime: MutableLiveData<List<SelectionItem>> = MutableLiveData()

    /** 播报内容 **/
    val voicePlayContent: MutableLiveData<String?> = MutableLiveData()

    /**
     * The radio LiveData that is currently true; it is null until the first onChecked call, so
     * that first call has nothing to clear.
     */
    private var lastChecked: MutableLiveData<Boolean>? = null
    
    var showTimingTipsDialog = MutableLiveData<Boolean>()

    init {
        initPlayTimeSetting()
        initCheckedStatus()
    }

    /**
     * 初始化选中状态
     */
    private fun initCheckedStatus() {
        (SettingsStore2.getInstance().getState() ?: SwitchType.NOT_USE).apply {
            // For EVERY_DAY or EVERY_TIME, timingAutoPlaySwitch is not set here and keeps whatever
            // value it already holds.
            when (this) {
                SwitchType.NOT_USE -> {
                    notUseChecked.value = true

                    //不使用时此开关设为false
                    timingAutoPlaySwitch.value = false
                }
                SwitchType.EVERY_DAY -> {
                    everyDayChecked.value = true
                }
                SwitchType.EVERY_TIME -> {
                    everyTimeChecked.value = true
                }
                else -> {
                }
            }
            // Uses the default isInit = true, so no click statistic is sent, but the state is
            // still saved; a missing stored state is saved back as NOT_USE.
            onChecked(this)
        }
    }

    /**
     * 初始化播报时间设置
     */
    private fun initPlayTimeSetting() {
        val isTimePlayOn = SettingsStore2.getInstance().isFirstLaunch()
        timingPlayChecked.value = isTimePlayOn

        // 播报时间初始化
        val storedTime = SettingsStore2.getInstance().getStoredString()
        // A missing or empty stored time falls back to a fixed default from StringDecoder.
        val cacheTime = if (storedTime.isNullOrEmpty()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else storedTime
        voicePlayTime.value = cacheTime

        // 重复播报时间初始化
        var cacheRepeatTime = SettingsStore2.getInstance().getStoredRecords()
        // A null or empty record list is replaced with a new empty list and saved, so
        // voiceRepeatPlayTime is never given null.
        if (cacheRepeatTime.isNullOrEmpty()) {
            cacheRepeatTime = arrayListOf()
            SettingsStore2.getInstance().setRecords(cacheRepeatTime)
        }
        voiceRepeatPlayTime.value = cacheRepeatTime
    }

    /**
     * 是否支持播放
     */
    fun isLayoutPlayChecked(type: Int): Boolean {
        // Type 0 asks about the auto-play mode and is true for any stored mode except NOT_USE; an
        // absent mode counts as NOT_USE. Any other type returns the store's isFirstLaunch flag,
        // the same flag that seeds timingPlayChecked.
        return if (type == 0) {
            val state = SettingsStore2.getInstance().getState() ?: SwitchType.NOT_USE
            !(state == SwitchType.NOT_USE)
        } else {
            SettingsStore2.getInstance().isFirstLaunch()
        }
    }

    /**
     * 自动播放设置
     */
    fun onChecked(checked: SwitchType,isInit:Boolean = true) {
        // The previous radio is cleared before the new one is chosen. For example, going from
        // EVERY_DAY to NOT_USE sets everyDayChecked false, sets notUseChecked true and saves
        // NOT_USE. A mode outside the three cases leaves lastChecked as it was, so the old radio
        // is turned back on while the new mode is still saved.
        lastChecked?.value = false
        when (checked) {
            SwitchType.EVERY_DAY -> {
                lastChecked = everyDayChecked
                if (!isInit) {
                    StatisticPage.EVERY_DAY.apply {
                        QjStatisticHelper.voiceSetPageClick(pageId, eventId)
                    }
                }
            }
            SwitchType.EVERY_TIME -> {
                lastChecked = everyTimeChecked
                if (!isInit) {
                    StatisticPage.EVERY_TIME.apply {
                        QjStatisticHelper.voiceSetPageClick(pageId, eventId)
                    }
                }
            }
            SwitchType.NOT_USE -> {
                lastChecked = notUseChecked
                if (!isInit) {
                    StatisticPage.NOT_USE.apply {
                        QjStatisticHelper.voiceSetPageClick(pageId, eventId)
                    }
                }
            }
            else -> {

            }
        }
        lastChecked?.value = true
        SettingsStore2.getInstance().setState(checked)
    }

    /**
     * 播报时间点击
     */
    fun onPlayTimeClick() {
        onClickPlayTime.value = true
    }

    /**
     * 播报时间点击结束
     */
    fun onPlayTimeClickFinish() {
        onClickPlayTime.value = false
    }

    /**
     * 重复播报时间点击
     */
    fun onSetRepeatTimeClick() {
        onClickRepeatTime.value = true
    }

    /**
     * 重复播报时间点击结束
     */
    fun onSetRepeatTimeClickFinish() {
        onClickRepeatTime.value = false
    }

    /**
     * 定时进入选中
     */
    fun onTimeChecked(isChecked: Boolean, type: Int) {
        if (type == 0) {
            timingAutoPlaySwitch.value = isChecked

            // Turning the switch on selects EVERY_DAY with the default isInit, so no statistic is
            // sent. Turning it off selects NOT_USE and does send one.
            if (isChecked) {
                onChecked(SwitchType.EVERY_DAY)
            } else {
                onChecked(SwitchType.NOT_USE,false)
            }

        } else {
            // Any type other than 0 toggles timed play. Enabling it records a statistic and
            // reloads all three time LiveData from the store. Disabling it sets timingPlayChecked
            // false directly, then calls clearAll on the store.
            SettingsStore2.getInstance().also {
                it.setOpened(isChecked)
                if (isChecked) {
                    StatisticPage.PLAY_TIME_ON.apply {
                        QjStatisticHelper.voiceSetPageClick(pageId, eventId)
                    }
                    initPlayTimeSetting()
                } else {
                    timingPlayChecked.value = false
                    StatisticPage.PLAY_TIME_OFF.apply {
                        QjStatisticHelper.voiceSetPageClick(pageId, eventId)
                    }
                    it.clearAll()
                }
            }
        }
    }

    /**
     * Sets a one-shot close signal; pageFinishComplete resets it to false.
     */
    fun pageFinish() {
        pageFinish.value = true
    }

    fun pageFinishComplete() {
        pageFinish.value = false
    }

    /**
     * Only the LiveData is updated; nothing is written to SettingsStore2 here.
     */
    fun setRepeatTime(resultList: List<SelectionItem>) {
        voiceRepeatPlayTime.value = resultList
    }

    fun showTimingDialog() {
        // Requests the timing tips dialog only when the store's isShowGuide returns false.
        showTimingTipsDialog.value = !SettingsStore2.getInstance().isShowGuide()
    }

}
