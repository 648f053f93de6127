package unnamed

import com.pridenor.weather.main.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayDayService

class VoicePlayManager private constructor() {
    companion object {
        @JvmField
        var instance = Holder.get()
    }

    // Holds the single shared instance
    private object Holder {
        val holder = VoicePlayManager()

        fun get(): VoicePlayManager {
            return holder

        }
    }

    private val serviceLazy: Lazy<QjVoicePlayDayService?> = lazy { VoicePlayServiceFactory() }

    fun playVoice(areaCode: String, voiceEntity: QjSpeechAudioEntity) {
        getService()?.playVoiceEntity(areaCode, JsonHelper.converter.toJson(voiceEntity))
    }

    fun getService(): QjVoicePlayDayService? {
        return serviceLazy.value
    }

    fun isPlaying(areaCode: String): Boolean {
        return getService()?.isVoicePlaying(areaCode) == true
    }

    fun startPlay(areaCode: String) {
        getService()?.startVoicePlay(areaCode)
    }

    fun setListener(areaCode: String, listener: MediaPlayerListener) {
        getService()?.setVoicePlayListener(areaCode, listener)
    }

    fun stop() {
        getService()?.stopVoicePlay()
    }
}
