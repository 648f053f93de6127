package com.module.voicebroadcast.mvp.ui.activity

import android.view.View

import androidx.lifecycle.Observer

import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBinding

/**
 * The timed-broadcast switch: when it is on, the play-time and repeat rows show and the timing tips are offered
 * (once: the view model asks the store whether they were shown); when off, the rows hide.
 */
internal class TimingPlayCheckedObserver(
        private val binding: QjActivityVoiceSettingBinding,
        private val activity: QjVoiceSettingActivity,
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (t) {
            binding.layoutVoiceTiming.visibility = View.VISIBLE
            activity.viewModel.showTimingDialog()
        } else {
            binding.layoutVoiceTiming.visibility = View.GONE
        }
    }
}
