package unnamed

import android.view.ViewGroup
import com.comm.ads.lib.bean.OsAdCommModel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The listener of one ad request, in the three forms its callers make it:
 * - with an [AdCallback6] (a video page's ad, [AdLauncher.requestAd]): the page hears onFinish once the ad is over
 *   (failed, clicked or closed);
 * - with a suspended request's continuation (the red packet's ad): it resumes with whether an ad came;
 * - with a container and a block (the reminder's ad): a filled ad is put in the container; when the ad fails or is
 *   closed the container is emptied and the block runs.
 * The ad library fills nothing here, so each form takes its no-ad path.
 * The ad click handler's download (AdClickHandler.buildRequest) makes it with no argument and overrides the
 * download's steps (started, downloaded, installed, cancelled, failed); each does nothing unless overridden.
 */
open class AdRequestCallback private constructor(
    private val callback: AdCallback6?,
    private val continuation: CancellableContinuation<Boolean>?,
    private val block: (() -> Unit)?,
    private val parentView: ViewGroup?
) : AdListener2 {

    constructor(callback: AdCallback6?) : this(callback, null, null, null)

    constructor(continuation: CancellableContinuation<Boolean>) : this(null, continuation, null, null)

    constructor(block: () -> Unit, parentView: ViewGroup) : this(null, null, block, parentView)

    constructor() : this(null, null, null, null)

    open fun onStarted(request: AdRequest?, adInfo: AdInfo?) {
    }

    open fun onDownloaded(request: AdRequest?, adInfo: AdInfo?) {
    }

    open fun onInstalled(request: AdRequest?, adInfo: AdInfo?) {
    }

    open fun onCanceled() {
    }

    open fun onFailed(message: String?) {
    }

    private fun resume(value: Boolean) {
        if (continuation != null && continuation.isActive) {
            continuation.resume(value)
        }
    }

    private fun over() {
        parentView?.removeAllViews()
        block?.invoke()
        callback?.onFinish()
    }

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        val adView = model?.adView
        if (adView == null) {
            resume(false)
            over()
            return
        }
        parentView?.let {
            it.removeAllViews()
            it.addView(adView)
        }
        resume(true)
    }

    override fun onAdError(model: OsAdCommModel<*>?, code: Int, message: String?) {
        resume(false)
        over()
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        resume(true)
        over()
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        callback?.onFinish()
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {
    }
}
