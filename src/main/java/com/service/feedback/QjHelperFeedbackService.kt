package com.service.feedback

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context

/**
 * QjHelperFeedbackService (implemented by QjHelperFeedbackServiceImpl).
 */
interface QjHelperFeedbackService : IProvider {
    fun startHelperFeedbackActivity(context: Context)

    fun hasStoredValue(): Boolean
}
