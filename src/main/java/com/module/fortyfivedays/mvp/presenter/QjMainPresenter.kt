/*
 * Loads 45-day weather for the view. The model's getWeatherData runs on the IO scheduler and is
 * observed on the main thread. A successful response goes to setWeatherData, and any other
 * response calls setNoWeatherData. The injected mErrorHandler must be set before getWeatherData is
 * called.
 */
package com.module.fortyfivedays.mvp.presenter

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BasePresenter
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import unnamed.ActivityStack
import unnamed.ImageLoader
import unnamed.WeatherModel
import unnamed.WeatherView

/**
 * QjMainPresenter
 *
 * 45天天气预报/气象
 */
class QjMainPresenter(model: WeatherModel, rootView: WeatherView): BasePresenter<WeatherModel, WeatherView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: ActivityStack

    /**
     * 获取45天天气数据
     */
    fun getWeather45Days() {
        mModel.getWeatherData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponse<QjD45AllWeather>>(mErrorHandler) {
                // onError is not overridden here, so a failed request is left to the error handler
                // and neither view method is called.
                override fun onNext(t: BaseResponse<QjD45AllWeather>) {
                    if (t.isSuccess) {
                        // Success is judged only by isSuccess, and t.data is forwarded without a
                        // null check.
                        mRootView?.setWeatherData(t.data)
                    } else {
                        mRootView?.setNoWeatherData()
                    }
                }
            })
    }
}
