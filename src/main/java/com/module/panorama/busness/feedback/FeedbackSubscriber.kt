/*
 * Tells the user how a feedback submission turned out: a successful response opens a success
 * dialog, and a failure shows one of two toasts depending on whether the device is online. The
 * view model's submit call creates it and observes on the main thread, so both handlers can touch
 * the UI directly. An exception thrown while showing either result is logged and swallowed, so it
 * does not escape the handler.
 */
package com.module.panorama.busness.feedback

import android.content.Context
import com.changan.sky.R
import com.comm.common_sdk.base.response.BaseResponse
import com.zalrilor.libary.utils.TsNetworkUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import unnamed.FeedbackSuccessDialog
import unnamed.Logger2
import unnamed.StringDecoder
import unnamed.ToastUtil

class FeedbackSubscriber(
        val context: Context, val model: QjVideoFeedbackViewModel,
        handler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<String>>(handler) {
    /**
     * Calls the base handler first so the shared RxErrorHandler still sees the error. Connectivity
     * is checked through the view model's mContext, not the context given here; submitFeedBack
     * sets both to the same activity.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        try {
            if (!TsNetworkUtils.isOnline(model.mContext)) ToastUtil.showToast(
                    context.resources.getString(
                            R.string.comm_network_error_tips
                    )
            ) else
                ToastUtil.showToast(context.resources.getString(R.string.feedback_submit_fail_hint))
        } catch (me: Exception) {
            Logger2.logger.error(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + me.message
            )
            me.printStackTrace()
        }
    }

    /**
     * The response body is never inspected, so any emitted response counts as success.
     */
    override fun onNext(t: BaseResponse<String>) {
        try {
            FeedbackSuccessDialog(context).show()
        } catch (me: Exception) {
            Logger2.logger.error(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + me.message
            )
            me.printStackTrace()
        }
    }


}
