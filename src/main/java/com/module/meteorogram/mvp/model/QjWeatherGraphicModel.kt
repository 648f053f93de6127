/*
 * Data-layer model that forwards the shower-image and weather requests to a GraphicApiService
 * obtained from the repository manager and returns the resulting Rx Observables unchanged. It also
 * holds Application and Gson references, which onDestroy clears.
 */
package com.module.meteorogram.mvp.model

import android.app.Application

import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.module.meteorogram.mvp.entity.QjGraphicEntity

import io.reactivex.Observable

import unnamed.GraphicApiService
import unnamed.RepositoryManager
import unnamed.StringDecoder
import unnamed.WeatherGraphicModel

class QjWeatherGraphicModel(repositoryManager: RepositoryManager?) : BaseModel(repositoryManager), WeatherGraphicModel {
    @kotlin.jvm.JvmField
    var mApplication: Application? = null
    @kotlin.jvm.JvmField
    var mGson: Gson? = null
    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and drops both references so the destroyed model no longer
        // holds them.
        mGson = null
        mApplication = null
    }

    override fun requestGraphicShowerImages(key:String?,params:MutableMap<String, String>): Observable<BaseResponse<QjGraphicEntity>> {
        // Key and params are forwarded exactly as given, with nothing added or checked here.
        return mRepositoryManager.obtainService(GraphicApiService::class.java).requestGraphicShowerImages(key,params)
    }

    override fun requestWaterForM(AreaCode:String?,longitude:String?,latitude:String?,isGps:Int): Observable<BaseResponse<WeatherBean>> {
        // Adds a fifth, decoded constant argument that callers cannot set, and forwards isGps as
        // given.
        return mRepositoryManager.obtainService(GraphicApiService::class.java).requestWaterForM(AreaCode,longitude,latitude,isGps,StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
    }



}
