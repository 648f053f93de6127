/*
 * Loads the life-index list for the tab screen. getLifeIndexData asks the IndexTabModel for an
 * observable, subscribes on the IO scheduler and delivers results on the main thread. The view's
 * getLifeIndexDataSuccess receives the response data only when the response reports success and
 * carries non-null data. Errors go to the ErrorHandlerSubscriber built around mErrorHandler.
 */
package com.module.livinindex.presenter

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BasePresenter
import com.module.livinindex.bean.LifeIndexRootBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import unnamed.ActivityStack
import unnamed.ErrorHandlerSubscriber
import unnamed.ImageLoader
import unnamed.IndexTabModel
import unnamed.IndexTabView

class QjLifeIndexTabPresenter(model: IndexTabModel, rootView: IndexTabView) : BasePresenter<IndexTabModel, IndexTabView>(model, rootView) {
    lateinit var mAppManager: ActivityStack
    lateinit var mApplication: Application
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mImageLoader: ImageLoader

    fun getLifeIndexData(keys: String,areaCode: String,lat: String,lon: String){
        // Makes no request at all when the view or model reference is null.
        if(mErrorHandler==null || mRootView==null || mModel==null)
            return
        val observable=this.mModel?.getLifeIndexListApi(keys, areaCode, lat, lon)
        observable?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ErrorHandlerSubscriber<BaseResponse<LifeIndexRootBean>>(mErrorHandler) {
                    override fun onNext(response: BaseResponse<LifeIndexRootBean>) {
                        // The view is told nothing when a response is unsuccessful or has null
                        // data, so any loading state must be cleared elsewhere.
                        if (response.isSuccess) {
                            response.data?.let {
                                mRootView?.getLifeIndexDataSuccess(it)
                            }
                        }
                    }
                })
    }
}
