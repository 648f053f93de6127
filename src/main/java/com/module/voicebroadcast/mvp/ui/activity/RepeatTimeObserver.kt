/*
 * Opens the repeat-time selection dialog when the click flag turns true, preselecting the
 * activity's stored values, and passes the result to RepeatTimeDialogListener.
 */
package com.module.voicebroadcast.mvp.ui.activity

import androidx.lifecycle.Observer

import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBinding

import unnamed.RepeatSelectDialog

internal class RepeatTimeObserver(
        private val activity: QjVoiceSettingActivity,
        private val binding: QjActivityVoiceSettingBinding,
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (t) {
            activity.viewModel.onSetRepeatTimeClickFinish()
            RepeatSelectDialog(
                    activity,
                    activity.selectRepeatTimeList,
                    RepeatTimeDialogListener(
                            binding,
                            activity
                    )
            ).show()
        }
    }
}
