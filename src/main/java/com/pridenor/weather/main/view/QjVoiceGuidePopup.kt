/*
 * A popup that inflates the voice guide layout on a transparent background and wires a click
 * handler on its animation view. A click records the event through Tracker and QjStatisticHelper,
 * posts a TsHomeTabEvent for the voice tab on the default EventBus, then closes the popup. Showing
 * links the popup to the given anchor view first, and dismissing clears that link before the base
 * class closes it.
 */
package com.pridenor.weather.main.view

import android.content.Context
import android.graphics.Color
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import org.simple.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow
import unnamed.LottieController
import unnamed.StringDecoder

class QjVoiceGuidePopup(private val mContext: Context) : BasePopupWindow(mContext) {
    private lateinit var lottieView: LottieAnimationView
    private var lottieHelper:LottieController? = null

    init {
        val view =
            createPopupById(R.layout.qj_layout_voice_guide)
        setBackgroundColor(Color.TRANSPARENT)
        setOutSideTouchable(true)
        // Taps outside the popup reach the views beneath it without closing it, so these taps
        // leave it open.
        setOutSideDismiss(false)
        initView(view)
        setContentView(view)
    }

    override fun showPopupWindow(anchorView: View?) {
        linkTo(anchorView)
        super.showPopupWindow(anchorView)
    }

    private fun initView(views: View) {
        lottieView = views.findViewById(R.id.ts_voice_guide_lottieview)
        lottieHelper = LottieController(lottieView)
        lottieView.setOnClickListener { view ->
            Tracker.onClick(view)
            QjStatisticHelper.homeClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The event is posted before dismiss so that listeners get the tab switch while the
            // popup is still attached.
            EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.VOICE_TAB, 80))
           dismiss()
        }
    }

    private fun showLottie() {
    }

    override fun dismiss() {
        // Clears the anchor link that showPopupWindow set, so a dismissed popup keeps no link to
        // that view.
        linkTo(null)
        super.dismiss()
    }
}
