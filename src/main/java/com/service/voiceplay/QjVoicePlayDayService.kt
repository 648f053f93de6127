/*
 * An ARouter provider contract for a day voice player keyed by area code: callers start playback,
 * register a listener, play an entity string, stop, and check whether a given area is playing. The
 * nested defaults object gives Java-callable static helpers that return decoded key, tag and name
 * strings. It also forwards startVoicePlay with fromOtherProcess defaulting to false.
 */
package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.StringDecoder
import unnamed.VoicePlayListener

interface QjVoicePlayDayService : IProvider {
    fun startVoicePlay(areaCode: String, fromOtherProcess: Boolean)
    fun setVoicePlayListener(areaCode: String, voicePlayListener: VoicePlayListener)
    fun playVoiceEntity(areaCode: String, voiceEntity: String)
    fun stopVoicePlay()
    fun isVoicePlaying(areaCode: String): Boolean
    object VoicePlayDayServiceDefaults {
        @JvmStatic
        fun getDayServiceKey(service: QjVoicePlayDayService): String {
            // The service argument is not read; the result comes only from the decoded constant.
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        @JvmStatic
        fun getDayServiceTag(service: QjVoicePlayDayService): String {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        @JvmStatic
        fun getDayServiceName(service: QjVoicePlayDayService): String {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        @JvmStatic
        fun startVoicePlayDefault(
            service: QjVoicePlayDayService,
            areaCode: String,
            fromOtherProcess: Boolean = false
        ) {
            service.startVoicePlay(areaCode, fromOtherProcess)
        }
    }

}
