/*
 * A bottom popup that shows a cancellable three-second countdown tip and then reports to one of
 * two listeners. The init block builds the layout, wires the cancel button and fills the tip with
 * the starting value. setShowPopupWindow shows the popup and starts the lazily created timer,
 * whose ticks refresh the text and whose finish calls voiceFinish. Cancel and finish each invoke
 * their own listener, stop the timer and dismiss, while onPause dismisses and stops the timer
 * without notifying either listener.
 */
package com.module.voicebroadcast.widget

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import unnamed.AnimationRes
import unnamed.StringDecoder

class QjVideoGuidePopup(private val mContext: Context,
    val countDownFinish: Listener,
    val onCancelClick: Listener) : BasePopupWindow(mContext) {

    private var parentView: View = createPopupById(R.layout.qj_layout_view_guide_bottom)

    /**
     * Countdown length in seconds, used for the first tip text and read once when the lazy timer
     * is created, so later changes do not alter the timer's duration.
     */
    private var totalTime = 3

    init {
        initView(parentView)
        setOutSideTouchable(true)
        setBackgroundColor(Color.TRANSPARENT)
        setOutSideDismiss(false)
        setContentView(parentView)
    }

    private fun initView(rootView: View) {
        rootView.findViewById<View>(R.id.textCancel).setOnClickListener {
            Tracker.onClick(it)
            onCancelClick.invoke()
            countDownTimer.cancel()
            dismiss()
        }
        countDownText(totalTime)
    }

    private val countDownTimer by lazy {
        object : CountDownTimer(totalTime * 1000L, 1000) {
            override fun onFinish() {
                println(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                voiceFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining time up for display: with 2,400 ms left, 2400 / 1000 = 2,
                // plus 1 shows 3.
                val value = (millisUntilFinished / 1000).toInt() + 1
                countDownText(value)
                println(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value)
            }
        }
    }

    internal fun voiceFinish() {
        countDownFinish.invoke()
        countDownTimer.cancel()
        dismiss()
    }

    fun countDownText(value: Int) {
        val typeTxt = parentView.findViewById<TextView>(R.id.textTips)
        typeTxt.text = String.format(
                parentView.context.getString(R.string.xt_voiceplay_guide_tips), value)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
                AnimationRes.FROM_TOP).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(AnimationRes.TO_BOTTOM).toShow()
    }

    fun onPause() {
        dismiss()
        countDownTimer.cancel()
    }

    fun setShowPopupWindow(isShowAd: Boolean) {
        // The isShowing check keeps a repeat call while visible from restarting the timer.
        if (isShowAd && !isShowing) {
            showPopupWindow()
            countDownTimer.start()
        }
    }

    interface Listener {
        fun invoke()
    }
}
