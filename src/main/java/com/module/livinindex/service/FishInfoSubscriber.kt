/*
 * Turns the result of a fish-info request into navigation by calling one of two callbacks: the
 * fishing one when the response data reports fishing info, otherwise the life-index one, which
 * errors also fall back to.
 */
package com.module.livinindex.service

import com.comm.common_sdk.base.response.BaseResponse
import com.module.livinindex.bean.FishInfoBean
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class FishInfoSubscriber(
    private val turnFishDetail: () -> Unit,
    private val turnLifeIndexDetail: () -> Unit,
    errorHandler: RxErrorHandler?
) :
    ErrorHandleSubscriber<BaseResponse<FishInfoBean>>(errorHandler) {

    override fun onError(t: Throwable) {
        // The error goes to the RxErrorHandler first, then navigation still continues.
        super.onError(t)
        turnLifeIndexDetail()
    }

    override fun onNext(t: BaseResponse<FishInfoBean>) {
        // A null data field falls through to the life-index callback.
        t.data?.apply {
            if (haveFishingInfo)
                turnFishDetail.invoke()
            else
                turnLifeIndexDetail.invoke()
        } ?: turnLifeIndexDetail.invoke()
    }
}
