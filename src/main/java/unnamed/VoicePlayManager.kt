package unnamed

import com.pridenor.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayWidgetService

/**
 * 播放声音管理,可实现声音监听,扩展接口
 */
class VoicePlayManager {
    private val serviceLazy: Lazy<QjVoicePlayWidgetService?> = lazy {
        ServiceLocator.getInstance().getService(QjVoicePlayWidgetService::class.java)
    }

    fun playVoice(areaCode: String, voiceEntityXt: QjSpeechAudioEntity) {
        getService()?.playWidgetVoiceEntity(
            areaCode,
            VoiceConverter.convert(voiceEntityXt)
        )
    }

    fun getService(): QjVoicePlayWidgetService? = serviceLazy.value

    fun stopVoice(areaCode: String) {
        getService()?.startWidgetPlay(areaCode)
    }

    fun registerListener(areaCode: String, listener: VoicePlayListener) {
        getService()?.setWidgetVoicePlayListener(areaCode, listener)
    }

    companion object {
        @JvmField
        var instance = SingletonHolder.getInstance()
    }

    object SingletonHolder {
        // 这里初始化本类
        @JvmField
        val instance = VoicePlayManager()
        fun getInstance(): VoicePlayManager {
            return instance
        }
    }
}
