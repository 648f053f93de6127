/*
 * A razerdp BasePopupWindow that shows the qj_voice_dialog_top_tips layout. Clicks on the layout
 * container go to a TopTipsClickListener that is given this popup. The show and dismiss animations
 * are horizontal translations sized from the screen width reported by StatusBarHelper.
 */
package com.module.voicebroadcast.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation

import com.changan.sky.R

import razerdp.basepopup.BasePopupWindow

import razerdp.util.animation.AnimationHelper
import unnamed.StatusBarHelper
import unnamed.TranslateBuilder

class QjTopTipsPopup(private val mContext: Context, val onClick: (() -> Unit)) :
    BasePopupWindow(mContext) {

    init {
        // The view is inflated and its listener attached before setContentView, so the content is
        // ready when the popup is first shown.
        val popupView = createPopupById(R.layout.qj_voice_dialog_top_tips)
        initView(popupView)
        setContentView(popupView)
    }

    private fun initView(view: View) {
        view.findViewById<View>(R.id.layoutContainer).setOnClickListener(TopTipsClickListener(this))
    }

    override fun onCreateDismissAnimation(): Animation {
        // Dismissal builds a translation from positive to negative screen width, the reverse of
        // the show translation.
        val mShowTranslateAnimation =
            TranslateBuilder().from(StatusBarHelper.getScreenWidth(mContext))
                .to(-StatusBarHelper.getScreenWidth(mContext))
        return AnimationHelper.asAnimation()
            .withTranslation(mShowTranslateAnimation)
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        // Showing builds a translation from negative to positive screen width.
        val mShowTranslateAnimation =
            TranslateBuilder().from(-StatusBarHelper.getScreenWidth(mContext))
                .to(StatusBarHelper.getScreenWidth(mContext))
        return AnimationHelper.asAnimation()
            .withTranslation(mShowTranslateAnimation)
            .toShow()
    }

    fun setShowPopupWindow() {
        showPopupWindow()
    }

}
