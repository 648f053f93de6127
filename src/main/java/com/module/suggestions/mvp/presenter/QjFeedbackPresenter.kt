/*
 * Loads the common questions for the feedback view. The model's request runs on the IO scheduler,
 * results arrive on the main thread, and the stream is composed with
 * LifecycleTransformers.bindView(mRootView). The view gets setCommonQuestions with the list on
 * success or null on an error or an empty list.
 */
package com.module.suggestions.mvp.presenter

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BasePresenter
import com.module.suggestions.mvp.entity.QjHelperQuestionBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import unnamed.FeedbackData
import unnamed.FeedbackView
import unnamed.LifecycleTransformers
import unnamed.LogUtil
import unnamed.StringDecoder

/**
 * ================================================
 *  Presenter 层
 */
class QjFeedbackPresenter(model: FeedbackData?, rootView: FeedbackView?)
    : BasePresenter<FeedbackData, FeedbackView>(model, rootView) {
    /**
     * Must be assigned before getCommonQuestions runs, because reading an unset lateinit var
     * throws rather than yielding null.
     */
    lateinit var mErrorHandler: RxErrorHandler

    fun getCommonQuestions() {
        if (null==mErrorHandler||null==mRootView||null==mModel){
            return
        }
        mModel.requestHelperCenterData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindView(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<MutableList<QjHelperQuestionBean>>>(mErrorHandler) {
                // Overriding without calling super keeps this failure from mErrorHandler; it is
                // only logged and the view is cleared.
                override fun onError(t: Throwable) {

                    LogUtil.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + t.message)
                    mRootView?.setCommonQuestions(null)
                }

                override fun onNext(response: BaseResponse<MutableList<QjHelperQuestionBean>>) {
                    // An unsuccessful response leaves the view untouched.
                    if (response.isSuccess) {
                        if (null!=response.data&&response.data.isNotEmpty()) {
                            mRootView?.setCommonQuestions(response.data)
                        }else{
                            mRootView?.setCommonQuestions(null)
                        }
                    }
                }

            })
    }
}
