/*
 * Fetches angling site data. getAnglingSiteData looks up AnglingSiteService through the repository
 * manager, passes the keys and parameter map straight to it, and returns its Observable without
 * transforming it.
 */
package com.module.fortyfivedays.mvp.model

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.module.fishing.bean.QjAnglingSiteBean
import io.reactivex.Observable
import unnamed.AnglingSiteModel
import unnamed.AnglingSiteService
import unnamed.ServiceRepository

class QjAnglingSiteModel(repositoryManager: ServiceRepository) :
    BaseModel(repositoryManager), AnglingSiteModel {

    lateinit var mGson: Gson

    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }



    override fun getAnglingSiteData(keys: String, map: Map<String, String>): Observable<BaseResponse<QjAnglingSiteBean>> {
        // The !! makes this call throw a NullPointerException if mRepositoryManager is null.
        return mRepositoryManager!!.getService<AnglingSiteService>(
            AnglingSiteService::class.java
        ).getAnglingSiteData(keys, map)
    }
}
