/*
 * Builds a 45-day entry card: it inflates the layout, fills the left and right texts from a
 * TemperatureItem, and wires clicks that open the 45-day page through FortyFiveDaysService. Before
 * opening, it may load an ad at one configured position. A successful load shows an
 * InteractionAdDialog and stores the current date, which isNextTime reads later to decide whether
 * to offer another. isRequestAd blocks overlapping loads, and the badge switches between an ad and
 * a plain variant, both at setup and whenever a HomeDay45AdClickEvent arrives.
 */
package com.module.fortyfivedays.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdInfoBean
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.ads.lib.listener.OsOnAdLibListener
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.module.fortyfivedays.databinding.QjItemFortyfiveDaysBinding
import com.service.fortyfive.FortyFiveDaysService

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import unnamed.AppConfig3
import unnamed.ClickThrottle
import unnamed.DateUtils2
import unnamed.DateUtils3
import unnamed.DateUtils6
import unnamed.InteractionAdDialog
import unnamed.PreferenceStore2
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TemperatureItem

class QjFortyFiveDaysItemView : ConstraintLayout {
    private var bindingView: QjItemFortyfiveDaysBinding? = null
    private var topWeatherBean: TemperatureItem
    /**
     * Optional callback that turnToNextPage runs after opening the page.
     */
    private var mClickListener: (() -> Unit)? = null
    /**
     * Passed unchanged to openFortyFiveDays.
     */
    private var source: String

    private var videoAdPosition = ""//激励视频广告位
    private var interactionAdPosition = ""//插屏广告位


    /**
     * Resolved on the first ad request; it may be null, and then goToDetail falls through to the
     * Elvis branch.
     */
    private val adLibService by lazy { ServiceLocator.getInstance().getService(OsAdLibService::class.java) }

    /**
     * True from the start of an ad load until onAdVideoCached fires; while true, taps routed to
     * goToDetail do nothing.
     */
    private var isRequestAd = false

    /**
     * Created on the first successful load and reused afterwards, so it keeps the ad list it was
     * first built with.
     */
    private var interactionDialogXt: InteractionAdDialog? = null


    /**
     * The fields are assigned before initData because initData reads the ad positions and
     * topWeatherBean; registering afterwards lets onAdCloseListener receive events.
     */
    constructor(context: Context, topWeatherBean: TemperatureItem, videoAdPosition: String, interactionAdPosition: String, source: String) : super(context) {
        this.topWeatherBean = topWeatherBean
        this.videoAdPosition = videoAdPosition
        this.interactionAdPosition = interactionAdPosition
        this.source = source
        initData(context)
        EventBus.getDefault().register(this)
    }

    /**
     * Returns true at once when no success date is stored; otherwise it turns the stored date into
     * a day key and returns DateUtils6.isExpired for the current time, that key and the AppConfig3
     * value.
     */
    fun isNextTime(): Boolean {
        val savedTime = PreferenceStore2.getInstance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        if (TextUtils.isEmpty(savedTime)) return true

        val afterDay = DateUtils6.isExpired(
            System.currentTimeMillis(),
            DateUtils3.toDayKey(DateUtils3.parseDate(savedTime)).toLong(),
                AppConfig3.getRiddValue()

        )

        return afterDay
    }

    private fun initData(context: Context) {
        bindingView = QjItemFortyfiveDaysBinding.inflate(LayoutInflater.from(context), this, true)
        val adConfigService = ServiceLocator.getInstance().getService(OsAdConfigService::class.java)
        var showAdPosition = ""
        // A missing config service yields -1, which never equals 0, so neither ad type is chosen.
        var videoAdSettingStatus =
            adConfigService?.getAdSwitchStatus(videoAdPosition)
                ?: -1

        val showVideoAd = videoAdSettingStatus == 0

        var interactionAdSettingStatus =
            adConfigService
                ?.getAdSwitchStatus(interactionAdPosition)
                ?: -1

        val showInteractionAd = interactionAdSettingStatus == 0

        // Video wins over interaction. With video status 1 and interaction status 0, the
        // interaction position is used; with both at 0, the video position is used; otherwise the
        // position stays empty and taps open the page directly.
        if (showVideoAd) {
            showAdPosition = videoAdPosition
        } else if (showInteractionAd) {
            showAdPosition = interactionAdPosition
        }

        var showSameAd = false
        if (!TextUtils.isEmpty(showAdPosition) && isNextTime()) {
            showSameAd = true
        }

        // The ad variant is wanted only when a position exists and isNextTime is true;
        // updateDay45Ad takes the negation, so false selects the video icon.
        updateDay45Ad(!showSameAd)

        // The left and right halves skip the fast-click throttle but share the same ad position
        // and goToDetail path.
        bindingView?.vLeft?.setOnClickListener {
            Tracker.onClick(it)
            goToDetail(context, showAdPosition)
            QjStatisticHelper.day15Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        }

        bindingView?.vRight?.setOnClickListener {
            Tracker.onClick(it)
            goToDetail(context, showAdPosition)
            QjStatisticHelper.day15Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        }

        bindingView?.layoutItemDetail?.setOnClickListener {
            Tracker.onClick(it)
            if (ClickThrottle.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // This is recomputed because saveSuccessTime may have stored a date since setup; the
            // result picks which click event is logged.
            showSameAd = !TextUtils.isEmpty(showAdPosition) && isNextTime()
            if (showSameAd) {
                QjStatisticHelper.clickEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else {
                QjStatisticHelper.clickEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            // Checked after logging, so the click is still counted while an ad load is in flight.
            if (isRequestAd) {
                return@setOnClickListener
            }
            goToDetail(context, showAdPosition)

        }


        bindingView?.layoutItemSignVoice?.setOnClickListener {
            Tracker.onClick(it)
            QjStatisticHelper.clickEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                "",
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Asks listeners to switch to the voice tab instead of opening the 45-day page; no ad
            // is involved.
            var tsHomeTabEvent = TsHomeTabEvent(QjMainTabItem.VOICE_TAB, 81)
            EventBus.getDefault().post(tsHomeTabEvent)

        }



        // Elvis binds tighter than the comparison, so a null leftDesc counts as 0 and the else
        // branch shows fixed text.
        if (topWeatherBean.leftDesc ?: 0 > 0) {
            bindingView?.textLeftContent?.text =
                topWeatherBean.leftDesc.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            bindingView?.textLeftContent?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        bindingView?.textRightContent?.text =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + topWeatherBean.getHighTempText() + StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ) + topWeatherBean.getLowTempText()

        // bindingView was assigned by inflate above, so the styling always runs here.
        bindingView?.let { initStyle(context = context, parentView = it, topWeatherBean = topWeatherBean) }


    }

    private fun initStyle(context: Context, parentView: QjItemFortyfiveDaysBinding, topWeatherBean: TemperatureItem) {
        // Only position 1 gets the light text colours and the alternate button background; any
        // other value keeps the layout defaults.
        if (topWeatherBean.position == 1) {
            parentView.textLeftTitle.setTextColor(ContextCompat.getColor(context, R.color.whitle_60))
            parentView.textRightTitle.setTextColor(ContextCompat.getColor(context, R.color.whitle_60))
            parentView.textLeftContent.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
            parentView.textRightContent.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
            parentView.layoutItemDetail.setBackgroundResource(R.drawable.qj_bg_home_forty_button)
            parentView.textSignContent.setTextColor(ContextCompat.getColor(context, R.color.app_theme_blue_color))
            parentView.viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.color_black_a10))

        }
    }


    /**
     * Opens the page at once when there is no ad position or isNextTime is false; otherwise
     * navigation waits for the dialog-close or ad-close callback.
     */
    private fun goToDetail(context: Context, adPosition: String) {
        if (isRequestAd) {
            return
        }
        if (TextUtils.isEmpty(adPosition) || !isNextTime()) {
            turnToNextPage()
        } else {
            val adRequestParams = OsAdRequestParams()
            // The cast needs the view to be built with an Activity context; any other Context
            // throws ClassCastException here.
            adRequestParams.setActivity(context as Activity)
            adRequestParams.setAdPosition(adPosition)
            // Set before loadAd so that repeated taps return early while the ad is loading.
            isRequestAd = true
            // Without an ad service, go straight on to the detail page
            adLibService?.loadAd(adRequestParams, object : OsOnAdLibListener {
                override fun onAdLoad(adInfoList: List<OsAdInfoBean?>?) {
                    super.onAdLoad(adInfoList)
                    if (interactionDialogXt == null) {
                        interactionDialogXt = InteractionAdDialog(
                            context,
                            adInfoList as ArrayList<OsAdInfoBean?>
                        )
                        if (interactionDialogXt!!.isShowing()) {
                            interactionDialogXt!!.dismiss()
                        }
                    }
                    // The listener is attached on every load, so closing the dialog always leads
                    // on to the page.
                    interactionDialogXt!!.setDialogCloseListener {
                        turnToNextPage()
                    }
                    interactionDialogXt!!.show()
                    // Storing the date here makes later taps go through isNextTime's date check.
                    saveSuccessTime()
                }

                override fun onAdVideoCached(adInfoBean: OsAdInfoBean?) {
                    super.onAdVideoCached(adInfoBean)
                    // This is the only place in the code shown that clears the flag, so later taps
                    // work again once the video has cached.
                    isRequestAd = false
                }

                override fun onAdClosed(adInfoBean: OsAdInfoBean?) {
                    super.onAdClosed(adInfoBean)
                    turnToNextPage()
                }
            }) ?: turnToNextPage()


        }


    }

    /**
     * Opens the page when the service exists, then runs the callback either way.
     */
    private fun turnToNextPage() {
        var service =
            ServiceLocator.getInstance().getService(FortyFiveDaysService::class.java)
        service?.openFortyFiveDays(context, source)
        mClickListener?.invoke()
    }

    private fun saveSuccessTime() {
        // Stores the date string that isNextTime later parses.
        PreferenceStore2.getInstance().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DateUtils2.getCurrentDateString())
    }


    fun setOnDetailClickListener(mListener: () -> Unit) {
        mClickListener = mListener
    }

    private fun isTodayPlay(): Boolean {
        val s = PreferenceStore2.getInstance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        return DateUtils2.isToday(s)
    }

    /**
     * EventBus calls this for each posted HomeDay45AdClickEvent because the constructor registered
     * this view.
     */
    @Subscriber
    fun onAdCloseListener(event: HomeDay45AdClickEvent) {
        updateDay45Ad(event.isAdClose)
    }

    /**
     * True shows the arrow icon and its text; false shows the video icon and its text.
     */
    private fun updateDay45Ad(isAdClose: Boolean) {
        if(isAdClose) {
            bindingView?.apply {
                iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_more)
                textSignContent.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()));
            }
        }else{
            bindingView?.apply {
                iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_video)
                textSignContent.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()));
            }
        }
    }

}
