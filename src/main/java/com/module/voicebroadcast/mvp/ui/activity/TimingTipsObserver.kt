/*
 * When the flag turns true, shows the timing tips dialog and records in SettingsStore2 that it has
 * been opened.
 */
package com.module.voicebroadcast.mvp.ui.activity

import androidx.lifecycle.Observer

import unnamed.SettingsStore2
import unnamed.TimingTipsDialog

internal class TimingTipsObserver(
        private val activity: QjVoiceSettingActivity,
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (t) {
            TimingTipsDialog(activity).show()
            SettingsStore2.getInstance().markOpened()
        }
    }
}
