/*
 * An ARouter provider for a voice player that holds a single listener, has no per-area arguments,
 * and reports its current area code through getVoicePlayAreaCode.
 */
package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.VoicePlayListener

interface QjVoicePlayService : IProvider {
    fun setVoicePlayListener(voicePlayListener: VoicePlayListener)
    /**
     * The default argument applies only to Kotlin callers. Java callers pass both arguments or use
     * startVoicePlayDefault.
     */
    fun startVoicePlay(areaCode: String, fromOtherProcess: Boolean = false)
    fun stopVoicePlay()

    fun getVoicePlayAreaCode(): String

    object VoicePlayServiceDefaults {
        @JvmStatic
        fun startVoicePlayDefault(
            service: QjVoicePlayService,
            areaCode: String,
            fromOtherProcess: Boolean = false
        ) {
            service.startVoicePlay(areaCode, fromOtherProcess)
        }
    }

}
