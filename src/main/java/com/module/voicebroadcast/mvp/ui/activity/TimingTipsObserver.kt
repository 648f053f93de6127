package com.module.voicebroadcast.mvp.ui.activity

import androidx.lifecycle.Observer

import unnamed.SettingsStore
import unnamed.TimingTipsDialog

internal class TimingTipsObserver(
        private val activity: QjVoiceSettingActivity,
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (t) {
            TimingTipsDialog(activity).show()
            SettingsStore.instance.markOpened()
        }
    }
}
