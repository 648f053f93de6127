/*
 * Drives the location flow of a weather screen and signals the screen only through its LiveData
 * fields. checkLocation weighs permission state, whether a city and a location already exist, and
 * a stored timestamp, then asks the screen to locate, to open city selection or to skip locating,
 * or queues a dialog through DialogQueue. After a fix, dealLocationSuccess stores the coordinates
 * and calls requestAreaCode, which fetches and decodes an area code and hands it to parseAreaCode.
 * parseAreaCode builds an AttentionCityEntity, posts an EventBus event, updates
 * CityLocationManager and publishes the city on weatherData. Any failure in the request publishes
 * null instead.
 */
package com.pridenor.weather.main.vpfragment.vm

import android.app.Application
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.event.TsLocationCityChangeEvent
import com.comm.common_sdk.base.response.AreaCodeResponse
import com.comm.common_sdk.base.response.BaseResponse
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.pridenor.weather.app.QjMainApp
import com.service.dbcitys.entity.AttentionCityEntity
import org.simple.eventbus.EventBus
import unnamed.AdCallback4
import unnamed.AppConfig3
import unnamed.AppNavigator
import unnamed.CityLocationManager
import unnamed.CityPrefs
import unnamed.CodecUtils
import unnamed.CoroutineLauncher
import unnamed.CoroutineRunner
import unnamed.DateUtils8
import unnamed.DialogQueue
import unnamed.FileUtils
import unnamed.PermissionChecker2
import unnamed.PreferenceStore2
import unnamed.RetrofitHolder
import unnamed.Repository
import unnamed.SettingsStore
import unnamed.StringDecoder
import unnamed.WeatherDataUtils

class QjLocationModel(application: Application) :
    AndroidViewModel(application) {
    /**
     * Posted with an empty string to ask the screen to open city selection; only the emission
     * matters, not the value.
     */
    var selectData: MutableLiveData<String?> = MutableLiveData<String?>()

    /**
     * True when no locating is needed now; false when permission is missing but a city already
     * exists.
     */
    var skipLocationData: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    /**
     * An empty-string emission asks the screen to start locating.
     */
    var locationData: MutableLiveData<String?> = MutableLiveData<String?>()

    /**
     * Carries the status string for the dialog being shown, or a fixed status when permission is
     * missing.
     */
    var uiData: MutableLiveData<String?> = MutableLiveData<String?>()

    /**
     * Receives the built located city, or null when any step of the area-code request fails.
     */
    var weatherData: MutableLiveData<AttentionCityEntity?> = MutableLiveData<AttentionCityEntity?>()


    /**
     * 根据定位信息和区域码构建定位城市并发布
     */
    private fun parseAreaCode(
        locationCityInfo: OsLocationCityInfo?,
        response: AreaCodeResponse?
    ) {

        // With no location info nothing is posted, not even null, so weatherData observers get no
        // signal in this case.
        if (locationCityInfo == null) {
            return
        }

        val cityEntity: AttentionCityEntity = AttentionCityEntity()
        // From requestAreaCode the response is never null here, so area code, parent code and city
        // type 4 are always set on that path.
        if (response != null) {
            cityEntity.setAreaCode(response.areaCode)
            cityEntity.setParentAreaCode(response.parentAreaCode)
            cityEntity.setCityType(4)
        }

        cityEntity.setInsertFrom(0)

        cityEntity.setIsPosition(1)
        cityEntity.setDistrict(locationCityInfo.getDistrict())
        cityEntity.setCity(locationCityInfo.getCity())
        //是否为绝对定位
        cityEntity.setReset(locationCityInfo.isReset())

        // The district also serves as the display name of the located city.
        cityEntity.setCityName(locationCityInfo.getDistrict())
        //当 aoi存在时，优先取aoi，其次再取poi，都没有时取街道
        cityEntity.setDetailAddress(
            if (!TextUtils.isEmpty(locationCityInfo.getAoiName())) locationCityInfo.getAoiName() else if (!TextUtils.isEmpty(
                    locationCityInfo.getPoiName()
                )
            ) locationCityInfo.getPoiName() else locationCityInfo.getStreet()
        )
        FileUtils.getInstance().release()
        // A null city makes the !! throw; inside requestAreaCode that exception is caught and
        // turned into a null on weatherData.
        if (response != null) {
            EventBus.getDefault()
                .post(
                    TsLocationCityChangeEvent(
                       response.areaCode,
                        locationCityInfo.getCity()!!
                    )
                )
        }
        // The location manager is updated before observers receive the entity.
        CityLocationManager.getInstance().updateLocation(cityEntity)
        weatherData.postValue(cityEntity)
    }

    private fun requestAreaCode(cityInfo: OsLocationCityInfo?) {
        // The inner catch covers the request, decoding and parsing; the outer catch covers
        // anything thrown by the runner itself. Both publish null.
        CoroutineLauncher.launch(viewModelScope, block = {
            try {
                CoroutineRunner.runInScope {
                    try {
                        val source: BaseResponse<String?>? =
                            RetrofitHolder.Companion.getInstance().getRetrofit()!!.create(
                                Repository::class.java)
                                .getAreaCode(cityInfo?.getLongitude(), cityInfo?.getLatitude())
                        // A response that exists but reports failure becomes an exception; a null
                        // response falls through and then fails the empty-result check below.
                        if (source!=null && !source.isSuccess()) {
                            throw Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        val result= source?.getData()
                        // cityInfo is checked only after the request, which may already have been
                        // sent with null coordinates.
                        if (cityInfo == null || TextUtils.isEmpty(result)) {
                            throw Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        // The payload is encoded; it is decoded to JSON first and then parsed into
                        // an AreaCodeResponse.
                        val json: String? = CodecUtils.decode(result)
                        val response: AreaCodeResponse? = WeatherDataUtils.parseAreaCode(
                            QjMainApp.getContext(),
                            json
                        )
                        if (response == null) {
                            throw Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        parseAreaCode(cityInfo, response)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        weatherData.postValue(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                weatherData.postValue(null)
            }
        })
    }

    private fun showPermission3days() {
        // Used when permission is granted but no location exists; only onPermissionGranted acts,
        // asking the screen to locate, while confirm and cancel do nothing.
        DialogQueue.getInstance().updateTask5(object : AdCallback4{
            override fun onClickConfirm(status: String) {

            }

            override fun clickCancel() {
            }

            override fun onPermissionGranted(status: String) {
                locationData?.postValue("")
            }
        })
    }

    /**
     * Posts the status to uiData first, then builds the callback and queues the dialog on the main
     * thread. isNeedAdd picks addTask3 (new task) over updateTask3. Cancel leads to city selection
     * only when isNeedSelectCity is true.
     */
    fun addAndShowPermissionDialog(
        fragment: Fragment,
        status: String,
        isNeedAdd: Boolean,
        isNeedSelectCity: Boolean=true
    ) {
        uiData?.postValue(status)
        QjMainApp.runOnMainThread(Runnable {
            val callback: AdCallback4 = object : AdCallback4{
                override fun onClickConfirm(status: String) {
                    AppNavigator.openAppStoreRating(fragment.activity)
                }

                override fun clickCancel() {
                    if (isNeedSelectCity) {
                        selectData?.postValue("")
                    }
                }

                override fun onPermissionGranted(status: String) {
                    locationData?.postValue("")
                }
            }
            if (isNeedAdd) {
                DialogQueue.getInstance().addTask3(fragment, status, callback)
            } else {
                DialogQueue.getInstance().updateTask3(fragment, status, callback)
            }
        })

    }


    /**
     * With permission: a city plus a location skips locating; a city without a location clears
     * dialog tasks 3 and 4 and queues the dialog from showPermission3days. Without permission:
     * dialog task 5 is cleared, and a city sets a status and posts false to skipLocationData. In
     * both cases, without a city the stored interval decides between city selection and a new
     * attempt.
     */
    fun checkLocation(
        fragment: Fragment,
        hasCity: Boolean,
        hasLocation: Boolean
    ) {
        if (PermissionChecker2.getInstance()
                .hasPermission(fragment, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ) {
            if (hasCity) {
                if (hasLocation) {
                    skipLocationData.postValue(true)
                } else {
                    DialogQueue.getInstance().removeTasks(3, 4)
                    showPermission3days()
                }
            } else if (!checkIntervalDay()) {
                selectData.postValue("")
                skipLocationData.postValue(true)
            } else {
                val p1 = PreferenceStore2.Instance
                // The timestamp is written before locating, so the next interval check counts from
                // this attempt.
                p1.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
                //当前有权限，且需要重新定位
                locationData.postValue("")
                // A stored flag is cleared once locating is requested with permission; the branch
                // without permission only reads it.
                p1.getInstance().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            }
        } else {
            DialogQueue.getInstance().removeTask(5)
            if (hasCity) {
                uiData.postValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                skipLocationData.postValue(false)
            } else if (!checkIntervalDay()) {
                selectData.postValue("")
                skipLocationData.postValue(true)
            } else {
                val p1 = PreferenceStore2.Instance
                // Time is recorded here too, so the permission dialog is not offered again until
                // the interval has passed.
                p1.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
                if (p1.getInstance().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) {
                    addAndShowPermissionDialog(fragment, StringDecoder.decode(byteArrayOf(), byteArrayOf()),false)
                } else {
                    addAndShowPermissionDialog(fragment, StringDecoder.decode(byteArrayOf(), byteArrayOf()),false)
                }
            }
        }
    }


    /**
     * 从未记录过时间时返回 true，否则判断距上次记录是否已达到配置的间隔天数
     */
    private fun checkIntervalDay(): Boolean {
        // A default of 0 means no time was ever stored, which counts as the interval having
        // passed.
        val lastTime = PreferenceStore2.Instance.getInstance().getLong(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
        if (lastTime == 0L) {
            return true
        } else {
            // The interval in days comes from configuration, and DateUtils8 compares it with the
            // time from lastTime to now.
            val dayCount: Int = AppConfig3.getPidl29Value()
            return DateUtils8.isIntervalReached(System.currentTimeMillis(), lastTime, dayCount);
        }
    }


    /**
     * A null fix is ignored with nothing posted. Otherwise a timestamp and the coordinates are
     * stored in CityPrefs and SettingsStore before the area-code request starts.
     */
    fun dealLocationSuccess(locationCityInfo: OsLocationCityInfo?) {
        if (locationCityInfo != null) {
            val pre1 = PreferenceStore2.Instance
            pre1.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())

            val instance = CityPrefs.Companion
            instance.setCity(locationCityInfo.getLongitude())
            instance.setProvince(locationCityInfo.getLatitude())
            instance.setProvince2(locationCityInfo.getAddress())
            instance.setStreet2(locationCityInfo.getDistrict())
            SettingsStore.getInstance().setSenaryKey(locationCityInfo.getLatitude())
            SettingsStore.getInstance().setSeptenaryKey(locationCityInfo.getLongitude())

            requestAreaCode(locationCityInfo)
        }
    }

    /**
     * TAG is a JvmField so that Java callers can read it as a static field.
     */
    companion object{
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
