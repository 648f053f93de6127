/*
 * Home-screen view model that fetches a city's real-time weather, caches it and pushes it to the
 * notification bar, using the cached copy when the request, the response or the parsing fails.
 * requestRealTimeData runs the call through CoroutineLauncher and CoroutineRunner and hands a
 * successful body to doRealTimeData, which stamps and stores the bean; refresh then updates the
 * notification. registerReceiver and unRegisterReceiver are meant as a pair: they set up and tear
 * down the network and time-tick receivers and start and stop the upgrade check. Network changes
 * reach observers through changeNetworkData, and the end of ad setup reaches them through
 * configData.
 */
package com.pridenor.weather.main.vpfragment.vm

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.main.bean.QjWeatherBean
import com.pridenor.weather.main.receiver.QjNetworkBroadcastReceiver
import com.pridenor.weather.main.receiver.QjTimeTickBroadcastReceiver
import com.pridenor.weather.main.vpfragment.bean.QjChangeNetworkBean
import com.service.dbcitys.entity.AttentionCityEntity
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.AdManager2
import unnamed.AddressStore
import unnamed.CityPrefs
import unnamed.CoroutineLauncher
import unnamed.CoroutineRunner
import unnamed.JsonHelper
import unnamed.Logger2
import unnamed.NotificationHelper2
import unnamed.Repository
import unnamed.RealTimeWeatherHelper
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.UpgradeManager
import unnamed.WeatherCacheStore
import unnamed.WeatherDataUtils
import unnamed.WeatherManager

/**
 * @Description 首页vm，请求网络，获取实时数据
 */
class QjHomeModel(application: Application) : AndroidViewModel(application) {

    /**
     * This is set true in initNetworkReceiver and cleared after the first callback, so only the
     * first QjChangeNetworkBean posted after registration carries true.
     */
    private var isInitNetStatus = false
    var mNetworkReceiver:QjNetworkBroadcastReceiver? = null
    var mTimeTickReceiver:QjTimeTickBroadcastReceiver? = null
    /**
     * ConfigRequestCallback posts the same constant here on both ad-init success and failure, so
     * only the arrival of a post carries meaning, not its value.
     */
    var configData: MutableLiveData<String> = MutableLiveData()
    /**
     * The network callback posts through postValue, so it can publish from any thread and receive
     * one bean per callback.
     */
    var changeNetworkData: MutableLiveData<QjChangeNetworkBean> = MutableLiveData()

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 请求配置-------------------------------------------------
     */
    fun requestAllConfig(activity: Activity,refreshAd:Boolean){
        //初始化广告
        AdManager2.getInstance().initAd(activity,"",ConfigRequestCallback(refreshAd, this))
    }
    /**
     * 单独请求实况数据 ---------------------------------------------------------------
     */
    fun requestRealTimeData(activity: Activity,cityEntity: AttentionCityEntity?,from:String?){
        // A null city triggers neither a request nor a cache fallback, so the notification keeps
        // what it showed before.
        if (cityEntity == null){
            return
        }
        val areaCode = cityEntity.areaCode
        // The district is used when it is non-empty; a null or empty district falls back to
        // cityName.
        val cityName: String = if (TextUtils.isEmpty(cityEntity.district)){
            cityEntity.cityName
        }else{
            cityEntity.district
        }

        // There are two nested try blocks, so a failure inside the request body and one escaping
        // CoroutineRunner.execute both end in the same cache fallback.
        CoroutineLauncher.launch(viewModelScope) {
            try {
                CoroutineRunner.execute {
                    try {
                        // If no Retrofit instance exists, the !! throws, and the catch below turns
                        // that into a cache fallback.
                        val response = RetrofitHolder.instance.getRetrofit()!!.create(Repository::class.java).requestRealTime(
                            cityEntity.areaCode,
                            AddressStore.getUpdateTime2(),
                            AddressStore.getInstance(),
                            cityEntity.isPosition,
                            from
                        )
                        // return@execute ends only this block after the cache fallback, so a null
                        // response never reaches the isSuccess check.
                        if (response == null){
                            //响应对象是空的
                            doCacheRealTime(activity,areaCode,cityName)
                            return@execute
                        }
                        if (response.isSuccess){
                            // A missing body and a null result from doRealTimeData are both turned
                            // into exceptions, so the single catch handles every bad-success case
                            // by reading the cache.
                            try {
                                //处理数据 + 显示数据
                                val weatherBean = response.data?:
                                    //手动抛出异常
                                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                // This returns null when updateIsNight yields null, or when the
                                // response has no real-time part and nothing is cached.
                                val realBean = doRealTimeData(activity,weatherBean, areaCode, cityName)
                                //需要抛出异常兜底
                                if (realBean == null){
                                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                }
                                // The notification is refreshed from network data only on this
                                // path; every other path goes through doCacheRealTime.
                                refresh(realBean)
                            }catch (e:Exception){
                                e.printStackTrace()
                                //请求成功，bean存在空值/无法解析bean，从缓存读取
                                doCacheRealTime(activity,areaCode,cityName)
                            }
                        }else{
                            Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            //请求失败，从缓存读取
                            doCacheRealTime(activity,areaCode,cityName)
                        }

                    }catch (e:Exception){
                        e.printStackTrace()
                        //请求失败，从缓存读取
                        doCacheRealTime(activity,areaCode,cityName)
                    }

                }
            }catch (e:Exception){
                e.printStackTrace()
                //请求失败，从缓存读取
                doCacheRealTime(activity,areaCode,cityName)
            }

        }
    }
    /**
     * 缓存兜底显示实况------------------------------------------------
     */
    private fun doCacheRealTime(activity: Activity,areaCode: String,cityName: String) {
        //获取缓存的实况，刷新通知栏
        val realTimeBean = RealTimeWeatherHelper.getRealTimeWeather(activity, areaCode, cityName)
        // With no cached bean the notification is left untouched.
        if (realTimeBean != null){
            NotificationHelper2.getInstance().update(realTimeBean)
        }
    }
    /**
     * 处理获取的实况数据--------------------------
     */
    private fun doRealTimeData(activity: Activity, bean: QjWeatherBean,areaCode: String, cityName: String
    ): QjRealTimeWeatherBean? {
        // A real-time part in the response is stamped and saved; without one, the cached bean is
        // returned instead.
        val realTimeWeatherBean = bean.realTime
        //请求成功，服务器返回非空数据
        if (realTimeWeatherBean != null) {
            //更新白天黑夜的状态
            val eventTimeBean = WeatherDataUtils.updateIsNight(activity, realTimeWeatherBean)
            // When updateIsNight yields null, the stamping is skipped and that null is passed to
            // both stores and returned, which makes the caller fall back to the cache.
            if (eventTimeBean != null) {
                eventTimeBean.areaCode = areaCode
                eventTimeBean.cityName = cityName
                eventTimeBean.publishTime = getPublishTime()
            }
            // The same bean is stored twice, once as an object by area code and once as JSON
            // through WeatherManager.
            WeatherCacheStore.saveWeatherBean(areaCode, eventTimeBean)
            WeatherManager.getInstance().saveWeatherCache(areaCode, JsonHelper.toJson(eventTimeBean))
            return eventTimeBean
        }
        return RealTimeWeatherHelper.getRealTimeWeather(activity, areaCode, cityName)
    }
    /**
     * 显示实况-------------------------------------------------------------------
     */
    fun refresh(realBean: QjRealTimeWeatherBean){
        NotificationHelper2.getInstance().update(realBean)
    }
    /**
     * The current moment is formatted with the decoded pattern; the one-argument SimpleDateFormat
     * uses the default locale and time zone.
     */
    private fun getPublishTime() = run {
        val date = Date()
        val format = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        format.format(Date(date.time))
    }

    /**
     * 广播接收器-----------------------------------------------------------
     */
    private fun initNetworkReceiver(context: Context?) {
        mNetworkReceiver = QjNetworkBroadcastReceiver()
        isInitNetStatus = true
        // Each callback wraps the received value with the current isInitNetStatus and then clears
        // the flag, so later callbacks report false.
        mNetworkReceiver?.setCallback{
            val networkBean = QjChangeNetworkBean(it,isInitNetStatus)
            changeNetworkData.postValue(networkBean)
            isInitNetStatus = false
        }
        val filter =  IntentFilter()
        filter.addAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // With a null context, the receiver is created but never registered.
        context?.registerReceiver(mNetworkReceiver, filter)
    }
    private fun initTimeTickReceiver(context: Context?) {
        mTimeTickReceiver = QjTimeTickBroadcastReceiver()
        val filter =  IntentFilter()
        filter.addAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // With a null context, the receiver is created but not registered, and resetRealTimeCount
        // still reaches it.
        context?.registerReceiver(mTimeTickReceiver, filter)
    }
    fun resetRealTimeCount(){
        // Before registerReceiver has run, the field is null and this does nothing.
        mTimeTickReceiver?.resetRefreshCounter()
    }

    /**
     * This must run before unRegisterReceiver, and each call creates new receiver objects that
     * replace the stored references.
     */
    fun registerReceiver(context:Context){
        initNetworkReceiver(context)
        initTimeTickReceiver(context)
        //启动app的升级检测
        UpgradeManager.instance.startUpgrade(context)
    }
    fun unRegisterReceiver(context:Context){
        // If unregistering throws, as Android does for a receiver that is not registered, the rest
        // of the block is skipped: the fields keep their values and stopUpgrade does not run.
        try {
            context.unregisterReceiver(mNetworkReceiver)
            context.unregisterReceiver(mTimeTickReceiver)
            mNetworkReceiver = null
            mTimeTickReceiver = null
            UpgradeManager.instance.stopUpgrade(context);
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
