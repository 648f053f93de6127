/*
 * Turns the repeat-time list from the view model into the activity's list of selected values and
 * into the label text. The label joins the labels of the selected items with a decoded separator
 * and prefix.
 */
package com.module.voicebroadcast.mvp.ui.activity

import androidx.lifecycle.Observer

import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBinding

import unnamed.SelectionItem
import unnamed.StringDecoder

internal class RepeatTimeLabelObserver(
        private val activity: QjVoiceSettingActivity,
        private val binding: QjActivityVoiceSettingBinding,
) : Observer<List<SelectionItem>> {
    override fun onChanged(t: List<SelectionItem>) {
        // An empty list returns early, so the previous label and selection stay in place.
        if (t.isNullOrEmpty()) {
            return
        }
        activity.selectRepeatTimeList = t.filter { it.isSelected() }.map { it.getValue() }
        val repeatTimeText = t.filter { it.isSelected() }.joinToString(
                separator = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                prefix = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                transform = RepeatTimeLabelFormatter
        )
        binding.textRepeatTime.text = repeatTimeText
    }
}
