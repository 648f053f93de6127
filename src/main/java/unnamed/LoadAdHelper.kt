/*
 * Requests ads through AdManager2 and turns each result into UI: a HomeInteractionDialog over the
 * activity, an ad view inside a given container, or calls to the caller's AdCallback. Each load
 * method builds OsAdRequestParams from the activity and an ad position. It then passes a new
 * listener that points back at this helper. Listeners share the helper's single dialog field: a
 * listener that shows an ad first dismisses the stored dialog, and error, close or click events
 * dismiss whatever dialog is stored at that moment.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.adtipviews.TsAdExitTipView
import com.comm.widget.adtipviews.TsAdTwoTipsView
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.business.voice.vm.QjVoiceViewModel

/**
 * getInstance and obtain return the same companion instance, so every caller using them shares one
 * dialog field.
 */
class LoadAdHelper {
    /**
     * The dialog most recently shown by a listener. It is replaced on each show and never cleared
     * on dismiss, so it can still refer to a dialog that has already closed.
     */
    var dialog: HomeInteractionDialog? = null
        private set

    companion object {
        private val instance = LoadAdHelper()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun obtain() = instance
    }

    /**
     * Requests an ad at the caller's position. ShowAdListener then shows it in a dialog with a
     * fixed two-line tip.
     */
    fun preloadAd(activity: Activity?, adPosition: String?) {
        val mAdRequestParams = OsAdRequestParams()
        mAdRequestParams.setActivity(activity).setAdPosition(adPosition)
        AdManager2.getInstance().requestAd(mAdRequestParams, ShowAdListener(activity, this))
    }

    /**
     * Requests an ad at a fixed position. Its listener shows nothing on success and only dismisses
     * the current dialog on error, close or click.
     */
    fun loadAd(activity: Activity?, callBack: AdCallback?) {
        val mAdRequestParams = OsAdRequestParams()
        mAdRequestParams.setActivity(activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager2.getInstance().requestAd(mAdRequestParams, LoadAdListener(callBack, activity, this))
    }

    /**
     * The listener keeps all these arguments, so a closed ad can repeat this exact request.
     */
    fun loadFloatAd(
        activity: Activity?,
        viewGroup: ViewGroup?,
        adPosition: String,
        elementContent: String?
    ) {
        val mAdRequestParams = OsAdRequestParams()
        mAdRequestParams.setActivity(activity).setAdPosition(adPosition)
        AdManager2.getInstance().requestAd(
            mAdRequestParams,
            FloatIconAdListener(viewGroup, elementContent, this, activity, adPosition)
        )
    }

    /**
     * Dismisses only a dialog that exists and is showing. Any exception from the check or the
     * dismiss is printed and swallowed, so the exception never reaches the listener that called
     * this.
     */
    private fun dismissDialog() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * ExitAdListener handles events the same way LoadAdListener does.
     */
    fun loadExitTipAd(
        activity: Activity?,
        adPosition: String?,
        callback: TsAdExitTipView.ExitTipListener?
    ) {
        val mAdRequestParams = OsAdRequestParams()
        mAdRequestParams.setActivity(activity).setAdPosition(adPosition)
        AdManager2.getInstance().requestAd(mAdRequestParams, ExitAdListener(callback, activity, this))
    }

    // Picks the ad position and the tip text for a known source; unknown sources load nothing
    fun loadAdBySource(activity: Activity?, source: String?, callBack: AdCallback?) {
        // This is the default tip text; only the second source case replaces it.
        var content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val adPosition: String
        // source is compared for equality with each decoded key in turn. A null or unmatched
        // source returns before any request, so callBack gets no call at all.
        when (source) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            else -> return
        }
        val mAdRequestParams = OsAdRequestParams()
        mAdRequestParams.setActivity(activity)
            .setAdPosition(adPosition)
        AdManager2.getInstance().requestAd(mAdRequestParams, CallbackAdListener(callBack, activity, this, content))
    }

    /**
     * Works like loadAdBySource. TYPE_DAY keeps the default tip text, TYPE_MONTH also replaces it,
     * and any other type returns with no request and no callback call.
     */
    fun loadAdByType(activity: Activity?, type: Int, callBack: AdCallback?) {
        var content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val adPosition: String
        if (type == QjVoiceViewModel.TYPE_DAY) {
            adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else if (type == QjVoiceViewModel.TYPE_MONTH) {
            adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            return
        }
        val mAdRequestParams = OsAdRequestParams()
        mAdRequestParams.setActivity(activity)
                .setAdPosition(adPosition)
        AdManager2.getInstance().requestAd(mAdRequestParams, TypeAdListener(callBack, activity, this, content))
    }

    /**
     * Shows a loaded ad in a dialog only when the ad has a view and the activity is non-null and
     * not destroyed. Every other event except exposure just dismisses the helper's current dialog.
     */
    class ShowAdListener(
        private val mActivity: Activity?,
        private val helper: LoadAdHelper
    ) : AdListener2 {

        override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
            helper.dismissDialog()
        }

        override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
        }

        override fun onAdSuccess(model: OsAdCommModel<*>?) {
            val adView = model?.adView
            mActivity?.let {
                if (adView != null && !it.isDestroyed) {
                    try {
                        // The old dialog is dismissed before the field is overwritten, so it does
                        // not stay on screen once its reference is lost.
                        helper.dismissDialog()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    val tip = TsAdTwoTipsView(it)
                    tip.setContentFirst(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    tip.setContentSecond(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                    helper.dialog = HomeInteractionDialog(it, adView, tip)
                    helper.dialog!!.show()
                }
            }
        }

        override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
            helper.dismissDialog()
        }

        override fun onAdClicked(model: OsAdCommModel<*>?) {
            helper.dismissDialog()
        }
    }

    /**
     * Success and exposure are ignored. Error, close and click dismiss whatever dialog the helper
     * holds, which may have come from a different listener because the field is shared.
     */
    class LoadAdListener(
        private val callBack: AdCallback?,
        private val mActivity: Activity?,
        private val helper: LoadAdHelper
    ) : AdListener2 {
        /**
         * Takes a nullable helper and adds a catch on top of dismissDialog's own, so an event
         * never throws out of the listener.
         */
        private fun dismiss(helper: LoadAdHelper?) {
            try {
                helper?.dismissDialog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
            dismiss(helper)
        }

        override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
        }

        override fun onAdSuccess(model: OsAdCommModel<*>?) {
        }

        override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
            dismiss(helper)
        }

        override fun onAdClicked(model: OsAdCommModel<*>?) {
            dismiss(helper)
        }
    }

    /**
     * Handles each event exactly as LoadAdListener does: success and exposure do nothing, and the
     * rest dismiss the helper's dialog.
     */
    class ExitAdListener(
        private val callback: TsAdExitTipView.ExitTipListener?,
        private val mActivity: Activity?,
        private val helper: LoadAdHelper
    ) : AdListener2 {
        private fun dismiss(helper: LoadAdHelper?) {
            try {
                helper?.dismissDialog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
            dismiss(helper)
        }

        override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {

        }

        override fun onAdSuccess(model: OsAdCommModel<*>?) {
        }

        override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
            dismiss(helper)
        }

        override fun onAdClicked(model: OsAdCommModel<*>?) {
            dismiss(helper)
        }
    }

    /**
     * Places the ad view into viewGroup instead of a dialog. Exposure and clicks are reported with
     * elementContent as the statistic label.
     */
    class FloatIconAdListener(
        private val viewGroup: ViewGroup?,
        private val elementContent: String?,
        private val helper: LoadAdHelper,
        private val activity: Activity?,
        private val adPosition: String
    ) : AdListener2 {
        override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
            viewGroup?.removeAllViews()
        }

        override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
            QjStatisticHelper.weatherFloatIconShow(elementContent)
        }

        override fun onAdSuccess(model: OsAdCommModel<*>?) {
            val adView = model?.adView
            if (adView != null && viewGroup != null) {
                // Clearing first leaves the ad view as the container's only child, so a re-request
                // after a close does not stack a second view.
                viewGroup.removeAllViews()
                viewGroup.addView(adView)
            }
        }

        override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
            // A close is reported through the same click statistic as onAdClicked, but with a
            // different second argument.
            QjStatisticHelper.weatherFloatIconClick(elementContent, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            viewGroup?.removeAllViews()
            // The ad may ask to be shown again once it was closed
            if (osAdCommModel?.closeShowAgain == true) {
                // Calls loadFloatAd again with the stored arguments, which creates a fresh
                // listener. This repeats after every close for as long as the returned model asks
                // for it.
                helper.loadFloatAd(activity, viewGroup, adPosition, elementContent)
            }
        }

        override fun onAdClicked(model: OsAdCommModel<*>?) {
            QjStatisticHelper.weatherFloatIconClick(elementContent, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Used by loadAdBySource. elementContent is the tip text chosen there and becomes the second
     * line of the dialog tip.
     */
    class CallbackAdListener(
        private val callBack: AdCallback?,
        private val mActivity: Activity?,
        private val helper: LoadAdHelper,
        private val elementContent: String
    ) : AdListener2 {

        override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
            callBack?.error()
            helper.dismissDialog()
        }

        override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
        }

        /**
         * success() fires before the view is checked. So a model with no adView gives success()
         * followed by error(), and a null or destroyed activity gives success() with no dialog.
         */
        override fun onAdSuccess(model: OsAdCommModel<*>?) {
            callBack?.success()
            val adView = model?.adView
            if (adView == null) {
                callBack?.error()
                return
            }

            mActivity?.let {
                if (!it.isDestroyed) {
                    try {
                        helper.dismissDialog()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val tip = TsAdTwoTipsView(it)
                    tip.setContentFirst(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    tip.setContentSecond(elementContent)

                    helper.dialog = HomeInteractionDialog(it, adView, tip)
                    helper.dialog!!.show()
                }
            }
        }

        /**
         * Only a close reaches the caller's close(). A click dismisses the dialog without calling
         * back.
         */
        override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
            callBack?.close()
            helper.dismissDialog()
        }

        override fun onAdClicked(model: OsAdCommModel<*>?) {
            helper.dismissDialog()
        }
    }

    /**
     * Follows the same event flow as CallbackAdListener, used by loadAdByType. elementContent is
     * the tip text picked from the type.
     */
    class TypeAdListener(
        private val callBack: AdCallback?,
        private val mActivity: Activity?,
        private val helper: LoadAdHelper,
        private val elementContent: String
    ) : AdListener2 {

        override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
            callBack?.error()
            helper.dismissDialog()
        }

        override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
        }

        override fun onAdSuccess(model: OsAdCommModel<*>?) {
            callBack?.success()
            val adView = model?.adView
            if (adView == null) {
                callBack?.error()
                return
            }

            mActivity?.let {
                if (!it.isDestroyed) {
                    try {
                        helper.dismissDialog()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val tip = TsAdTwoTipsView(it)
                    tip.setContentFirst(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    tip.setContentSecond(elementContent)

                    helper.dialog = HomeInteractionDialog(it, adView, tip)
                    helper.dialog!!.show()
                }
            }

        }

        override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
            callBack?.close()
            helper.dismissDialog()
        }

        override fun onAdClicked(model: OsAdCommModel<*>?) {
            helper.dismissDialog()
        }
    }

    /**
     * Reports outcomes for loadAdBySource and loadAdByType. success() can be followed by error()
     * when the ad has no view, and close() comes only from a close event.
     */
    interface AdCallback {
        fun success()

        fun error()

        fun close()
    }
}
