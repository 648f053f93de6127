/*
 * Shows the automatic voice-play row while the observed flag is true, and removes it from layout
 * with GONE rather than INVISIBLE while the flag is false.
 */
package com.module.voicebroadcast.mvp.ui.activity

import android.view.View

import androidx.lifecycle.Observer

import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBinding

internal class AutoPlaySwitchObserver(
        private val binding: QjActivityVoiceSettingBinding,
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (t) {
            binding.layoutAutoVoicePlay.visibility = View.VISIBLE
        } else {
            binding.layoutAutoVoicePlay.visibility = View.GONE
        }
    }
}
