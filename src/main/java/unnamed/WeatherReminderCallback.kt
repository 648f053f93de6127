package unnamed

import com.comm.ads.lib.bean.OsAdCommModel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The answer of the ad library for the weather reminder's position: when the position gives the popup its turn
 * (success), the day's weather reminder is fetched and shown ([WeatherReminderAction]); when it gives none (error,
 * which is what an unfilled position answers), the suspended request resumes with false and no popup shows.
 */
class WeatherReminderCallback(
    private val continuation: CancellableContinuation<Boolean>,
    private val controller: AdReminderController
) : AdListener2 {

    private fun resume(value: Boolean) {
        if (continuation.isActive) {
            continuation.resume(value)
        }
    }

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        ReminderFetcher.requestWeatherReminder(WeatherReminderAction(controller, continuation))
    }

    override fun onAdError(model: OsAdCommModel<*>?, code: Int, message: String?) {
        resume(false)
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        resume(true)
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {
    }
}
