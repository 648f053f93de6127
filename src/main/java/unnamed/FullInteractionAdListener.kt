package unnamed

import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class FullInteractionAdListener(
    private val ref: Ref.ObjectRef<FullInteractionDialogLife>,
    private val activity: FragmentActivity,
    private val position: String,
    private val continuation: CancellableContinuation<FullInteractionDialogLoader.LoadResult>
) : AdListener {

    override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (continuation.isActive) {
            continuation.resumeWith(kotlin.Result.success(FullInteractionDialogLoader.LoadResult(false, ref.element)))
        }
    }

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        if (model == null) return
        val adView = model.adView
        if (adView != null) {
            ref.element = FullInteractionDialogLife(activity, adView)
            ref.element?.show()
        }
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {
        LogUtil.Logger.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model?.getAdPosition())
        when (position) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadShow()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadShow()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadShow()
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadShow()
            else -> {}
        }
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        when (position) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            else -> {}
        }
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        if (continuation.isActive) {
            continuation.resumeWith(kotlin.Result.success(FullInteractionDialogLoader.LoadResult(true, ref.element)))
        }
        // Statistic label depends on how the ad was closed
        val closeWay: String
        when (if (model == null) 0 else model.getCloseClickWay()) {
            1 -> closeWay = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            2 -> closeWay = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> closeWay = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        when (position) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadClick(closeWay)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadClick(closeWay)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadClick(closeWay)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadClick(closeWay)
            else -> {}
        }
    }
}
