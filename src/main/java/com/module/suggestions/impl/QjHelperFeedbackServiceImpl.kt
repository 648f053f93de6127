/*
 * Publishes the help-and-feedback module as an ARouter service. It opens the help and feedback
 * screen, logs a message on init, and reports whether CommodityPrefs holds a positive stored
 * value.
 */
package com.module.suggestions.impl

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.module.suggestions.ui.activity.QjHelperAndFeedbackActivity
import com.service.feedback.QjHelperFeedbackService

import unnamed.CommodityPrefs
import unnamed.LogUtil
import unnamed.StringDecoder

@Route(path = "/helperFeedback/service")
class QjHelperFeedbackServiceImpl : QjHelperFeedbackService {

    override fun startHelperFeedbackActivity(context: Context) {
        // No new-task flag is added, so the context passed in needs to be an Activity.
        context.startActivity(Intent(context,QjHelperAndFeedbackActivity::class.java))
    }

    override fun init(context: Context?) {
        LogUtil.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * A value of zero or below counts as nothing stored.
     */
    override fun hasStoredValue(): Boolean = CommodityPrefs.instance.storedValue>0

}
