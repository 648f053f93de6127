package unnamed

import android.app.Application
import android.content.Context
import com.jalriria.ossservice.data.OsSpeechDayModel

/**
 * The app's core SDK (AppInitializer.initCoreSdk): set up with the application, told when the location
 * permission is granted and prepared with the context. It also merges a day's speech (SpeechMergeManager) through
 * the voice resource service (SpeechServiceHelper).
 */
object AppServiceManager {

    @Volatile
    var application: Application? = null
        private set

    @Volatile
    var permissionGranted = false
        private set

    @Volatile
    var prepared = false
        private set

    fun init(application: Application) {
        this.application = application
    }

    fun onPermissionGranted(context: Context) {
        permissionGranted = true
    }

    fun prepare(context: Context) {
        prepared = application != null
    }

    @JvmStatic
    fun downloadVoice(model: OsSpeechDayModel, listener: VoiceDownloadListener?) {
        SpeechServiceHelper.downloadVoice(model, listener)
    }
}
