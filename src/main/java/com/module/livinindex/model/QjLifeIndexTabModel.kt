/*
 * Provides the life index list request: the arguments go straight to LifeIndexApi as an
 * Observable, and the response is left for the subscriber to handle.
 */
package com.module.livinindex.model

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.module.livinindex.bean.LifeIndexRootBean
import io.reactivex.Observable
import unnamed.LifeIndexApi
import unnamed.LifeIndexTabDataSource
import unnamed.xq

class QjLifeIndexTabModel(repositoryManager: xq) :
    BaseModel(repositoryManager), LifeIndexTabDataSource {
    lateinit var mGson: Gson

    lateinit var mApplication: Application


    override fun getLifeIndexListApi(
        keys: String,
        areaCode: String,
        lat: String,
        lon: String
    ): Observable<BaseResponse<LifeIndexRootBean>> {
        // Forwards all four arguments unchanged; the repository manager is forced non-null before
        // its a call is made.
        return mRepositoryManager!!.a(LifeIndexApi::class.java)
            .getLifeIndexListApi(keys, areaCode, lat, lon)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
