package com.module.voicebroadcast.mvp.ui.activity

import androidx.lifecycle.Observer

import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBinding

/** Shows the stored broadcast time in the play-time row. */
internal class VoicePlayTimeObserver(
        private val binding: QjActivityVoiceSettingBinding,
) : Observer<String> {
    override fun onChanged(t: String) {
        binding.textPlayTime.text = t
    }
}
