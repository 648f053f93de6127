/*
 * Loads the weather of followed cities and publishes the resulting entity list through the
 * refreshAttentionCity LiveData. requestAttentionCityInfo fetches one day-weather record per city
 * inside viewModelScope. parseAttentionCityWeathers then copies today's values onto the matching
 * entities, adds cached cities, sorts the list and saves it to the database before it is posted.
 * If any step throws, refreshAttentionCitys posts the cities already stored in the database
 * instead, so observers always get the list from the one LiveData.
 */
package com.pridenor.weather.main.vpfragment.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.DayCollectCity
import com.comm.common_res.entity.Skycon
import com.comm.common_res.entity.Temp
import com.comm.common_sdk.base.response.BaseResponse
import com.pridenor.weather.main.bean.QjWeatherBean
import com.service.dbcitys.entity.AttentionCityEntity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.AdController
import unnamed.AddressStore
import unnamed.AttentionCityCache
import unnamed.CityPrefs
import unnamed.DateUtils2
import unnamed.Logger2
import unnamed.Repository
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.WeatherServiceProxy
import unnamed.callWithDefaults
import java.util.Collections
import java.util.Date
import kotlin.math.roundToInt

class QjAttentionCityModel : AndroidViewModel {

    companion object {
        /**
         * Log tag used by queryAttentionCity.
         */
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    //是否刷新关注城市
    var refreshAttentionCity : MutableLiveData<List<AttentionCityEntity>> = MutableLiveData()

    constructor(application: Application) : super(application) {
    }

    /**
     * 解析关注城市天气信息
     */
    internal fun parseAttentionCityWeathers(
        dayCollectCity: List<DayCollectCity>?,
       areaMap: Map<String, AttentionCityEntity>,
    ): List<AttentionCityEntity>? {
        // LinkedHashSet keeps insertion order and drops an entity added a second time, for example
        // once from weather data and again from the cache, as judged by the entity's own equality.
        val tempAttentionCityList: MutableSet<AttentionCityEntity> = LinkedHashSet()
        val currentDate = DateUtils2.now()
        if (dayCollectCity != null && !dayCollectCity.isEmpty()) {
            for (weatherInfo in dayCollectCity) {
                // Records with no temperature, no sky condition, no area code or no entity in
                // areaMap are skipped. The entity is the same object held in the map, so the
                // fields below change the caller's entities in place.
                val temperature: Temp = weatherInfo.temp?:continue
                val skycon: Skycon = weatherInfo.skycon?:continue
                var attentionCityInfo: AttentionCityEntity = areaMap.get(weatherInfo.areaCode?: continue)?:continue
                val weatherInfoYYYYMMDD: String = DateUtils2.format(weatherInfo.date)
                val preWeatherDate: Date = DateUtils2.parse(weatherInfo.date)
                // Only the record dated today is applied. Records for other days leave the entity
                // untouched.
                val isCurrentDay: Boolean = DateUtils2.isSameDay(currentDate, preWeatherDate)
                if (!isCurrentDay) {
                    continue
                }
                // roundToInt rounds to the nearest whole number, with ties going upward, so a min
                // of 23.6 is stored as "24" and a min of -0.5 as "0".
                attentionCityInfo.lowestTemperature =
                    temperature.min.roundToInt().toString() + ""
                attentionCityInfo.highestTemperature =
                    temperature.max.roundToInt().toString() + ""
                attentionCityInfo.weatherDate = ("" + weatherInfoYYYYMMDD)
                // weatherInfoYYYYMMDD is cut to the first 10 characters only when the formatted
                // date is longer than that; otherwise it keeps its earlier value.
                if(!TextUtils.isEmpty(weatherInfoYYYYMMDD)&&weatherInfoYYYYMMDD.length>10){
                    attentionCityInfo.weatherInfoYYYYMMDD = weatherInfoYYYYMMDD.substring(0,10)
                }
                attentionCityInfo.skyCondition = (skycon.all)
                attentionCityInfo.skyDay=skycon.day
                attentionCityInfo.skyNight=skycon.night
                attentionCityInfo.desc=(weatherInfo.desc)
                attentionCityInfo.sunRiseTime=weatherInfo.sunrise.toString()
                attentionCityInfo.sunSetTime=weatherInfo.sunset.toString()
                tempAttentionCityList.add(attentionCityInfo)
            }
        }
        //添加已经关注但是获取不到数据的城市
        try {
            // A failure here is printed and ignored, so the result can hold only the cities that
            // had fetched weather.
            val attentionCityCache = AttentionCityCache.getAttentionCities(areaMap)
            for (attentionCityInfo in attentionCityCache) {
                if (null == attentionCityInfo) {
                    continue
                }
                tempAttentionCityList.add(attentionCityInfo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns null when neither fetched weather nor the cache gave any city.
        if(tempAttentionCityList.isEmpty()){
            return null
        }

        val arrayList: ArrayList<AttentionCityEntity> = ArrayList(tempAttentionCityList)
        if(arrayList.isEmpty()){
            return null
        }

        // Sorting uses the entity's natural ordering, and the sorted list is what gets saved and
        // returned.
        Collections.sort(arrayList)
        if (!arrayList.isEmpty()) {
            //更新关注城市数据
            AdController.getDatabase().saveAttentionCities(arrayList)
        }
        return arrayList
    }

    /**
     * Returns the first entity flagged as the position city. It returns null for a null or empty
     * list, or when no entity is flagged.
     */
    fun getLocationCity(attentionCities: List<AttentionCityEntity>?): AttentionCityEntity? {
        var position: AttentionCityEntity? = null
        if (attentionCities != null && !attentionCities.isEmpty()) {
            for (attentionCityInfo in attentionCities) {
                if (attentionCityInfo.isPositionCity) {
                    position = attentionCityInfo
                    break
                }
            }
        }
        return position
    }

    fun queryAttentionCity(): List<AttentionCityEntity>? {
        var attentionCitysEntrys: List<AttentionCityEntity>? = null
        try {
            // The list is sorted only when it has more than one entry. If the query throws, the
            // error is logged and null is returned.
            attentionCitysEntrys = AdController.getDatabase().queryAttentionCities()
            if (attentionCitysEntrys != null && !attentionCitysEntrys.isEmpty() && attentionCitysEntrys.size > 1) {
                Collections.sort(attentionCitysEntrys)
                Logger2.info(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + attentionCitysEntrys.size)
            }
        } catch (e: Exception) {
            Logger2.error(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
            e.printStackTrace()
        }
        return attentionCitysEntrys
    }


    fun refreshAttentionCitys(){
        // Nothing is posted when the database gives no list.
        val attentionCityLists: List<AttentionCityEntity> = queryAttentionCity() ?: return
        for (attentionCityInfo in attentionCityLists) {
            if (attentionCityInfo == null) continue
            val weatherDate = attentionCityInfo.weatherDate
            // Rebuilds the 10-character date from the stored weatherDate, the same way the parse
            // step does.
            if(!TextUtils.isEmpty(weatherDate)&&weatherDate.length>10){
                attentionCityInfo.weatherInfoYYYYMMDD=weatherDate.substring(0,10)
            }
        }
        refreshAttentionCity.postValue(attentionCityLists)
    }

    /**
     * 请求主界面关注城市列表
     */
    fun requestAttentionCityInfo(attentionCityList: List<AttentionCityEntity>) {
        var mContext: Application = getApplication()
        // The proxy is initialized with the application context before any request is made.
        WeatherServiceProxy.initialize(mContext)
        viewModelScope.launch {
            coroutineScope {
                val mAttentionCityInfos: MutableList<DayCollectCity> =
                    ArrayList()
                val attentionCitysMap = HashMap<String, AttentionCityEntity>()
                try {
                    // Requests run one after another, one per city, and each area code is recorded
                    // in the map first so the parse step can find its entity.
                    for (entry in attentionCityList) {
                        val areaCode = "" + entry.getAreaCode()
                        attentionCitysMap[areaCode] = entry
                        val retrofit =
                            RetrofitHolder.getRetrofitInstance()
                        val client = retrofit.getRetrofit()!!.create(
                            Repository::class.java
                        )
                        val response: BaseResponse<QjWeatherBean>? = client.callWithDefaults(
                            areaCode,
                            AddressStore.getUpdateTime2(),
                            AddressStore.getInstance(),
                            entry.getIsPosition()
                        )
                        // An unsuccessful response skips the city. A null response is skipped by
                        // the safe calls on the next line.
                        if (null != response && !response.isSuccess) {
                            continue
                        }
                        // Only the first entry of the response's attention list is used.
                        val weatherInfo = response?.data?.attention?.getOrNull(0)?:continue
                        mAttentionCityInfos.add(weatherInfo)
                    }
                    val attentionCityInfoList: List<AttentionCityEntity>? = parseAttentionCityWeathers(
                        mAttentionCityInfos,
                        attentionCitysMap
                    )
                    // May post null when nothing could be parsed.
                    refreshAttentionCity.postValue(attentionCityInfoList)
                } catch (e: Exception) {
                    e.printStackTrace()
                    refreshAttentionCitys()
                }
            }
        }
    }

}
