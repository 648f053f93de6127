/*
 * Decides whether the voice guide popup appears, using counters saved in preferences. A remote
 * limit, apgdtValue, caps how many times it is shown. A second value, apgtValue, is the interval
 * checked against the last show time. When the popup is not shown, scheduleGuide either posts a
 * delayed home guide event or hides the tips icon. A single lazily created instance is reached
 * through the synchronized instance getter.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.comm.common_res.entity.event.TsHomeGuideEvent
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.main.view.QjVoiceGuidePopup
import org.simple.eventbus.EventBus

/**
 * 语音引导弹窗管理中心，记录策略，控制频次
 */
class VoiceGuideManager {
    /**
     * Returns null whenever no popup is created. The caller must show any returned popup itself.
     */
    fun showVoicePopup(anchorView: View?, imageVoiceTips: ImageView?): QjVoiceGuidePopup? {
        if (anchorView == null || imageVoiceTips == null) {
            return null
        }

        val defaultValue = -1
        val index =
            PreferenceStore2.Instance.preferences.getInt(StringDecoder.a(byteArrayOf(), byteArrayOf()), defaultValue)

        val apgdtValue: Int = AdConfig2.getApgdtValue()
        val apgtValue: Int = AdConfig2.getApgtValue()

        // A limit of zero or below disables the popup and goes straight to scheduleGuide.
        if (apgdtValue > 0) {

            var showCount = PreferenceStore2.Instance.preferences.getInt(StringDecoder.a(byteArrayOf(), byteArrayOf()), 0)
            val lastShowTime = PreferenceStore2.Instance.preferences.getLong(StringDecoder.a(byteArrayOf(), byteArrayOf()), 0)
            val isSuitableForShow = DateUtils8.isIntervalElapsed(
                System.currentTimeMillis(),
                lastShowTime, apgtValue
            )

            // Both conditions must hold. Example: a limit of 3 with a stored count of 2 and the
            // interval elapsed raises the count to 3, and every later call falls through to
            // scheduleGuide.
            if (showCount < apgdtValue && isSuitableForShow) {
                showCount += 1
                PreferenceStore2.Instance.preferences.putInt(StringDecoder.a(byteArrayOf(), byteArrayOf()), showCount)
                PreferenceStore2.Instance.preferences.putLong(
                    StringDecoder.a(byteArrayOf(), byteArrayOf()), System.currentTimeMillis()
                )

                // The count and time are stored before the popup is built, so they count as a show
                // even if it is never displayed.
                return createPopup(anchorView)
            } else {
                scheduleGuide(imageVoiceTips)
            }
        } else {
            scheduleGuide(imageVoiceTips)
        }

        return null
    }

    private fun scheduleGuide(imageVoiceTips: ImageView?) {
        // Runs only while the stored flag is true. The task clears it before posting, so one flag
        // setting yields one event, 10 000 ms later.
        if (PreferenceStore2.Instance.preferences.getBoolean(StringDecoder.a(byteArrayOf(), byteArrayOf()), false)) {
            QjMainApp.runOnMainThreadDelayed(object : Runnable {
                override fun run() {
                    PreferenceStore2.Instance.preferences.putBoolean(StringDecoder.a(byteArrayOf(), byteArrayOf()), false)
                    PreferenceStore2.Instance.preferences.putLong(
                        StringDecoder.a(byteArrayOf(), byteArrayOf()),
                        System.currentTimeMillis()
                    )
                    // 发送首页语音引导事件
                    EventBus.getDefault().post(TsHomeGuideEvent(true))
                }
            }, 10 * 1000L)
        } else {
            // When the flag is false, the tips icon is hidden at once.
            imageVoiceTips?.visibility = View.GONE
        }
    }

    private fun createPopup(voiceContainer: View): QjVoiceGuidePopup {
        return QjVoiceGuidePopup(voiceContainer.context)
    }

    companion object {
        private var currentInstance: VoiceGuideManager? = null

        /**
         * Synchronizing the getter keeps two threads from each creating an instance in
         * createInstanceIfNeeded.
         */
        @get:Synchronized
        val instance: VoiceGuideManager
            get() = createInstanceIfNeeded()!!

        private fun createInstanceIfNeeded(): VoiceGuideManager? {
            if (currentInstance == null) {
                currentInstance = VoiceGuideManager()
            }
            return currentInstance
        }
    }
}
