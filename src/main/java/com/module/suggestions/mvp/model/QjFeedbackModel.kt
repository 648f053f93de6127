/*
 * Model side of the feedback screen. It fetches the help-center question list by getting a
 * HelperCenterService from the repository manager and returning its Observable unchanged, leaving
 * threading and subscription to the presenter.
 */
package com.module.suggestions.mvp.model

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BaseModel
import com.module.suggestions.mvp.entity.QjHelperQuestionBean

import io.reactivex.Observable

import unnamed.FeedbackData
import unnamed.HelperCenterService
import unnamed.IRepositoryManager

class QjFeedbackModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FeedbackData {

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun requestHelperCenterData(): Observable<BaseResponse<MutableList<QjHelperQuestionBean>>?> {
        return mRepositoryManager.obtainService(HelperCenterService::class.java).requestHelperCenterData()
    }

}
