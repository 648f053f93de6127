/*
 * Closes the settings screen when the flag turns true, then tells the view model that the close
 * was handled.
 */
package com.module.voicebroadcast.mvp.ui.activity

import androidx.lifecycle.Observer

internal class PageFinishObserver(
        private val activity: QjVoiceSettingActivity,
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (t) {
            activity.finish()
            activity.viewModel.pageFinishComplete()
        }
    }
}
