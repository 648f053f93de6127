package com.pridenor.weather.business.delegate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.event.TsLocationCityChangeEvent
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.pridenor.weather.business.weatherdetail.mvp.ui.activity.QjWeather15DetailFragment
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.main.fragment.mvvm.vm.QjRealtimeModel
import com.pridenor.weather.main.fragment.mvvm.vm.QjVoiceModel
import com.pridenor.weather.main.fragment.mvvm.vm.QjWeatherFocusModel
import com.pridenor.weather.main.fragment.mvvm.vm.QjWeatherLbsModel
import com.pridenor.weather.webview.fragment.QjWebViewFragment
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.weather.service.QjWeatherServerDelegate
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.AdCallback4
import unnamed.AdPresenter2
import unnamed.AppContext
import unnamed.AppNavigator
import unnamed.AreaCity
import unnamed.AreaCodeCallback
import unnamed.CityDatabase
import unnamed.CityLocation
import unnamed.AddressStore
import unnamed.DialogQueue
import unnamed.HourFocusCallback as HourlyCallback
import unnamed.PhoneBillCouponHelper
import unnamed.RealTimeCallback
import unnamed.SettingsStore
import unnamed.StringDecoder
import unnamed.VoiceCallback
import unnamed.WeatherCacheStore
import unnamed.WeatherDataUtils
import unnamed.WeatherInfo
import unnamed.WeatherServiceProxy

@Route(path = "/weatherServer/weather")
class QjWeatherDelegateImpl : QjWeatherServerDelegate {

    private var cityInfo: CityLocation? = null
    private var detailFragment: Fragment? = null

    @Subscriber
    private fun getCityInfoChanged(event: TsLocationCityChangeEvent) {
        cityState.areaCode = event.areaCode
        cityState.cityName = event.cityName
    }

    override fun getWeatherSummary(): WeatherInfo? {
        val key = SettingsStore.getInstance().primaryKey
        val realTimeWeatherBean = getRealWeatherInfo(key) ?: return null

        val wind = realTimeWeatherBean.windDirectionDesc
        val level = realTimeWeatherBean.windSpeed.toInt()
        val pressure = realTimeWeatherBean.pressure.toFloat()
        val humidity = realTimeWeatherBean.humidity.toFloat()

        val aqi = realTimeWeatherBean.aqiDesc
        val weatherType = realTimeWeatherBean.skycon
        val temp_unit = realTimeWeatherBean.temperature
        val isNight = realTimeWeatherBean.isNight
        val sunrise = realTimeWeatherBean.sunset?.toLongOrNull() ?: 0L
        val sunset = realTimeWeatherBean.sunrise?.toLongOrNull() ?: 0L
        val airQuality = realTimeWeatherBean.airQualityValue

        val qjTrendBean = realTimeWeatherBean.windTarget

        val data1 = realTimeWeatherBean.humidityTarget
        val data2 = realTimeWeatherBean.pressureTarget

        return WeatherInfo(wind, level, pressure, humidity, aqi, weatherType, temp_unit, isNight, sunrise, sunset, airQuality, qjTrendBean, data1, data2)
    }

    /**
     * 地区码: 地区天气信息
     */
    private val weatherCache: HashMap<String, QjRealTimeWeatherBean> = HashMap()

    private fun getRealWeatherInfo(areaCode: String): QjRealTimeWeatherBean? {
        var bean = weatherCache[areaCode]
        if (bean == null) {
            val json = WeatherCacheStore.getWeatherBean(SettingsStore.getInstance().primaryKey)
            bean = WeatherDataUtils.updateIsNight(AppContext.getContext(), json)
            if (bean != null) {
                weatherCache[areaCode] = bean
            }
        }
        return bean
    }

    override fun getCityInfo(): AreaCity {
        return cityState
    }

    private val cityState by lazy {
        ((CityDatabase.getInstance().getCurrentCity() ?: CityDatabase.getInstance().getFallbackCity()).let {
            if (it == null) AreaCity("", "") else AreaCity(it.areaCode, it.cityName)
        })
    }

    override fun navigateTo(pageId: String) {
        WeatherServiceProxy.instance.setPageId(pageId)
    }

    override fun isFeatureEnabled(): Boolean {
        return PhoneBillCouponHelper.isDialogShown()
    }

    override fun getOrCreateCityInfo(): CityLocation {
        if (cityInfo == null || TextUtils.isEmpty(cityInfo?.areaCode) || TextUtils.equals(cityInfo?.areaCode, SettingsStore.getInstance().primaryKey).not()) {
            cityInfo = CityLocation(SettingsStore.getInstance().primaryKey, SettingsStore.getInstance().secondaryKey, AddressStore.getUpdateTime2(), AddressStore.getInstance(), SettingsStore.getInstance().isEnabled)
        } else {
            cityInfo?.let {
                it.cityName = SettingsStore.getInstance().secondaryKey
                it.longitude = AddressStore.getInstance()
                it.latitude = AddressStore.getUpdateTime2()
            }
        }
        return cityInfo!!
    }

    override fun notifyBackPressed() {
        detailFragment?.let { (it as QjWeather15DetailFragment).onBackDownFromActivity() }
    }

    override fun enableFeature() {
        PhoneBillCouponHelper.setDialogShown(true)
    }

    override fun requestAreaCode2(activity: Activity, weatherWeather: OsLocationCityInfo?, callback: AreaCodeCallback) {
        QjWeatherLbsModel(activity.application).requestAreaCode(activity, weatherWeather, callback)
    }

    override fun clearLocationFlags() {
        if (DialogQueue.getInstance().isPaused) {
            DialogQueue.getInstance().isPaused = false
            DialogQueue.getInstance().tryShowNextDialog()
        }
    }

    override fun openUrl(url: String?) {
        AppNavigator.navigateWithBundle(url)
    }

    override fun getTemperatureText(): String {
        val json = WeatherCacheStore.getWeatherBean(SettingsStore.getInstance().primaryKey)
        val realTimeWeatherBean = WeatherDataUtils.updateIsNight(AppContext.getContext(), json)
        return if (realTimeWeatherBean != null) realTimeWeatherBean.temperature.toString() else ""
    }

    override fun cacheWeatherJson(areaCode: String, realTimeWeatherBean: String) {

        if (realTimeWeatherBean.isNotEmpty()) {
            WeatherDataUtils.parseRealTimeWeather(AppContext.getContext(), realTimeWeatherBean)
                    .takeIf {
                        it != null
                    }
                    ?.let {
                        weatherCache[areaCode] = it
                    }
        }
    }

    override fun setDetailFragment(qjWeather15DetailFragment: Fragment?) {
        this.detailFragment = qjWeather15DetailFragment
    }

    override fun getCurrentPageId(): String {
        return WeatherServiceProxy.instance.getPageId()
    }

    override fun openWeatherShare(context: Context, temperature: String, areaCode: String, cityName: String, date: String, sourcePage: String) {
        AppNavigator.openWebViewWithPageIdAndTag(context, areaCode, cityName, date)
    }

    override fun createDialog(activity: Context, container: Fragment?, callback: AdCallback4): Dialog? {
        return AdPresenter2.getInstance().showDialogAd(activity, container, StringDecoder.decode(byteArrayOf(), byteArrayOf()), callback)
    }

    override fun init(context: Context) {
        EventBus.getDefault().register(this)
    }

    override fun loadRealTimeData(activity: Activity, callback: RealTimeCallback) {
        var hasLbsLocated = false
        var areaCode: String? = null
        var cityName: String? = null
        var cityKey: String? = null

        if (!TextUtils.isEmpty(AddressStore.getUpdateTimeKey()) || !TextUtils.isEmpty(AddressStore.getInstance()) || !TextUtils.isEmpty(
                        AddressStore.getUpdateTime2())) {
            /*lbs定位*/
            hasLbsLocated = true
            areaCode = AddressStore.getUpdateTimeKey()
            cityName = AddressStore.getLastAreaKey()
            cityKey = AddressStore.getProvinceKey()
        } else {
            /*非lbs定位*/
            if (!TextUtils.isEmpty(SettingsStore.getInstance().primaryKey)) {
                hasLbsLocated = false
                areaCode = SettingsStore.getInstance().primaryKey
                cityName = SettingsStore.getInstance().secondaryKey
                cityKey = SettingsStore.getInstance().tertiaryKey
            }
        }

        if (TextUtils.isEmpty(areaCode) && !hasLbsLocated) {
            callback.onFailed()
            return
        }
        QjRealtimeModel(activity.application).requestRealData(activity, AttentionCityEntity().apply {
            this.cityName = cityName
            this.detailAddress = cityKey
            this.areaCode = areaCode
            this.isPosition = if (hasLbsLocated) 1 else 0
        }, callback)

    }

    override fun loadVoiceData(activity: Activity, callback: VoiceCallback?) {
        QjVoiceModel(activity.application).requestVoiceData(activity,callback)
    }

    override fun loadHourlyFocus(activity: Activity, customerLocation: Boolean, callback: HourlyCallback) {
        var hasLbsLocated = false
        var areaCode: String? = null
        var cityName: String? = null
        var cityKey: String? = null

        if (!TextUtils.isEmpty(AddressStore.getUpdateTimeKey()) || !TextUtils.isEmpty(AddressStore.getInstance()) || !TextUtils.isEmpty(
                        AddressStore.getUpdateTime2())) {
            /*lbs定位*/
            areaCode = AddressStore.getUpdateTimeKey()
            cityName = AddressStore.getLastAreaKey()
            cityKey = AddressStore.getProvinceKey()
            hasLbsLocated = true
        }else {
            /*非lbs定位*/
            if (!TextUtils.isEmpty(SettingsStore.getInstance().primaryKey)) {
                hasLbsLocated = false
                areaCode = SettingsStore.getInstance().primaryKey
                cityName = SettingsStore.getInstance().secondaryKey
                cityKey = SettingsStore.getInstance().tertiaryKey
            }
        }
        if (TextUtils.isEmpty(areaCode) && !hasLbsLocated) {
            callback.onFailed()
            return
        }
        QjWeatherFocusModel(activity.application).requestHourFocus(activity, AttentionCityEntity().apply {
            this@apply.cityName = cityName
            this@apply.detailAddress = cityKey
            this@apply.areaCode = areaCode
            this@apply.isPosition = if (hasLbsLocated) 1 else 0
        }, true, callback)
    }

    override fun getWebViewFragmentClass(context: Context): Class<Fragment> {
        return QjWebViewFragment::class .java as Class<Fragment>
    }
}
