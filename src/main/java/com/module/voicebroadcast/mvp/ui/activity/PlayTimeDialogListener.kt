/*
 * Receives the time picked in the dialog, shows it on the play-time label and saves it as the last
 * checked time.
 */
package com.module.voicebroadcast.mvp.ui.activity

import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBinding

import unnamed.SettingsStore2

internal class PlayTimeDialogListener(
        private val binding: QjActivityVoiceSettingBinding,
) : (String) -> Unit {
    override fun invoke(it: String) {
        binding.textPlayTime.text = it
        SettingsStore2.getInstance().setLastCheckTime(it)
    }
}
