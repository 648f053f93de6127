/*
 * Resolves QjVoiceNewService through ARouter on first use and forwards calls to it; with no
 * service, launching does nothing and isVoiceActive is false.
 */
package unnamed

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.service.voicenew.QjVoiceNewService

object VoiceServiceLocator {

    /**
     * Lazy caches even a null lookup, so navigation runs only once.
     */
    private val serviceLazy = lazy<QjVoiceNewService?> {
        ARouter.getInstance().navigation(QjVoiceNewService::class.java)
    }

    fun getService(): QjVoiceNewService? {
        return serviceLazy.value
    }

    fun launchVoice(context: Context, launchType: Int) {
        getService()?.openVoiceActivity(context, launchType)
    }

    fun isVoiceActive(): Boolean {
        return getService()?.isVoiceReady() ?: false
    }
}
