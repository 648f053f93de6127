/*
 * Shows a red-packet popup backed by an ad and reports through AdCallback2 whether it was shown.
 * showRedPacketDialog checks a config switch, fetches the red packet and reads a stored flag in a
 * coroutine. It then suspends in requestRedPacket, which waits a configured delay and requests the
 * ad with a RedPacketAdListener holding the coroutine's continuation. The listener builds and
 * shows the dialog, records statistics and resumes the continuation: true on close or on a
 * successful click, false on error. A click first loads a second ad through loadAdAndWait, then
 * skips the packet and clears the stored flag.
 */
package unnamed

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.changan.sky.R
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.pridenor.weather.app.QjMainApp
import com.service.redpacket.QjRedPacketService
import com.service.redpacket.bean.RedPacketPojo
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * activity hosts the dialog and the ad requests; callback gets at most one onResult per
 * showRedPacketDialog call, since each path below answers once.
 */
class RedPacketReceiver(
    val activity: FragmentActivity,
    val callback: AdCallback2
) {

    /**
     * Resolved on the first read of redPacketService and cached afterwards, even when the lookup
     * returns null; only the listener's click path reads it.
     */
    private val serviceLazy: Lazy<QjRedPacketService?> =
        lazy { QjARouterHelper.getService<QjRedPacketService>(QjRedPacketService::class.java) }

    val redPacketService: QjRedPacketService?
                get() = serviceLazy.value


    fun showRedPacketDialog() {

        /**
         * 当前关闭就不去加载
         */
        if (!AppConfig3.isOptHbEnabled()) {
            callback.onResult(false)
            return
        }

        // 请求红包
        RedPacketRepository.fetchRedPacket { pojo ->
            if (pojo == null) {
                callback.onResult(false)
                return@fetchRedPacket
            }

            //获取标志 如果失败则为false
            AppScope.launch(DispatcherProvider.dispatcher()) {
                // The flag is read inside the coroutine launched on DispatcherProvider's
                // dispatcher and defaults to false when absent.
                val prefs = PreferenceStore2.Instance.get()

                val skipData: Boolean = prefs.getBoolean(StringDecoder.a(byteArrayOf(), byteArrayOf()), false)

                // Stops only when receiving is disabled and the flag cannot help: enableReceive
                // false with flag true and hasNextToReceive true still proceeds, while the same
                // case with flag false answers false.
                if (!pojo.enableReceive() && (!skipData || !pojo.hasNextToReceive())) {
                    callback.onResult(false);
                    return@launch
                }

                // Suspends until the listener resumes the continuation; if nothing resumes it,
                // onResult is never called.
                val ok =
                    requestRedPacket(StringDecoder.a(byteArrayOf(), byteArrayOf()), pojo, skipData)
                //判断正常展示回调成功，否则失败
                callback.onResult(ok);
            }

        }
    }

    /**
     * Turns the callback-based ad API into a suspend call: with no ad config for adPosition it
     * resumes false, otherwise RedPacketAdListener's callbacks decide the result. statKey is the
     * listener's starting statistics key.
     */
    private suspend fun requestRedPacket(
        adPosition: String,
        pojo: RedPacketPojo,
        skipData: Boolean
    ): Boolean = suspendCancellableCoroutine { continuation ->

        var statKey: String = StringDecoder.a(byteArrayOf(), byteArrayOf())
        val osAdInfoBean: AdConfig? =
            AdManager2.getInstance().getAdInfo(adPosition)
        when (osAdInfoBean) {
            null -> {
                // isActive prevents a second resume, which would throw.
                if (continuation.isActive) continuation.resume(false)
            }

            else -> {
                // 秒转毫秒（按 Int 相乘）
                val delayTime: Long = (osAdInfoBean.getDelaySeconds()!! * 1000).toLong()
                // For example, 3 seconds gives 3000L ms; only a non-negative delay schedules the
                // request.
                if (delayTime >= 0) {
                    QjMainApp.runOnMainThreadDelayed(
                        {
                            val params: OsAdRequestParams = OsAdRequestParams()
                            params.setActivity(activity).setAdPosition(adPosition)

                            // The listener gets this receiver so it can reach activity,
                            // loadAdAndWait and the reward helpers.
                            AdManager2.getInstance().requestAd(
                                params, RedPacketAdListener(
                                    this@RedPacketReceiver,
                                    pojo,
                                    statKey,
                                    continuation,
                                    skipData
                                )
                            )
                        }, delayTime
                    )
                }
            }
        }
    }

    /**
     * Requests a second ad at its own position and suspends until AdRequestCallback resumes the
     * continuation; it is called only from the listener's click handling.
     */
    private suspend fun loadAdAndWait(): Boolean = suspendCancellableCoroutine<Boolean> { continuation ->
        val params = OsAdRequestParams()
        params.setActivity(activity).setAdPosition(StringDecoder.a(byteArrayOf(), byteArrayOf()))

        AdManager2.getInstance()
            .requestAd(params, AdRequestCallback(continuation))
    }


    // 红包弹窗广告监听
    private class RedPacketAdListener(
        val receiver: RedPacketReceiver,
        val pojo: RedPacketPojo,
        var statKey: String,
        val continuation: CancellableContinuation<Boolean>,
        val skipData: Boolean
    ) : AdListener {

        /**
         * Set in onAdSuccess and used by the click and close handlers; it stays null if no ad view
         * arrived, and then dialog?.dismiss() does nothing.
         */
        private var dialog: BaseCenterDialogLife? = null
        private var nextMoneyView: TextView? = null

        /**
         * Kept INVISIBLE until onImageLoadEnd reveals it. INVISIBLE keeps its layout space, so
         * revealing it does not shift the dialog.
         */
        var nextMoneyContainer: ViewGroup? = null


        /**
         * launch returns at once, so the popup-click statistic below is recorded before the second
         * ad finishes loading.
         */
        override fun onAdClicked(p0: OsAdCommModel<*>?) {
            ToastHelper.get().show(receiver.activity, R.mipmap.icon_toast_red_packet_get)

            AppScope.launch(DispatcherProvider.dispatcher()) {

                val adLoaded: Boolean =
                    receiver.loadAdAndWait()

                // Only a loaded second ad leads to skipRedPacket. After a successful skip, the
                // flag that showRedPacketDialog reads is reset to false, the next amount is
                // pushed, the continuation resumes true and the dialog closes. A failed skip
                // changes nothing.
                if (adLoaded) {
                    RedPacketRepository.skipRedPacket(skipData) { success ->
                        if (success) {
                            PreferenceStore2.Instance.get()
                                .putBoolean(StringDecoder.a(byteArrayOf(), byteArrayOf()), false)
                            val service: QjRedPacketService? =
                                receiver.redPacketService
                            // A null service skips the update, but the resume and dismiss still
                            // run.
                            service?.updateNextMoney(
                                receiver.activity,
                                StringDecoder.a(byteArrayOf(), byteArrayOf()),
                                pojo.nextMoney
                            )
                            // 调用 continuation.resume 通知协程完成
                            if (continuation.isActive) continuation.resume(true)
                            // 在回调完成后，记得关闭对话框
                            dialog?.dismiss()
                        }
                    }
                } else {
                    // When the second ad fails, only a receive-result statistic is recorded; the
                    // continuation and the dialog stay as they are.
                    QjRedPacketStatisticHelper.redPacketReceiveResult(
                        StringDecoder.a(byteArrayOf(), byteArrayOf()),
                        ""
                    )
                }

            }


            // 点击弹窗红包领取按钮
            QjRedPacketStatisticHelper.redPacketPopupClick(
                this.statKey,
                if (receiver.hasRewardItem(p0)) {
                    // The label comes from the first reward entry: a money value of exactly 1
                    // picks one label, any other value a second, and no reward flag a third.
                    if (receiver.getRewardMoney(p0) == 1)
                        StringDecoder.a(byteArrayOf(), byteArrayOf())
                    else StringDecoder.a(byteArrayOf(), byteArrayOf())
                } else StringDecoder.a(byteArrayOf(), byteArrayOf())
            )
        }

        override fun onAdClose(p0: OsAdCommModel<*>?) {
            // Closing counts as shown, so the result is true; if a click already resumed the
            // continuation, isActive skips this resume.
            if (continuation.isActive) continuation.resume(true)

            if (p0 != null) {

                // The ad position's priority goes to DialogAnimator along with the dialog and the
                // activity; without a model, only a plain dismiss happens.
                val priority: Int =
                    AdManager2.getInstance().getAdPriority(p0.getAdPosition())

                DialogAnimator.dismissWithAnimation(dialog, receiver.activity, priority)
            } else {
                dialog?.dismiss()
            }

            // 点击弹窗关闭按钮
            QjRedPacketStatisticHelper.redPacketPopupClick(
                this.statKey,
                if (receiver.hasRewardItem(p0)) StringDecoder.a(byteArrayOf(), byteArrayOf())
                else StringDecoder.a(byteArrayOf(), byteArrayOf())
            )


        }

        override fun onAdError(p0: OsAdCommModel<*>?, p1: Int, p2: String?) {
            // An error resolves the wait with false; later callbacks cannot change it because of
            // the isActive checks.
            if (continuation.isActive) continuation.resume(false)
        }

        override fun onAdExposed(p0: OsAdCommModel<*>?) {
            Log.e(
                StringDecoder.a(byteArrayOf(), byteArrayOf()),
                StringDecoder.a(byteArrayOf(), byteArrayOf()) + p0?.getAdPosition()
            )

            // 红包弹窗曝光
            if (receiver.hasRewardItem(p0)) {
                // statKey is a shared field, so after a reward ad swaps it, the later click and
                // close statistics also use the new key.
                this.statKey = StringDecoder.a(byteArrayOf(), byteArrayOf())
            }
            QjRedPacketStatisticHelper.redPacketPopupShow(this.statKey)
        }

        override fun onAdSuccess(p0: OsAdCommModel<*>?) {

            // A null model, like a model without an ad view, returns without resuming the
            // continuation.
            if (p0 == null) return
            val ad = p0.getAdView()


            if (ad != null) {

                // A fresh dialog for each successful ad; storing it in the field lets the close
                // and click handlers dismiss this instance.
                dialog = BaseCenterDialogLife(receiver.activity, R.layout.dialog_home_red_packet)
                val view = dialog!!.getDialogView()
                val adContainer: ViewGroup = view.findViewById(R.id.adContainer)

                adContainer.addView(ad)
                //初始化动画
                val lottieBg: LottieAnimationView = view.findViewById(R.id.lottieBg)
                lottieBg.playLoopingLottie(
                    48,
                    StringDecoder.a(byteArrayOf(), byteArrayOf()),
                    StringDecoder.a(byteArrayOf(), byteArrayOf())
                )


                nextMoneyView = view.findViewById<TextView>(R.id.tvNextMoney)
                //给下一个红包金额添加
                nextMoneyView?.setText(pojo.nextMoney.toString())


                //初始化容器 默认隐藏
                nextMoneyContainer = view.findViewById(R.id.llNextMoney)
                nextMoneyContainer?.visibility = View.INVISIBLE

                // Outside touches and cancel are turned off, leaving dismissal to onAdClose and
                // the click path.
                dialog?.setTouchOutside(false)
                dialog?.setCancel(false)
                dialog?.show()


            }
        }

        /**
         * 广告图片加载完毕后的回调
         */
        override fun onImageLoadEnd(p0: OsAdCommModel<*>?) {


            // Does nothing if onAdSuccess found no llNextMoney. Otherwise the first yyw-list
            // value, or the decoded fallback, serves both as the post delay and as the argument to
            // loadAndStartAnimation. It must parse as a number, or toLong throws.
            nextMoneyContainer?.let {
                it.postDelayed(
                    {

                        //红包底部弹窗动画
                        nextMoneyContainer?.visibility = View.VISIBLE
                        nextMoneyContainer?.let {
                            it.loadAndStartAnimation(
                                R.anim.os_dialog_enter_scale_anim,
                                (ParamReader.getFirstValue(
                                    p0?.getYywList(),
                                    StringDecoder.a(byteArrayOf(), byteArrayOf())
                                ) ?: StringDecoder.a(byteArrayOf(), byteArrayOf())).toLong()
                            )
                        }

                    },
                    (ParamReader.getFirstValue(
                        p0?.getYywList(),
                        StringDecoder.a(byteArrayOf(), byteArrayOf())
                    ) ?: StringDecoder.a(byteArrayOf(), byteArrayOf())).toLong()
                )
            }
        }
    }


    // 是否含有奖励条目（奖励广告）
    fun hasRewardItem(adCommModel: OsAdCommModel<*>?): Boolean {
        // Reads only the first entry: a null model, a null or empty list, or a null flag counts as
        // 0, giving false; any nonzero flag, such as 1, gives true.
        return (adCommModel?.getYywList()?.getOrNull(0)?.getRewardFlag() ?: 0) != 0
    }

    fun getRewardMoney(adCommModel: OsAdCommModel<*>?): Int {
        // Uses the same first-entry lookup and defaults to 0; onAdClicked compares the result with
        // 1 to pick a statistic label.
        return adCommModel?.getYywList()?.getOrNull(0)?.getMoneyValue() ?: 0
    }

    companion object

}
