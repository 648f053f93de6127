/*
 * Runs the home-page ad flow. startAdFlow stores the activity and callbacks in companion fields,
 * then either shows a confirm dialog with a countdown (when AppConfig3.isOptTddEnabled) or calls
 * loadAd at once. loadAd and showAd use shouldShowAd to pick an open position whose saved shown
 * time has expired, then request an ad with a listener that reports back through the same
 * companion state. The countdown works by starting a one-shot thread each second that posts a tick
 * to a handler; at zero the tick dismisses the dialog and loads the ad. adLoading blocks a new
 * request until the listener reports success or error.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils

import org.simple.eventbus.EventBus

/**
 * 首页45天插屏广告
 */
class HomeDay45AdManager {
    /**
     * All flow state is static and shared by the instance, both listeners and the handler. A
     * second startAdFlow overwrites the activity and callbacks of the first.
     */
    companion object {
        //第一个广告位id
        val positionFirst: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        //第二个广告位id
        val positionSecond: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val instance = HomeDay45AdManager()

        /** The same manager, as the detail pages' Java code names it. */
        @JvmField
        val INSTANCE: HomeDay45AdManager = instance

        //广告请求服务
        val adLibService: OsAdLibService = ServiceLocator.getInstance().get(OsAdLibService::class.java)

        //广告配置
        val adConfigService: OsAdConfigService = ServiceLocator.getInstance().get(OsAdConfigService::class.java)

        //当前使用的广告位id
        var adPosition = ""

        /**
         * Kept so that dismissPopupDialog can close the popup from any listener callback.
         */
        var adPopupDialog: HomeInteractionDialog? = null
        var currentActivity: Activity? = null
        /**
         * Invoked when no ad is due, or when HomeDay45AdListener counts the ad as watched.
         */
        var successCallBack: (() -> Unit)? = null
        var errorCallBack: (() -> Unit)? = null
        /**
         * The confirm button of the dialog. The handler rewrites its text on each tick.
         */
        var adDialogConfirm: TextView? = null

        //确认loading
        var adDialogDay45: BaseDialog? = null
        /**
         * The handler acts only on messages with this code.
         */
        var countdownWhat = 999
        /**
         * Seconds left. A button click sets it to -1 to stop the countdown.
         */
        var countdownSeconds = 3
        var adViewDialog: InteractionAdDialog? = null

        //是否加载中
        var adLoading = false
        /**
         * A no-argument Handler binds to the looper of the thread that first initializes the
         * companion, and handleMessage runs there. Setting the button text relies on that being
         * the main thread.
         */
        val countdownHandler: Handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                if (msg.what == countdownWhat) {
                    // Drops any duplicate tick already queued.
                    removeMessages(countdownWhat)
                    // Example: with a config value of 3, the dialog shows 3, then ticks show 2 and
                    // 1, and the third tick reaches 0, dismisses the dialog and loads the ad,
                    // about three seconds in all.
                    countdownSeconds--
                    if (countdownSeconds > 0) {
                        adDialogConfirm?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + countdownSeconds + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        // Each tick starts the next one-shot thread, which chains the countdown.
                        ThreadHelper.setThreadName(CountdownThread(), StringDecoder.decode(byteArrayOf(), byteArrayOf())).start()
                    } else if (countdownSeconds == 0) {
                        adDialogDay45?.dismiss()

                        QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        instance.loadAd()
                    }
                }
            }
        }

        //确定点击事件
        fun onConfirmClick(view: View?) {
            Tracker.onClick(view)
            // The statistic is logged before the throttle check, so throttled taps are still
            // counted.
            QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (ClickThrottle.instance.isFastClick()) {
                return
            }
            // A tick already in flight then brings the value to -2, which matches neither branch.
            // The countdown stops and the handler cannot call loadAd a second time.
            countdownSeconds = -1
            adDialogDay45?.dismiss()
            instance.loadAd()
        }

        //取消点击事件
        fun onCancelClick(view: View?) {
            Tracker.onClick(view)
            QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (ClickThrottle.instance.isFastClick()) {
                return
            }
            countdownSeconds = -1
            // Cancel neither loads the ad nor invokes any callback, so the caller hears nothing
            // back.
            adDialogDay45?.dismiss()
        }
    }

    fun setAdPopupDialog(dialog: HomeInteractionDialog?) {
        adPopupDialog = dialog
    }

    fun getAdPopupDialog(): HomeInteractionDialog? {
        return adPopupDialog
    }

    fun showConfirmDialog() {
        // Without the activity from startAdFlow, no dialog can be built.
        if (null == currentActivity) {
            return
        }
        adDialogDay45 = BaseDialog(currentActivity!!, R.layout.qj_dialog_before_ad_45)
        val dialogView = adDialogDay45?.getDialogView()
        val msgView = dialogView?.findViewById<TextView>(R.id.content)
        msgView?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + AppConfig3.getRiddValue() + ""
        adDialogConfirm = dialogView?.findViewById<TextView>(R.id.confirm)
        adDialogConfirm?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onConfirmClick(view)
            }
        })
        val adCancleView = dialogView?.findViewById<TextView>(R.id.cancel)
        adCancleView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onCancelClick(view)
            }
        })
        // A value of 0 or less starts no countdown, so only the confirm button can proceed.
        countdownSeconds = AppConfig3.getD45cdValue()
        if (countdownSeconds <= 0) {
            adDialogConfirm?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            adDialogConfirm?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + countdownSeconds + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ThreadHelper.setThreadName(CountdownThread(), StringDecoder.decode(byteArrayOf(), byteArrayOf())).start()
        }
        // The dialog closes only through its buttons or the countdown.
        adDialogDay45?.setTouchOutside(false)
        adDialogDay45?.show()
    }

    //每秒发送一次倒计时消息
    class CountdownThread : Thread(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
        /**
         * Sleeps once for one second and posts a single tick. If interrupted, it sends no tick and
         * the countdown stops.
         */
        override fun run() {
            try {
                sleep(1000)
                countdownHandler.sendEmptyMessage(countdownWhat)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 通知广告当前是否不可用
     */
    fun notifyAdAvailability() {
        // The event flag is true when no ad is due. shouldShowAd also updates adPosition as a side
        // effect.
        postAdClickEvent(!shouldShowAd())
    }

    /**
     * 开始广告流程
     */
    fun startAdFlow(context: Activity, success: (() -> Unit)?, error: (() -> Unit)?) {
        currentActivity = context
        successCallBack = success
        errorCallBack = error
        var isOpen = false
        if (AppConfig3.isOptTddEnabled()) {
            isOpen = true
        }
        if (isOpen) {
            showConfirmDialog()
        } else {
            loadAd()
        }
    }

    fun isAdExpired(): Boolean {
        // Reads the value saved by saveAdShownTime.
        val lastShownTime = PreferenceStore2.instance.getSharedPreferences().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        if (TextUtils.isEmpty(lastShownTime)) {
            // No stored time means the ad is due.
            return true
        }
        return try {
            val currentTimeMillis = System.currentTimeMillis()
            val decodedTime: String = EncryptUtils.decrypt(EncryptUtils.decode(lastShownTime))
            // Compares now with the decrypted time, using AppConfig3.getRiddValue as the window.
            DateUtils8.isExpired(
                currentTimeMillis,
                decodedTime.toLong(),
                AppConfig3.getRiddValue()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // A damaged value that fails to decrypt or parse counts as expired, so the ad shows
            // again.
            true
        }
    }

    fun shouldShowAd(): Boolean {
        // positionSecond is checked first and wins whenever its status is 0. Example: second has
        // status 1 and first has 0, so adPosition becomes positionFirst and the result is
        // isAdExpired(). If both are nonzero, the result is false and adPosition stays as it was.
        if (adConfigService.getPositionStatus(positionSecond) == 0) {
            adPosition = positionSecond
            return isAdExpired()
        }
        if (adConfigService.getPositionStatus(positionFirst) == 0) {
            adPosition = positionFirst
            return isAdExpired()
        }
        return false
    }

    /** The rewarded video was watched to its end: the full forecast stays open until the ad is due again. */
    fun onVideoRewarded() {
        saveAdShownTime()
    }

    fun saveAdShownTime() {
        // Stores an encrypted current time under the key that isAdExpired reads.
        PreferenceStore2.instance.getSharedPreferences().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DateUtils2.instance.getEncryptedTime())
    }

    fun loadAd() {
        if (null == currentActivity) {
            return
        }
        if (!TsNetworkUtils.isNetworkAvailable()) {
            ToastUtil.getInstance().showShort(currentActivity!!.getString(R.string.comm_network_error_tips))
            return
        }
        // adLoading is reset only by the listener's onAdSuccess or onAdError.
        if (adLoading) {
            return
        }
        //是否符合加载广告的条件
        val isOpen = shouldShowAd()
        if (!isOpen) {
            // When no ad is due, the flow counts as a success so the caller can go on.
            successCallBack?.invoke()
            return
        }
        adLoading = true
        val requestParams = OsAdRequestParams()
        requestParams.setActivity(currentActivity!!)
        requestParams.setAdPosition(adPosition)
        // A new listener per request, so its isVideoComplete starts at false.
        adLibService.requestAd(requestParams, HomeDay45AdListener())
    }

    fun dismissPopupDialog() {
        // An exception from the dismiss is printed and swallowed.
        try {
            if (null != adPopupDialog) {
                if (adPopupDialog!!.isShowing) {
                    adPopupDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //创建原生插屏
    fun showAd(context: Activity, success: (() -> Unit)?, error: (() -> Unit)?) {
        // Uses the same checks as loadAd, but with the given activity and callbacks instead of the
        // companion fields. It leaves currentActivity and the stored callbacks untouched.
        if (!TsNetworkUtils.isNetworkAvailable()) {
            ToastUtil.getInstance().showShort(context.getString(R.string.comm_network_error_tips))
            return
        }
        if (adLoading) {
            return
        }
        //是否符合加载广告的条件
        val isOpen = shouldShowAd()
        if (!isOpen) {
            success?.invoke()
            return
        }
        adLoading = true
        val requestParams = OsAdRequestParams()
        requestParams.setActivity(context)
        requestParams.setAdPosition(adPosition)
        // This listener reports through adViewDialog and the callbacks given here, not through
        // adPopupDialog.
        adLibService.requestAd(requestParams, HomeDay45AdLoadListener(context, error, success))
    }

    fun postAdClickEvent(isAdClose: Boolean) {
        // Subscribers get the flag in a HomeDay45AdClickEvent. The listeners pass true after a
        // counted close, and notifyAdAvailability passes true when no ad is due.
        EventBus.getDefault().post(HomeDay45AdClickEvent(isAdClose))
    }
}
