package com.module.voicebroadcast.widget

import android.view.View

import com.bytedance.applog.tracker.Tracker

/** A tap on the top tips popup: runs the popup's action and closes it. */
internal class TopTipsClickListener(private val popup: QjTopTipsPopup) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        popup.onClick.invoke()
        popup.dismiss()
    }
}
