/*
 * Runs a delayed ad-backed weather reminder. launchReminderCheck starts a coroutine on AppScope's
 * main dispatcher, waits for the position's configured delay, then suspends in requestAd. It
 * resumes once the continuation handed to WeatherReminderCallback is resumed, and the boolean goes
 * to callback. loadAd is the non-suspending path: it requests an ad for a given container and
 * passes the block to AdRequestCallback.
 */
package unnamed

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdRequestParams
import com.service.dbcitys.QjDBServerDelegateSub
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class AdReminderController(
    val activity: FragmentActivity,
    val callback: AdCallback2
) {
    private val lazyFirst = lazy(AdReminderBlock)
    private val lazySecond = lazy(AdReminderDismissHandler)
    private val dbServerDelegate: QjDBServerDelegateSub by lazy(AdReminderCheckAction)

    fun getDelayMillis(position: String): Long {
        // A position with no ad info gets no delay; otherwise seconds become milliseconds, so a
        // delaySeconds of 3 gives 3000.
        return AdManager2.getInstance().getAdInfo(position)?.let { (it.delaySeconds!! * 1000).toLong() } ?: 0L
    }

    fun loadAd(parentView: ViewGroup, position: String, block: () -> Unit) {
        val params = OsAdRequestParams()
        params.setActivity(activity).setAdPosition(position)
        AdManager2.getInstance().requestAd(params, AdRequestCallback(block, parentView))
    }

    fun launchReminderCheck(): Job {
        return AppScope.scope
            .launch(Dispatchers.Main, CoroutineStart.DEFAULT) {
                val position = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // Waits for the position's configured delay before requesting the ad.
                delay(getDelayMillis(position))
                val booleanValue = requestAd(position)
                // Runs on Dispatchers.Main, so the callback may touch views directly.
                callback.onResult(booleanValue)
            }
    }

    suspend fun requestAd(position: String): Boolean {
        // The coroutine stays suspended until the continuation is resumed or the coroutine is
        // cancelled.
        return suspendCancellableCoroutine { continuation ->
            val params = OsAdRequestParams()
            params.setActivity(activity).setAdPosition(position)

            AdManager2.getInstance().requestAd(params, WeatherReminderCallback(continuation, this))
        }
    }
}
