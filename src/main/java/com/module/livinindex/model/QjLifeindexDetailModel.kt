/*
 * Provides the life index detail request by passing an area code and a living code to LifeIndexApi
 * and returning its Observable response.
 */
package com.module.livinindex.model

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.module.livinindex.bean.LifeIndexDetailBean
import io.reactivex.Observable
import unnamed.LifeIndexApi
import unnamed.LifeIndexDetailUiModel
import unnamed.xq

class QjLifeindexDetailModel(repositoryManager: xq) : BaseModel(repositoryManager),LifeIndexDetailUiModel {

    lateinit var mGson: Gson

    lateinit var mApplication: Application

    override fun getLifeIndexDetailApi(areaCode: String, livingCode: String): Observable<BaseResponse<LifeIndexDetailBean>> {
        // Fails at once if the repository manager is null; otherwise both codes go to
        // getLifeIndexDetail in the same order.
        return mRepositoryManager!!.a(LifeIndexApi::class.java)
            .getLifeIndexDetail(areaCode, livingCode)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
