/*
 * Declares the voice-play module's ARouter provider: opening the detail for an area code with its
 * speech text, and switching background playback.
 */
package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context

/**
 * QjVoicePlayDetailService (implemented by QjServiceDelegate).
 */
interface QjVoicePlayDetailService : IProvider {
    fun startVoiceDetail(context: Context, areaCode: String,speechContent: String)

    fun setBackgroundPlayback(isBackground: Boolean)
}
