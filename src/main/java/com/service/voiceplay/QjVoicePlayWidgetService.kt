/*
 * An ARouter provider contract for widget voice playback keyed by area code, covering starting
 * playback, setting a listener and playing an entity string. It has no stop or status call. The
 * defaults object offers @JvmStatic helpers that return decoded key, tag and name strings and
 * forward startWidgetPlay with fromOtherProcess defaulting to false.
 */
package com.service.voiceplay

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.StringDecoder
import unnamed.VoicePlayListener

interface QjVoicePlayWidgetService : IProvider {
    fun startWidgetPlay(areaCode: String, fromOtherProcess: Boolean)
    fun setWidgetVoicePlayListener(areaCode: String, voicePlayListener: VoicePlayListener)
    fun playWidgetVoiceEntity(areaCode: String, voiceEntity: String)
    object VoicePlayWidgetServiceDefaults {
        @JvmStatic
        fun getWidgetServiceKey(service: QjVoicePlayWidgetService): String {
            // The service argument is ignored here; the returned key depends only on the decoded
            // constant.
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        @JvmStatic
        fun getWidgetServiceTag(service: QjVoicePlayWidgetService): String {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        @JvmStatic
        fun getWidgetServiceName(service: QjVoicePlayWidgetService): String {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        @JvmStatic
        fun startWidgetPlayDefault(
            service: QjVoicePlayWidgetService,
            areaCode: String,
            fromOtherProcess: Boolean = false
        ) {
            service.startWidgetPlay(areaCode, fromOtherProcess)
        }
    }

}
