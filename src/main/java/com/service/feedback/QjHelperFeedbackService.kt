package com.service.feedback

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context

/**
 * QjHelperFeedbackService (implemented by QjHelperFeedbackServiceImpl).
 */
interface QjHelperFeedbackService : IProvider {
    fun startHelperFeedbackActivity(context: Context)

    fun hasStoredValue(): Boolean

    /** The settings tab's names: a red dot while something waits to be read, and the page itself. */
    fun hasUnreadMessage(): Boolean = hasStoredValue()

    fun openHelperFeedback(context: Context) = startHelperFeedbackActivity(context)
}
