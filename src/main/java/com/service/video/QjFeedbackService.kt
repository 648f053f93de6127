package com.service.video

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * QjFeedbackService (implemented by QjFeedbackServiceImpl).
 */
interface QjFeedbackService : IProvider {
    fun showVersionDialog(fragmentActivity: FragmentActivity?)
}
