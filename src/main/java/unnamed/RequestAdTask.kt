/*
 * Runnable that requests the phone-bill ad for the helper's activity. It hands the continuation to
 * a RequestAdListener, which resumes it later.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

//请求并显示话费广告
class RequestAdTask(private val continuation: CancellableContinuation<Boolean>, private val helper: PhoneBillCouponHelper) : Runnable {
    override fun run() {
        // A cancelled waiter skips the ad request entirely.
        if (continuation.isCancelled) {
            continuation.resume(false)
            return
        }

        // Starts empty and is filled by the listener's onAdSuccess, so later callbacks can reach
        // the dialog.
        val dialog = Ref.ObjectRef<FullInteractionDialogLife>()
        OsAdRequestParams()
            .setActivity(helper.activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .let {
                AdManager2.getInstance().requestAd(it, RequestAdListener(dialog, helper, continuation))
            }
    }
}
