/*
 * Fetches one life-index detail by area and living code, and supplies a time value for the detail
 * screen. getLifeIndexDetailData creates a LifeIndexDetailApi from the shared Retrofit instance
 * instead of calling the model. It runs the request on the IO scheduler and handles the result on
 * the main thread. The view gets getLifeIndexDetailSuccess for a successful response with data. It
 * gets getLifeIndexDetailError for a thrown error or an unsuccessful response.
 */
package com.module.livinindex.presenter

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BasePresenter
import com.module.livinindex.bean.LifeIndexDetailBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import unnamed.ActivityStack
import unnamed.ErrorHandlerSubscriber
import unnamed.ImageLoader
import unnamed.LifeIndexDetailApi
import unnamed.LifeIndexDetailUiModel
import unnamed.LifeIndexDetailView2
import unnamed.PreferenceStore2
import unnamed.RetrofitHolder
import unnamed.StringDecoder

class QjLifeindexDetailPresenter(model: LifeIndexDetailUiModel, rootView: LifeIndexDetailView2) : BasePresenter<LifeIndexDetailUiModel, LifeIndexDetailView2>(model, rootView) {
    lateinit var mAppManager: ActivityStack
    lateinit var mApplication: Application
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mImageLoader: ImageLoader

    fun getLifeIndexDetailData(areaCode: String,livingCode: String){
        if(mErrorHandler==null || mRootView==null || mModel==null)
            return
        // The !! throws NullPointerException if RetrofitHolder has no Retrofit yet. mModel is
        // checked above but plays no part in this request.
        val observable= RetrofitHolder.RetrofitInstance.getInstance().getRetrofit()!!.create(LifeIndexDetailApi::class.java).getLifeIndexDetail(areaCode, livingCode)
        observable?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ErrorHandlerSubscriber<BaseResponse<LifeIndexDetailBean>>(mErrorHandler) {
                    // Failures in the request or stream reach the view through the same error
                    // callback used for unsuccessful responses.
                    override fun onError(t: Throwable) {
                        if(mRootView != null){
                            mRootView?.getLifeIndexDetailError()
                        }
                    }
                    override fun onNext(response: BaseResponse<LifeIndexDetailBean>) {
                        if (response.isSuccess) {
                            // A successful response with null data calls neither view callback, so
                            // the screen gets no outcome for it.
                            response.data?.let {
                                if(mRootView != null){
                                    mRootView?.getLifeIndexDetailSuccess(it)
                                }
                            }
                        }else{
                            if(mRootView != null){
                                mRootView?.getLifeIndexDetailError()
                            }
                        }
                    }
                })
    }

    // Falls back to the device clock when no time is stored
    fun getSystemServiceTimeLong(): Long = PreferenceStore2.Instance.getInstance().getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1).let { if(it ==-1.toLong()) System.currentTimeMillis() else it }
}
