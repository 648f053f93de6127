package com.service.video

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context
import androidx.fragment.app.FragmentActivity
import unnamed.DialogListener

/**
 * QjFeedbackService (implemented by QjFeedbackServiceImpl).
 */
interface QjFeedbackService : IProvider {
    /** Shows the video feedback dialog; dialogListener hears when it closes. */
    fun showFeedbackDialog(context: Context, dialogListener: DialogListener?)

    /** The video page's name of [showFeedbackDialog]. */
    fun z(context: Context, dialogListener: DialogListener?) = showFeedbackDialog(context, dialogListener)

    fun showVersionDialog(fragmentActivity: FragmentActivity?)

    /** The video tab's names of [showVersionDialog] (its news card and page hand the service their activity). */
    fun bindActivity(fragmentActivity: FragmentActivity?) = showVersionDialog(fragmentActivity)

    fun attachFeedback(fragmentActivity: FragmentActivity?) = showVersionDialog(fragmentActivity)
}
