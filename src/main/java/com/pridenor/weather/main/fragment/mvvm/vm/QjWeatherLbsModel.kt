/*
 * Turns a successful device location into a followed-city entry. dealLocationSuccess stores the
 * coordinates and address parts and then starts an area-code lookup. The callback overload of
 * requestAreaCode runs the lookup from a coroutine and skips those writes. Both lookups send
 * longitude and latitude through Retrofit on the io scheduler, retry once after a one-second
 * delay, and deliver on the main thread to a subscriber. The subscriber decodes the reply and
 * calls parseAreaCode, which builds an AttentionCityEntity, passes it to CityLocationManager,
 * stores its area code, posts TsLocationCityChangeEvent and sets locationSuccessData.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.event.TsLocationCityChangeEvent
import com.comm.common_sdk.base.response.AreaCodeResponse
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.service.dbcitys.entity.AttentionCityEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import org.simple.eventbus.EventBus
import unnamed.AreaCodeCallback
import unnamed.AreaCodeService
import unnamed.CityLocationManager
import unnamed.CityPrefs
import unnamed.CoroutineLauncher
import unnamed.CoroutineRunner
import unnamed.ErrorHandlerConfig
import unnamed.FileUtils
import unnamed.Logger2
import unnamed.NewsServiceManager2
import unnamed.PreferenceStore2
import unnamed.RetrofitHolder
import unnamed.SettingsStore
import unnamed.StringDecoder

class QjWeatherLbsModel(application: Application) : AndroidViewModel(application) {

    /**
     * 定位成功
     */
    var locationSuccessData: MutableLiveData<AttentionCityEntity?> = MutableLiveData()

    /**
     * 定位失败
     */
    var locationFailureData: MutableLiveData<String> = MutableLiveData()

    /**
     * 解析code
     */
    fun parseAreaCode(
        locationCityInfo: OsLocationCityInfo?,
        areaCodeResponse: AreaCodeResponse?
    ) {
        // With no city info, nothing is reported and neither LiveData changes, so a caller waiting
        // on them sees no outcome.
        if (locationCityInfo == null) {
            return
        }

        NewsServiceManager2.getInstance().reportEventWithExtra(locationCityInfo.getProvince()
            ,locationCityInfo.getCity(), locationCityInfo.getDistrict()
        )

        val item = AttentionCityEntity()
        // With a null response, the entity is still stored as the located city. It simply lacks an
        // area code, a parent code and the cityType, and no change event is posted.
        if (areaCodeResponse != null) {
            item.areaCode = areaCodeResponse.areaCode
            item.parentAreaCode = areaCodeResponse.parentAreaCode
            item.cityType = 4
            NewsServiceManager2.getInstance().reportEvent(areaCodeResponse.areaCode,areaCodeResponse.parentAreaCode)
        }
        item.insertFrom = 0
        item.isPosition = 1
        item.district = locationCityInfo.getDistrict()
        item.city = locationCityInfo.getCity()
        // cityName is taken from the district, while city keeps the city name.
        item.cityName = locationCityInfo.getDistrict()
        // The first non-empty value wins, in the order AOI name, POI name, street. For example, an
        // empty AOI name with POI "Central Park" gives "Central Park", even if the street is set.
        item.detailAddress = if (!TextUtils.isEmpty(locationCityInfo.getAoiName())) {
            locationCityInfo.getAoiName()
        } else if (!TextUtils.isEmpty(locationCityInfo.getPoiName())) {
            locationCityInfo.getPoiName()
        } else {
            locationCityInfo.getStreet()
        }

        // The entity is handed to CityLocationManager before the area code is written and the
        // change event is posted.
        CityLocationManager.getInstance().updateLocation(item)
        FileUtils.release()
        PreferenceStore2.getInstance().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), item.areaCode)
        if (areaCodeResponse != null) {
            // getCity() must be non-null whenever a response is present. The !! throws otherwise,
            // and in both subscribers that exception becomes a failure report.
            EventBus.getDefault()
                .post(TsLocationCityChangeEvent(areaCodeResponse.areaCode, locationCityInfo.getCity()!!))
        }
        // setValue needs the main thread. Both lookups deliver there through observeOn.
        locationSuccessData?.value = item
    }

    /**
     * 请求code
     */
    private fun requestAreaCode(activity: Activity?, locationCityInfo:OsLocationCityInfo?) {
        // With a null activity, no request is made and no subscriber ever runs, so no outcome is
        // published.
        if (activity == null) {
            return
        }
        Logger2.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The !! throws on null info. dealLocationSuccess, the only caller shown, has already
        // checked it.
        val longitude =locationCityInfo!!.getLongitude()
        val latitude = locationCityInfo!!.getLatitude()
        val rxErrorHandler = ErrorHandlerConfig(activity).build()
        val locationAreaCodeSubscriber = LocationAreaCodeSubscriber(locationCityInfo, this, rxErrorHandler)
        // retryWhen sits before observeOn, so the single retry re-subscribes on the io scheduler.
        // Once it fails again, the error reaches the subscriber's onError.
        RetrofitHolder.getInstance().getRetrofit()!!
            .create(AreaCodeService::class.java).getAreaCode(longitude,latitude)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 1))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(locationAreaCodeSubscriber)
    }

    /**
     * 请求areaCode
     */
    fun requestAreaCodeData(
        activity: Activity?,
        locationCityInfo: OsLocationCityInfo?,
        areaCodeCallback: AreaCodeCallback?
    ) {
        // With a null activity, the callback is never called, so a caller waiting for onFinish
        // gets nothing.
        if (activity == null) {
            return
        }
        Logger2.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Info is not null-checked here, so null info throws at this line and the callback is
        // never called.
        val longitude = locationCityInfo!!.getLongitude()
        val latitude = locationCityInfo!!.getLatitude()
        val rxErrorHandler = ErrorHandlerConfig(activity).build()
        val locationCallbackSubscriber = LocationCallbackSubscriber(
            locationCityInfo,
            this, areaCodeCallback, rxErrorHandler
        )
        // The request chain is the same as in the private lookup, but it ends in
        // LocationCallbackSubscriber, which reports to the callback.
        RetrofitHolder.getInstance().getRetrofit()!!
            .create(AreaCodeService::class.java).getAreaCode(longitude, latitude)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 1))
            .observeOn(AndroidSchedulers.mainThread()).subscribe(locationCallbackSubscriber)
    }

    /**
     * 定位成功后处理
     */
    fun dealLocationSuccess(activity: Activity?, locationCityInfo: OsLocationCityInfo?) {
        // Both values are checked before any preference is written.
        if (activity == null || locationCityInfo == null) {
            return
        }
        //记录定位更新时间
        PreferenceStore2.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
        // Latitude is stored through setProvince and longitude through setCity. The address goes
        // through setProvince2 and the district through setStreet2.
        CityPrefs.setProvince(locationCityInfo.getLatitude())
        CityPrefs.setCity(locationCityInfo.getLongitude())
        CityPrefs.setProvince2(locationCityInfo.getAddress())
        CityPrefs.setStreet2(locationCityInfo.getDistrict())
        //定位成功数据
        SettingsStore.Companion.getInstance().setSenaryKey(
            locationCityInfo.getLatitude()
        )
        SettingsStore.Companion.getInstance().setSeptenaryKey(
            locationCityInfo.getLongitude()
        )
        // The lookup starts last, so the coordinates stay saved even when the lookup fails.
        requestAreaCode(activity, locationCityInfo)
    }

    /**
     * The coroutine is tied to viewModelScope. requestAreaCodeData only sets up a subscription, so
     * the catch below can only see errors raised during setup, such as null info or a null
     * Retrofit. Network errors go to the subscriber instead.
     */
    fun requestAreaCode(
        activity: Activity?,
        locationCityInfo: OsLocationCityInfo?,
        cityCodeCallback: AreaCodeCallback?
    ) {
        viewModelScope.let {
            CoroutineLauncher.launch(it) {
                try {
                    //开始处理
                    CoroutineRunner.runInScope {
                        requestAreaCodeData(
                            activity,
                            locationCityInfo,
                            cityCodeCallback
                        )
                    }
                } catch (e: Exception) {
                    //抛出异常
                    e.printStackTrace()
                }
            }

        }
    }

}
