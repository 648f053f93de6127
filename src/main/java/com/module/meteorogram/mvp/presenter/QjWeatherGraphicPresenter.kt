/*
 * Fetches two kinds of weather-map data through the model and hands the results to the view on the
 * main thread. requestGraphicShowerImages receives one response that carries two encoded JSON
 * payloads and parses each into its own view object; requestWaterForM fetches minute-level rain
 * info for a location. Both methods return without doing anything while the injected error
 * handler, the view or the model is null. Because onDestroy clears the error handler, any call
 * made after destruction does nothing. On the failure paths the view receives null, so it can show
 * an empty state instead of waiting.
 */
package com.module.meteorogram.mvp.presenter

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils

import com.comm.common_res.entity.MinutelyShowerImages
import com.comm.common_res.entity.TsGraphicBean
import com.comm.common_res.entity.weather.WaterEntity
import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BasePresenter
import com.module.meteorogram.mvp.entity.QjGraphicEntity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmField

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import unnamed.ActivityStack
import unnamed.CodecUtils
import unnamed.ImageLoader
import unnamed.Logger2
import unnamed.ParamsCollector
import unnamed.StringDecoder
import unnamed.WeatherGraphicModel
import unnamed.WeatherGraphicView

/**
 * @describe 气象云图页面控制器
 */
class QjWeatherGraphicPresenter constructor(model: WeatherGraphicModel?, rootView: WeatherGraphicView?) :
    BasePresenter<WeatherGraphicModel, WeatherGraphicView>(model, rootView) {
    /**
     * Injected dependency. It is handed to each ErrorHandleSubscriber, and both request methods
     * stop at their first check while it is null.
     */
    @JvmField
    var mErrorHandler: RxErrorHandler? = null
    @JvmField
    var mApplication: Application? = null
    @JvmField
    var mImageLoader: ImageLoader? = null
    @JvmField
    var mAppManager: ActivityStack? = null

    /**
     * Nulling mErrorHandler here is what makes later request calls return early instead of
     * subscribing on a destroyed presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mImageLoader = null
        mApplication = null
    }

    /**
     * Builds a request key and common parameters, then turns the single QjGraphicEntity response
     * into two view updates: minute shower images and the weather map graphic.
     */
    fun requestGraphicShowerImages() {
        if (mErrorHandler == null) {
            return
        }
        if (null == mRootView || null == mModel) {
            return
        }
        // The parameters are collected fresh on every call, so each request carries the current
        // values.
        val params = ParamsCollector.getInstance().buildParams()
        val generateB = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Network work runs on the io scheduler, and callbacks are moved to the main thread so the
        // view setters run on the UI thread.
        mModel!!.requestGraphicShowerImages(generateB, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponse<QjGraphicEntity>>(mErrorHandler) {

                // A stream error clears both view sections by passing null to each setter, the
                // same result as a non-success response.
                override fun onError(t: Throwable) {
                    val tag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val error: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    Logger2.Companion.logError(tag, error + t.message)
                    if (mRootView != null) {
                        mRootView.setMinutelyShowerImagesData(null)
                        mRootView.setGraphicData(null)
                    }
                }

                public override fun onNext(weatherResponse: BaseResponse<QjGraphicEntity>) {
                    // A successful response is parsed in two independent try blocks, so a corrupt
                    // minute-image payload does not stop the weather map from being shown, and the
                    // reverse.
                    if (weatherResponse.isSuccess) {
                        //格式化数据
                        //分钟级降雨防短临
                        try {
                            // minutes_img is an encoded string that CodecUtils.decode turns into
                            // JSON text for Gson. A null data object, a decode failure or bad JSON
                            // all end in the catch block below.
                            val decode = CodecUtils.decode(weatherResponse.getData().minutes_img)
                            val minutelyShowerImages: MinutelyShowerImages? = Gson().fromJson<MinutelyShowerImages>(
                                    decode,
                                    MinutelyShowerImages::class.java
                                )
                            if (null != mRootView) {
                                mRootView.setMinutelyShowerImagesData(minutelyShowerImages)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Logger2.Companion.logError(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(
                                    byteArrayOf(), byteArrayOf()
                                )
                            )
                            if (null != mRootView) {
                                mRootView.setMinutelyShowerImagesData(null)
                            }
                        }
                        try {
                            // weather_map is decoded and parsed the same way as minutes_img, but
                            // into a TsGraphicBean.
                            val decode = CodecUtils.decode(weatherResponse.getData().weather_map)
                            val graphicBean = Gson().fromJson(decode, TsGraphicBean::class.java)
                            if (null != mRootView) {
                                mRootView.setGraphicData(graphicBean)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Logger2.Companion.logError(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            if (null != mRootView) {
                                mRootView.setGraphicData(null)
                            }
                        }
                    } else {
                        // When the server reports no success, neither payload is read, and both
                        // sections are cleared.
                        Logger2.Companion.logError(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(
                                byteArrayOf(), byteArrayOf()
                            )
                        )
                        if (null != mRootView) {
                            mRootView.setMinutelyShowerImagesData(null)
                            mRootView.setGraphicData(null)
                        }
                    }
                }
            })
    }

    /**
     * Forwards the city id, coordinates and GPS flag to the model unchanged and reports the minute
     * rain info to the view together with a flag.
     */
    fun requestWaterForM(cityId: String?, longitude: String?, latitude: String?, isGps: Int) {
        if (mErrorHandler == null) {
            return
        }
        if (null == mRootView) {
            return
        }
        if (mModel == null) {
            return
        }
        mModel!!.requestWaterForM(cityId, longitude, latitude, isGps)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponse<WeatherBean>>(mErrorHandler) {

                // On a stream error the view gets no rain data and a false flag.
                override fun onError(t: Throwable) {
                    val tag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val error: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    Logger2.Companion.logError(tag, error + t.message)
                    if (mRootView != null) {
                        mRootView.setMinWaterData(null, false)
                    }
                }

                public override fun onNext(weatherResponse: BaseResponse<WeatherBean>) {
                    //处理并返回数据
                    try {
                        if (weatherResponse.isSuccess) {
                            if (weatherResponse.getData() != null) {
                                val weatherOutBean: com.comm.common_res.entity.weather.WeatherBean = weatherResponse.getData()
                                val waterEntity: WaterEntity? =
                                    weatherOutBean.minutesRainInfo
                                if (mRootView != null) {
                                    // The flag is true only when the response has data and cityId
                                    // is non-empty. For example, a request with coordinates and a
                                    // null cityId reports the rain info with false.
                                    mRootView.setMinWaterData(
                                        waterEntity,
                                        !TextUtils.isEmpty(cityId)
                                    )
                                }
                            } else {
                                if (mRootView != null) {
                                    mRootView.setMinWaterData(null, false)
                                }
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.setMinWaterData(null, false)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (mRootView != null) {
                            mRootView.setMinWaterData(null, false)
                        }
                    }
                }
            })
    }

    companion object {

        /**
         * Looks up a system service by a decoded name and casts it to ConnectivityManager. A null
         * service throws NullPointerException rather than returning false.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            val manager = context.getSystemService(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) as ConnectivityManager?
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Starts at false, so the method returns true only when an active network exists and
            // reports itself available.
            var networkAvailable = false
            // An exception while reading the active network is swallowed, and the method then
            // reports the network as unavailable.
            try {
                val networkinfo = manager.activeNetworkInfo
                if (networkinfo != null && networkinfo.isAvailable) {
                    // 当前网络可用
                    networkAvailable = true
                }
            } catch (e: Exception) {
            }
            return networkAvailable
        }
    }
}
