/*
 * Fetches a commodity, then requests an ad for a position and hands both to a HuafeiAdListener
 * that runs the rest of the payment flow; collectNames supplies names for that listener's rights
 * check. A missing commodity ends the flow through finishCallback before any ad request. A
 * phone-entry dialog is also built here, with its input watched by PhoneTextWatcher, along with
 * close handlers that report to Tracker before dismissing. userService is resolved from AppHolder
 * on first access and may be null, so payment calls through it are skipped then.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_sdk.widget.PhoneLimitEditText
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjUserPayStatisticHelper
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import kotlin.jvm.internal.Ref

class HuafeiPayPopup(val activity: ComponentActivity) {

    companion object {
        /**
         * Shared close handler: reports the click to Tracker, then dismisses the given dialog.
         */
        @JvmStatic
        fun dismissOnClick(life: BaseCenterDialogLife, view: View) {
            Tracker.onClick(view)
            life.dismiss()
        }
    }

    // Values of the first yyw entry's items whose name carries the expected prefix
    fun collectNames(yywList: List<AdYywBean?>?): List<String> {
        // Empty when yywList is null or empty, or when its first entry is null or has no items;
        // items with a null name or value are skipped.
        val result = mutableListOf<String>()
        if (!yywList.isNullOrEmpty()) {
            yywList[0]?.items()?.forEach { bean ->
                bean.name()?.let { name ->
                    if (name.startsWith(StringDecoder.obfs(byteArrayOf(), byteArrayOf()))) {
                        bean.value()?.let { result.add(it) }
                    }
                }
            }
        }
        return result
    }

    /**
     * Lazy, so AppHolder is asked once, on first userService access, and that result is kept even
     * when null.
     */
    private val userServiceLazy = lazy { AppHolder.getUserService() }
    val userService: QjUserService? get() = userServiceLazy.value

    fun loadAdAndShow(adPosition: String, finishCallback: FinishCallback?) {
        // The commodity is fetched with a fixed StringDecoder key; the ad request starts only from
        // this callback.
        PayApiFacade.fetchCommodity(StringDecoder.obfs(byteArrayOf(), byteArrayOf()),
            object : CommodityCallback {
                override fun onCommodityLoaded(commodityList: QjCommodityBean?) {
                    if (commodityList == null) {
                        finishCallback?.onFinish()
                        return
                    }
                    // Empty holder that the listener fills in showAdDialog, shared so each
                    // listener path sees the same dialog.
                    val life = Ref.ObjectRef<BaseCenterDialogLife>()
                    val params = OsAdRequestParams()
                    params.setActivity(activity).setAdPosition(adPosition)
                    // adPosition also becomes the listener's payType, which picks the statistics
                    // branch.
                    AdQueryHelper.getInstance().requestAd(params, HuafeiAdListener(this@HuafeiPayPopup, life, adPosition, finishCallback, commodityList))
                }
            })
    }

    fun showPhoneDialog() {
        val life = BaseCenterDialogLife(activity, R.layout.qj_dialog_29new_phone)
        val dialogView = life.dialogView
        val phoneInput = dialogView.findViewById<PhoneLimitEditText>(R.id.etPhone)
        val confirm = dialogView.findViewById<TextView>(R.id.vConfirm)
        // The watcher is given both the confirm view and the dialog.
        phoneInput.addTextChangedListener(PhoneTextWatcher(confirm, life))
        dialogView.findViewById<View>(R.id.vClose).setOnClickListener { dismissOnClick(life, it) }
        // The enter animation runs on rl1 before the dialog is shown.
        DialogAnimationHelper.playDialogEnterAnimation(activity, dialogView.findViewById(R.id.rl1))
        life.setTouchOutside(false)
        life.setCancel(false)
        life.show()
        // Recorded after show, as the paid-success pop statistic.
        QjUserPayStatisticHelper.huafeiPaidSuccessPopShow()
    }

    /**
     * Close handler for a paid-success dialog: records the click statistic with a StringDecoder
     * label, then dismisses.
     */
    class PaidSuccessCloseListener(private val life: BaseCenterDialogLife) : View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            QjUserPayStatisticHelper.huafeiPaidSuccessPopClick(StringDecoder.obfs(byteArrayOf(), byteArrayOf()))
            life.dismiss()
        }
    }
}
