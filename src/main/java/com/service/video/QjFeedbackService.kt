package com.service.video

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * QjFeedbackService (implemented by QjFeedbackServiceImpl).
 */
interface QjFeedbackService : IProvider {
    fun showVersionDialog(fragmentActivity: FragmentActivity?)

    /** The video tab's names of [showVersionDialog] (its news card and page hand the service their activity). */
    fun bindActivity(fragmentActivity: FragmentActivity?) = showVersionDialog(fragmentActivity)

    fun attachFeedback(fragmentActivity: FragmentActivity?) = showVersionDialog(fragmentActivity)
}
