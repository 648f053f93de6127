/*
 * Forwards voice playback calls to two services found through ServiceLocator:
 * QjVoicePlayWidgetService for the widget and QjVoicePlayDayService for the day broadcast. Each
 * service is looked up on first use, and every call becomes a no-op when the lookup gave null. One
 * shared instance is reached through SingletonHolder and the companion's instance and INSTANCE
 * fields.
 */
package unnamed

import com.pridenor.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayDayService
import com.service.voiceplay.QjVoicePlayWidgetService
import com.pridenor.weather.main.bean.QjSpeechAudioEntity as QjDaySpeechAudioEntity

/**
 * 播放声音管理,可实现声音监听,扩展接口
 */
class VoicePlayManager {
    /**
     * Kotlin's lazy caches whatever the first lookup returns, null included, so a missing service
     * is not looked up again.
     */
    private val serviceLazy: Lazy<QjVoicePlayWidgetService?> = lazy {
        ServiceLocator.getInstance().getService(QjVoicePlayWidgetService::class.java)
    }

    fun playVoice(areaCode: String, voiceEntityXt: QjSpeechAudioEntity) {
        // The widget service gets the entity after VoiceConverter converts it.
        getService()?.playWidgetVoiceEntity(
            areaCode,
            VoiceConverter.convert(voiceEntityXt)
        )
    }

    fun getService(): QjVoicePlayWidgetService? = serviceLazy.value

    fun stopVoice(areaCode: String) {
        getService()?.startWidgetPlay(areaCode, false)
    }

    fun registerListener(areaCode: String, listener: VoicePlayListener) {
        getService()?.setWidgetVoicePlayListener(areaCode, listener)
    }

    // ---- the day broadcast (QjVoicePlayDayService) ----

    private val dayServiceLazy: Lazy<QjVoicePlayDayService?> = lazy {
        ServiceLocator.getInstance().getService(QjVoicePlayDayService::class.java)
    }

    fun getDayService(): QjVoicePlayDayService? {
        return dayServiceLazy.value
    }

    fun playVoice(areaCode: String, voiceEntity: QjDaySpeechAudioEntity) {
        // The day service gets the entity serialized to JSON, not converted.
        getDayService()?.playVoiceEntity(areaCode, JsonHelper.converter.toJson(voiceEntity))
    }

    fun isPlaying(areaCode: String): Boolean {
        // A missing service counts as not playing.
        return getDayService()?.isVoicePlaying(areaCode) == true
    }

    fun startPlay(areaCode: String) {
        getDayService()?.startVoicePlay(areaCode, false)
    }

    fun setListener(areaCode: String, listener: VoicePlayListener) {
        getDayService()?.setVoicePlayListener(areaCode, listener)
    }

    fun stop() {
        getDayService()?.stopVoicePlay()
    }

    /** Plays the day broadcast already handed to the service for this city (as [VoicePlayManager2.stop] does). */
    fun stop(areaCode: String) {
        startPlay(areaCode)
    }

    /** Stops the day broadcast (the voice page leaves or refreshes). */
    fun release() {
        stop()
    }

    companion object {
        @JvmField
        var instance = SingletonHolder.getInstance()

        /** The same manager, as the voice page's Java code names it. */
        @JvmField
        val INSTANCE: VoicePlayManager = SingletonHolder.instance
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
