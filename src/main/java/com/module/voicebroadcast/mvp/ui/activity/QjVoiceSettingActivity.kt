/*
 * Builds the voice settings screen by binding the layout to VoiceSettingViewModel and subscribing
 * one observer to each LiveData. Each observer updates views, opens a picker dialog or closes the
 * page. The repeat-time label observer also stores the selected values in selectRepeatTimeList,
 * and the repeat dialog later reads that list as its preselection. Page-view statistics start on
 * resume and end on pause.
 */
package com.module.voicebroadcast.mvp.ui.activity

import android.os.Bundle

import androidx.activity.viewModels

import com.changan.sky.R
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBinding
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel

import unnamed.StatusBarHelper
import unnamed.StringDecoder

class QjVoiceSettingActivity : BaseBusinessActivity() {
    /**
     * viewModels() creates the view model on first access and keeps it across configuration
     * changes of this activity.
     */
    val viewModel: VoiceSettingViewModel by viewModels()


    /**
     * Holds the values of the selected repeat items. It stays null until the label observer first
     * receives a non-empty list.
     */
    var selectRepeatTimeList: List<Int>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = QjActivityVoiceSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarHelper.setStatusBarColor(this, this.resources.getColor(R.color.app_theme_bg_color));
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets the layout's bound LiveData expressions refresh the
        // views.
        binding.lifecycleOwner = this
        initObserver(binding)



    }

    /**
     * Every observer is tied to this activity's lifecycle, so none of them receives changes after
     * the activity is destroyed.
     */
    private fun initObserver(binding: QjActivityVoiceSettingBinding) {
        viewModel
            .pageFinish
            .observe(this, PageFinishObserver(this))

        viewModel
            .timingAutoPlaySwitch
            .observe(this, AutoPlaySwitchObserver(binding))
        viewModel
            .timingPlayChecked
            .observe(this, TimingPlayCheckedObserver(binding, this))
        viewModel
            .onClickPlayTime
            .observe(this, PlayTimeObserver(this, binding))
        viewModel
            .onClickRepeatTime
            .observe(this, RepeatTimeObserver(this, binding))
        viewModel
            .voicePlayTime
            .observe(this, VoicePlayTimeObserver(binding))
        viewModel
            .voiceRepeatPlayTime
            .observe(this, RepeatTimeLabelObserver(this, binding))
        viewModel.showTimingTipsDialog
            .observe(this, TimingTipsObserver(this))
    }

    override fun onPause() {
        super.onPause()
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), QjPageId.instance.lastPageId)

    }

    override fun onResume() {
        super.onResume()
        QjPageId.instance.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

}
