/*
 * Shows an ad inside a guide dialog and reports to a shared continuation whether the guide flow
 * went ahead. onAdSuccess builds and shows the dialog around the loaded ad view and stores it in
 * the dialog field. onAdAnimShowNext, onAdClose and onAdError then use that field or resume the
 * continuation. onAdAnimShowNext relies on onAdSuccess having run first, because without a stored
 * dialog it only records the click statistic. Each resume is guarded by isActive, so whichever
 * callback finishes first decides the Boolean result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.changan.sky.R
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.module.shopping.helper.pojo.QjGoodsDialogResult
import com.service.user.bean.QjCommodityBean
import kotlin.coroutines.resume
import kotlinx.coroutines.launch

class GuideAdCallback(
    private val host: RetainDialogHost,
    private var entryTag: String, // 广告弹窗引导入口来源标识
    private val continuation: ResultContinuation<Boolean>,
    private var clickTag: String,  // 点击入口 tag
    private var state: Int,
    private val commodities: List<QjCommodityBean>
) : AdListener {

    /**
     * Set only in onAdSuccess and null until then, so onAdAnimShowNext does nothing past its
     * statistic and onAdClose has no dialog to dismiss before an ad has loaded.
     */
    private var dialog: BaseCenterDialogLife? = null

    override fun onAdAnimShowNext(model: OsAdCommModel<*>?) {
        QjShoppingStatisticHelper.goodsEntryPopupClick(
            entryTag,
            clickTag + StringDecoder.a(byteArrayOf(), byteArrayOf()),
            ""
        )
        // The local copy lets the coroutine use a non-null dialog even if the field is replaced
        // later.
        val dialog = this.dialog ?: return
        AppScope.scope.launch(
            DispatcherProvider.main()
        ) {
            // The when compares state against two host values in order. If currentState and
            // defaultState are equal, the ad-backed request always wins. A state matching neither
            // gives null, so no retain dialog is shown.
            val data: QjGoodsDialogResult? = when (state) {
                host.currentState -> {
                    host.requestGoodsDialogWithAd(
                        dialog = dialog,
                        goodsList = commodities
                    )
                }

                host.defaultState -> {
                    host.requestGoodsDialog(
                        dialog = dialog,
                        goodsList = commodities
                    )
                }

                else -> null
            }

            // 关闭当前广告弹窗
            dialog.dismiss()

            // 挽留弹窗
            if (data != null && data.needShowRetainDialog()) {
                val lastShowPosition = data.lastShowPosition
                host.showRetainDialog(
                    commodities = commodities,
                    startPosition = lastShowPosition
                )
            }
            // This resumes with true even when the when produced null, because only a failed or
            // missing ad counts as false.
            if (continuation.isActive) {
                continuation.resume(true)
            }
        }

    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {

    }

    /**
     * The continuation resumes before the dismissal, so the awaiting caller goes on no matter how
     * the dismissal turns out.
     */
    override fun onAdClose(model: OsAdCommModel<*>?) {
        if (continuation.isActive) {
            continuation.resume(true)
        }
        if (model != null) {
            // The ad value is looked up from the model's ad position, so this path needs a model.
            // Without one, the dialog is dismissed directly.
            val adValue: Int = AdConfigManager2.getInstance().getAdValue(model.adPosition)
            AdRevenueReporter.dismissWithAnimation(
                dialog,
                host.activity,
                adValue
            )
        } else {
            dialog?.dismiss()
        }
    }

    override fun onAdError(
        model: OsAdCommModel<*>?,
        errorCode: Int,
        errorMsg: String?
    ) {
        if (continuation.isActive) {
            continuation.resume(false)
        }
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {
        QjShoppingStatisticHelper.goodsEntryPopupShow(entryTag)
    }

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        // A missing model or ad view ends the flow with false, and no dialog is created.
        val adView: View = model?.adView ?: run {
            if (continuation.isActive) {
                continuation.resume(false)
            }
            return
        }
        val life = BaseCenterDialogLife(host.activity, R.layout.qj_dialog_home_guide)
        dialog = life

        val dialogView = life.getDialogView()
        dialogView.setBackgroundColor(
            ContextCompat.getColor(host.activity, R.color.color_dialog_bg_90)
        )

        val container = dialogView.findViewById<ViewGroup>(R.id.container)
        container.addView(adView)

        val lottieBg = dialogView.findViewById<LottieAnimationView>(R.id.lottieBg)
        lottieBg.playLoopingLottie(
            24,
            StringDecoder.a(byteArrayOf(), byteArrayOf()),
            StringDecoder.a(byteArrayOf(), byteArrayOf())
        )

        // Outside touches and cancelling are turned off before show(), leaving dismissal to the ad
        // callbacks.
        life.setTouchOutside(false)
        life.setCancel(false)
        life.show()
    }
}
