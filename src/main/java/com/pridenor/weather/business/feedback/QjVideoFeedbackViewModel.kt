/*
 * Gathers device details, the saved province, a stored preference value and the user's text into
 * one feedback bean, then posts it as JSON through a Retrofit feedback API. The request runs on an
 * IO thread and its result is delivered on the main thread. submitFeedBack must run first, because
 * it stores the context that setFeedBack and the subscriber's connectivity check read.
 * FeedbackSubscriber turns the outcome into a toast: a success hint when a response arrives, and
 * on error either a network hint or a failure hint, depending on connectivity.
 */
package com.pridenor.weather.business.feedback

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import com.changan.sky.R
import com.comm.common_sdk.base.response.BaseResponse
import com.zalrilor.libary.utils.TsNetworkUtils
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import unnamed.CityPrefs
import unnamed.DensityUtil
import unnamed.DeviceUtils
import unnamed.ErrorHandlerConfig
import unnamed.FeedbackApi
import unnamed.Logger
import unnamed.PreferenceStore2
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.AppInfo

class QjVideoFeedbackViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Assigned by submitFeedBack; the screen-size lookups and FeedbackSubscriber's connectivity
     * check both read it.
     */
    var mContext: Context? = null
    /**
     * One bean per view model, so each submission overwrites the previous values instead of
     * building a fresh object.
     */
    private val feedBean = QjFeedBackBean()

    /**
     * 处理反馈信息
     *
     * @param content 反馈内容
     */
    private fun setFeedBack(content: String) {
        // Both dimensions come from mContext, so it must already be set when this runs.
        val screenWidth: Int = DensityUtil.getWidthDP(mContext)
        val screenHeight: Int = DensityUtil.getHeightDP(mContext)
        feedBean.setChildrenModelType(AppInfo.childrenModelType)
        feedBean.setModel(DeviceUtils.getModel())
        feedBean.setScreenSize(screenWidth.toString() + "" + screenHeight.toString())
        feedBean.setBrand(DeviceUtils.getBrand())
        feedBean.setProvince(CityPrefs.getProvinceKey())
        // Read with an empty default, so a missing preference entry is sent as an empty string.
        feedBean.setStoredValue(PreferenceStore2.Instance.get().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        feedBean.setContent(content)
    }


    fun submitFeedBack(activity: Context, content: String) {
        this.mContext = activity
        // The context is stored before the bean is filled because setFeedBack depends on it.
        setFeedBack(content)
        val body =
            Gson().toJson(feedBean).toRequestBody(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull())
        // The !! throws if the holder has no Retrofit instance; results are observed on the main
        // thread so the subscriber can show toasts directly.
        val observable = RetrofitHolder.get().getRetrofit()!!.create(FeedbackApi::class.java)
            .submitFeedback(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val errorHandler = ErrorHandlerConfig(activity).getErrorHandler()
        observable.subscribe(
            FeedbackSubscriber(
                activity,
                this,
                errorHandler
            )
        )
    }

    /**
     * Reports the outcome of one submission; the view model reference is used only for its context
     * in onError.
     */
    class FeedbackSubscriber(
        private val activity: Context,
        private val viewModel: QjVideoFeedbackViewModel,
        errorHandler: RxErrorHandler
    ) : ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {

        override fun onNext(t: BaseResponse<String>) {
            // The response body is not inspected, so any emitted item counts as success; a failing
            // resource lookup or toast is logged instead of escaping the callback.
            try {
                ToastUtil.show(activity.resources.getString(R.string.feedback_submit_success_hint))
            } catch (e: Exception) {
                Logger.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                e.printStackTrace()
            }
        }


        override fun onError(t: Throwable) {
            // The superclass hands the error to the RxErrorHandler first; the toast that follows
            // separates having no connection from any other failure.
            super.onError(t)
            try {
                if (!TsNetworkUtils.isNetworkAvailable(viewModel.mContext)) {
                    ToastUtil.show(activity.resources.getString(R.string.comm_network_error_tips))
                } else {
                    ToastUtil.show(activity.resources.getString(R.string.feedback_submit_fail_hint))
                }
            } catch (e: Exception) {
                Logger.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                e.printStackTrace()
            }
        }
    }

}
