/*
 * Opens the time picker when the play-time click flag turns true, seeds it with the label's
 * current text, and hands the picked time to PlayTimeDialogListener.
 */
package com.module.voicebroadcast.mvp.ui.activity

import androidx.lifecycle.Observer

import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBinding

import unnamed.TimeSelectDialog

internal class PlayTimeObserver(
        private val activity: QjVoiceSettingActivity,
        private val binding: QjActivityVoiceSettingBinding,
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (t) {
            // Tells the view model the click was handled before the dialog opens.
            activity.viewModel.onPlayTimeClickFinish()
            TimeSelectDialog(
                    activity,
                    binding.textPlayTime.text.toString(),
                    PlayTimeDialogListener(binding)
            ).show()
        }
    }
}
