/*
 * Handles the result of the repeat-time dialog: an empty selection clears the label, and a
 * non-empty one goes to the view model and is saved as records.
 */
package com.module.voicebroadcast.mvp.ui.activity

import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBinding

import unnamed.SelectionItem
import unnamed.SettingsStore2

internal class RepeatTimeDialogListener(
        private val binding: QjActivityVoiceSettingBinding,
        private val activity: QjVoiceSettingActivity,
) : (List<SelectionItem>) -> Unit {
    override fun invoke(it: List<SelectionItem>) {
        onRepeatTimesSelected(it)
    }

    fun onRepeatTimesSelected(it: List<SelectionItem>) {
        // The empty case changes only the label, so the view model and the saved records keep
        // their earlier values.
        if (it.isEmpty()) {
            binding.textRepeatTime.text = ""
        } else {
            activity.viewModel.setRepeatTime(it)
            SettingsStore2.getInstance().setRecords(it)
        }
    }
}
