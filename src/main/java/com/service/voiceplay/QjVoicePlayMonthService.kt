/*
 * An ARouter provider contract for a month voice player keyed by area code, with the same start,
 * listener, entity playback, stop and per-area status calls. Its defaults object exposes
 * @JvmStatic helpers so Java can call them statically. They return decoded key, tag and name
 * strings and forward startVoicePlay with fromOtherProcess defaulting to false.
 */
package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.StringDecoder
import unnamed.VoicePlayListener

interface QjVoicePlayMonthService : IProvider {
    fun startVoicePlay(areaCode: String, fromOtherProcess: Boolean)
    fun setVoicePlayListener(areaCode: String, voicePlayListener: VoicePlayListener)
    fun playVoiceEntity(areaCode: String, voiceEntity: String)
    fun stopVoicePlay()
    fun isVoicePlaying(areaCode: String): Boolean

    object VoicePlayMonthServiceDefaults {
        @JvmStatic
        fun getMonthServiceKey(service: QjVoicePlayMonthService): String {
            // The service parameter is not used; only the decoded constant decides the value.
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        @JvmStatic
        fun getMonthServiceTag(service: QjVoicePlayMonthService): String {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        @JvmStatic
        fun getMonthServiceName(service: QjVoicePlayMonthService): String {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        @JvmStatic
        fun startVoicePlayDefault(
            service: QjVoicePlayMonthService,
            areaCode: String,
            fromOtherProcess: Boolean = false
        ) {
            service.startVoicePlay(areaCode, fromOtherProcess)
        }
    }

}
