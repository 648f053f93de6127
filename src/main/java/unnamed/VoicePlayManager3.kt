/*
 * Keeps one shared instance that hands voice playback requests to two services fetched through
 * ARouter on first access. Both are nullable, so stop and speak do nothing when a lookup yields
 * null.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.pridenor.weather.app.QjMainApp
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.voiceplay.QjVoicePlayDetailService
import com.service.voiceplay.QjVoicePlayService

class VoicePlayManager3 private constructor() {

    val voicePlayService: QjVoicePlayService? by lazy {
        ARouter.getInstance().navigation(QjVoicePlayService::class.java)
    }

    val voicePlayDetailService: QjVoicePlayDetailService? by lazy {
        ARouter.getInstance().navigation(QjVoicePlayDetailService::class.java)
    }

    fun stopVoicePlay() {
        voicePlayService?.stopVoicePlay()
    }

    fun speak(cityLocation: String, text: String) {
        // Uses the application context from QjMainApp rather than one supplied by the caller.
        voicePlayDetailService?.startVoiceDetail(QjMainApp.getContext(), cityLocation, text)
    }

    fun onCityDeleted(city: AttentionCityEntity) {
    }

    companion object {
        private var instance: VoicePlayManager3? = null

        @Synchronized
        fun getInstance(): VoicePlayManager3 {
            // The lock covers the check and creation in obtainInstance, and the !! cannot fail
            // because that method assigns instance before returning it.
            return obtainInstance()!!
        }

        fun obtainInstance(): VoicePlayManager3? {
            if (instance == null) {
                instance = VoicePlayManager3()
            }
            return instance
        }
    }
}
