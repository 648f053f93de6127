/*
 * Singleton facade over the voice playback service, which is found through ARouter and looked up
 * lazily on first use. If the lookup yields null, every method does nothing and isPlaying reports
 * false.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter

import com.pridenor.weather.main.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayMonthService

import kotlin.jvm.JvmField

class VoicePlayManager2 {
    private val serviceLazy: Lazy<QjVoicePlayMonthService?> = lazy { ARouter.getInstance().navigation(QjVoicePlayMonthService::class.java) }

    companion object {
        /**
         * Both instance and INSTANCE refer to the single object created in InstanceHolder.
         */
        @JvmField
        var instance = InstanceHolder.instance

        /** The same manager, as the voice page's Java code names it. */
        @JvmField
        val INSTANCE: VoicePlayManager2 = InstanceHolder.instance
    }

    object InstanceHolder {
        val instance = VoicePlayManager2()
    }

    val service: QjVoicePlayMonthService?
        get() = serviceLazy.value

    fun play(areaCode: String, voiceEntity: QjSpeechAudioEntity) {
        service?.playVoiceEntity(areaCode, JsonHelper.VoiceConverter.convert(voiceEntity))
    }

    fun isPlaying(areaCode: String): Boolean {
        return service?.isVoicePlaying(areaCode)?:false
    }

    /**
     * Stopping is done by calling startVoicePlay with false for the given area code.
     */
    fun stop(areaCode: String) {
        service?.startVoicePlay(areaCode, false)
    }

    fun setListener(areaCode: String, listener: VoicePlayListener) {
        service?.setVoicePlayListener(areaCode, listener)
    }

    /**
     * Unlike stop, stopVoicePlay takes no area code.
     */
    fun release() {
        service?.stopVoicePlay()
    }
}
