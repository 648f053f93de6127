package com.module.voicebroadcast.mvp.ui.activity

import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBinding

import unnamed.SettingsStore

internal class PlayTimeDialogListener(
        private val binding: QjActivityVoiceSettingBinding,
) : (String) -> Unit {
    override fun invoke(it: String) {
        binding.textPlayTime.text = it
        SettingsStore.instance.lastCheckTime = it
    }
}
