/*
 * Singleton entry point for speech resources: every member forwards to one OssServerDelegate,
 * which is built lazily from SpeechServerInitializer.initializer the first time any member touches
 * server.
 */
package unnamed

import android.content.Context
import android.content.res.AssetFileDescriptor

import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.jalriria.ossservice.service.OssServerDelegate

/**
 * 语音资源服务的访问入口
 */

object SpeechManager {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls create only one
     * delegate.
     */
    private val serviceLazy = lazy(SpeechServerInitializer.initializer)

    /**
     * 下载月
     * @param speechMonthmModel [OsSpeechMonthModel]
     * @param voiceDownListener [VoiceDownloadListener]
     */
    fun downloadMonthSpeech(speechMonthmModel: OsSpeechMonthModel, voiceDownListener: VoiceDownloadListener?) {
        // The first argument is a decoded string passed through unchanged.
        server.M(StringDecoder.decode(byteArrayOf(), byteArrayOf()), speechMonthmModel, voiceDownListener)
    }

    /**
     * 下载天
     * @param speechDaymModel [OsSpeechDayModel]
     * @param voiceDownListener [VoiceDownloadListener]
     */
    fun downloadDaySpeech(speechDaymModel: OsSpeechDayModel, voiceDownListener: VoiceDownloadListener?) {
        server.e5(StringDecoder.decode(byteArrayOf(), byteArrayOf()), speechDaymModel, voiceDownListener)
    }

    val server: OssServerDelegate by serviceLazy

    val isDownloading: Boolean
        get() = server.x4()

    /**
     * Setting true forces the getter to return true; setting false defers to the server's answer.
     */
    var isVoiceReady: Boolean = false
        get() = field || server.r0()

    /**
     * Same rule: the local flag can force true, but otherwise the server decides.
     */
    var isSpeechEnabled: Boolean = false
        get() = field || server.t2()

    fun openSpeechAsset(context: Context): AssetFileDescriptor? {
        return server.S0(context)
    }

    val speechDirectory: String
        get() = server.g1()

    val speechUrl: String
        get() = server.Z1()
}
