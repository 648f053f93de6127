/*
 * Forwards speech-service calls to a delegate taken lazily from OssServiceFactory.instance and
 * cast to OssServerDelegate. Only initialize and release catch an Exception and print it. The
 * other calls let failures through, including a ClassCastException from the cast. Voice download
 * and init pass fixed decoded strings along with the caller's arguments.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor

import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.service.OssServerDelegate

object SpeechServiceHelper {
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Read once on first use and shared by every later call.
     */
    private val serviceLazy by lazy { OssServiceFactory.instance }

    /**
     * The cast runs on each call. An instance of another type throws here.
     */
    fun getService(): OssServerDelegate = serviceLazy as OssServerDelegate

    fun initialize(context: Context) {
        try {
            getService().initialize(context, TAG)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun release(context: Context) {
        try {
            getService().release(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getVersion(): String = getService().getVersion()

    fun init(application: Application) {
        getService().init(
            application, StringDecoder.decode(
                byteArrayOf(), byteArrayOf()), ServerEnvironment.current().ordinal)
    }

    fun downloadVoice(speechDaymModel: OsSpeechDayModel, voiceDownListener: VoiceDownloadListener?) {
        getService().downloadVoice(
            StringDecoder.decode(
                byteArrayOf(), byteArrayOf()),
            speechDaymModel,
            voiceDownListener
        )
    }

    fun openVoiceAsset(context: Context): AssetFileDescriptor {
        return getService().openVoiceAsset(context)
    }

    fun isAvailable(): Boolean = getService().isAvailable()
}
