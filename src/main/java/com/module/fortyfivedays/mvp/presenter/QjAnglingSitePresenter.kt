/*
 * Fetches angling-site conditions and hands them to the view. getAnglingSiteData asks the model
 * for data by type and parameter map, runs the request on the IO scheduler and delivers the result
 * on the main thread. The view's setAnglingSiteData then gets either the bean or null. The
 * injected fields must be set before the first call.
 */
package com.module.fortyfivedays.mvp.presenter

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BasePresenter
import com.module.fishing.bean.QjAnglingSiteBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import unnamed.ActivityStack
import unnamed.AnglingSiteModel
import unnamed.AnglingSiteView
import unnamed.ImageLoader

/**
 * QjAnglingSitePresenter
 *
 * 江海钓点情况
 */
class QjAnglingSitePresenter(model: AnglingSiteModel, rootView: AnglingSiteView): BasePresenter<AnglingSiteModel, AnglingSiteView>(model, rootView) {
    /**
     * The subscriber is built with mErrorHandler, so a fetch before injection throws on this
     * lateinit field.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: ActivityStack

    /**
     * 获取钓点情况数据
     */
    fun getAnglingSiteData(type:String, cMap: Map<String, String>) {
        mModel.getAnglingSiteData(type, cMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<QjAnglingSiteBean?>>(mErrorHandler) {
                // After the base handling, a failed request reaches the view as null, the same
                // signal as an empty or unsuccessful response.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView?.setAnglingSiteData(null)
                }

                // Three outcomes lead to two view calls. Success with non-null data passes the
                // bean, while success with null data and a failed response both pass null. The
                // safe call skips the update when mRootView is null.
                override fun onNext(t: BaseResponse<QjAnglingSiteBean?>) {
                    if (t.isSuccess) {
                        //获取成功
                        val data = t.data
                        if (data != null) {
                            mRootView?.setAnglingSiteData(data)
                        } else {
                            mRootView?.setAnglingSiteData(null) //返回数据失败
                        }
                    } else {
                        mRootView?.setAnglingSiteData(null) //返回数据失败
                    }
                }
            })
    }


}
