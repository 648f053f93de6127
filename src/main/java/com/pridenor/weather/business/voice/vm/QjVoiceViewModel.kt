/*
 * Builds the voice screen's weather list and drives the day and 45-day voice broadcasts.
 * requestData fetches weather through Retrofit; on success parseData builds a today item and a
 * 45-day item on the IO dispatcher and caches each part in MMKV stores, and on any failure
 * parseCacheData rebuilds the same two items from those caches. Both paths end in addItemNotify on
 * the main thread, which wraps the items with two ad entries and publishes them through
 * responseData; getTodayItemBean and getMonthItemBean later read the items back from that value.
 * assembleDayInfo and assembleMonthInfo check a permission, then hand the item to a speech manager
 * whose callbacks start playback and post to voiceDayPlay or voiceMonthPlay. When autoplay lacks
 * the permission, checkPlayVoice shows an ad whose callback updates dayPlay or monthPlay and the
 * SpeechManager flags.
 */
package com.pridenor.weather.business.voice.vm

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.changan.sky.R
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainTrend
import com.jalriria.ossservice.data.OsUrlEntity
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.business.voice.bean.QjResponseData
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity
import com.pridenor.weather.main.bean.QjDays16Bean
import com.pridenor.weather.main.bean.QjHours72Bean
import com.pridenor.weather.main.bean.QjSpeechAudioEntity
import com.pridenor.weather.main.bean.QjWeatherBean
import com.pridenor.weather.main.bean.item.QjHours72ItemBean
import com.pridenor.weather.main.bean.item.QjVideo45DayItemBean
import com.pridenor.weather.main.bean.item.QjVideoTodayItemBean
import com.service.dbcitys.entity.AttentionCityEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdController
import unnamed.AdPresenter2
import unnamed.DaySpeechManager
import unnamed.DaysForecastCallback
import unnamed.DispatcherProvider
import unnamed.HourlyCallback
import unnamed.JsonHelper
import unnamed.MmkvStore
import unnamed.MmkvStore2
import unnamed.RealTimeWeatherHelper
import unnamed.RetrofitHolder
import unnamed.SettingsStore
import unnamed.SpeechManager
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.VoiceApi
import unnamed.VoiceBroadcastManager
import unnamed.VoiceDownloadListener
import unnamed.VoicePlayManager
import unnamed.VoicePlayManager2
import unnamed.WeatherCacheStore
import unnamed.WeatherDataUtils
import unnamed.WeatherMmkvCache
import unnamed.Logger2
import unnamed.ParamsCollector
import unnamed.PermissionDialogManager

/**
 * 语音相关VM
 */
class QjVoiceViewModel(application: Application): AndroidViewModel(application) {
    /**
     * Holds the last assembled list. addItemNotify sets it on the main thread, and requestData
     * sets it to null when the API returns no response. The two getters scan it.
     */
    var responseData = MutableLiveData<QjResponseData>()
    /**
     * Receives the area code when a day broadcast should start. Background callbacks write it, so
     * they use postValue.
     */
    var voiceDayPlay = MutableLiveData<String>()
    var voiceMonthPlay = MutableLiveData<String>()
    /**
     * Passed as the first argument to VoiceApi.fetchWeather in requestData.
     */
    val KEYS_OTHER = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * dayPlay and monthPlay are set only through setVoicePlayStatus. The ad callbacks set them to
     * true after the ad is dismissed, skipped, clicked or fails to show, and to false while the ad
     * is showing.
     */
    var dayPlay = MutableLiveData<Boolean>()
    var monthPlay = MutableLiveData<Boolean>()
    var toastTips = MutableLiveData<Boolean>()


    /**
     * Builds the list in a fixed order: the today item if present, then the yyw entry, then the ad
     * entry, then the 45-day item if present. With both items null the list holds only the two ad
     * entries. The method assigns responseData.value, so it must run on the main thread.
     */
    fun addItemNotify(
        timeHeadBean: QjVideoTodayItemBean?,
        drourEntity: QjVideo45DayItemBean?,
        type: Int,
        cacheData: Boolean,
        source: String? = null
    ){

        val adBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_FIRST)
        val yywBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_FIRST)
        yywBean.adPositionDouble1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        yywBean.adPositionDouble2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val listItem = mutableListOf<CommItemBean>()
        val qjResponseData = QjResponseData()
        // warnList and invalidate come only from the today item. Without one they keep the
        // defaults of QjResponseData.
        timeHeadBean?.let {
            listItem.add(it)
            qjResponseData.warnList = it.warnList
            qjResponseData.invalidate = it.invalidate


        }

        listItem.add(yywBean)
        listItem.add(adBean)
        drourEntity?.let {
            listItem.add(it)
        }
        qjResponseData.list = listItem
        qjResponseData.playType = type
        qjResponseData.source = source
        // parseData passes false here and parseCacheData passes true.
        qjResponseData.isCacheData = cacheData


        responseData.value = qjResponseData
    }

    /**
     * Builds a new entity from SettingsStore on every call rather than looking one up. For
     * example, if isEnabled() is false, isPosition is 0.
     */
    private fun getAttentionCityEntity(): AttentionCityEntity {
        val entity = AttentionCityEntity()
         entity.areaCode = SettingsStore.instance.primaryKey
         entity.parentAreaCode = SettingsStore.instance.quinaryKey
         entity.isPosition = if (SettingsStore.instance.isEnabled()) 1 else 0

        return entity
    }

    /**
     * 异步解析实时天气、进行解析数据，包括72hour45d等
     */
    fun parseData(
        activity: Activity,
        data: QjWeatherBean,
        type: Int,
        source: String?
    ) {
        // The work runs on the IO dispatcher. The result returns to the main thread through
        // withContext before addItemNotify is called.
        viewModelScope.launch(DispatcherProvider.io()) {
            val areaCode = SettingsStore.instance.primaryKey
            val cityEntity = AdController.instance.findCity(areaCode)
            // When findCity returns null, the name falls back to SettingsStore's secondaryKey.
            val cityName = if (cityEntity != null) cityEntity.cityName else SettingsStore.instance.secondaryKey
            val qjVideoTodayItemBean = QjVideoTodayItemBean()
            qjVideoTodayItemBean.areaCode = areaCode
            val realBean = RealTimeWeatherHelper.getRealTimeWeather(activity, areaCode, cityName)
            // Stays empty when no real-time weather is available. do45Days is called either way.
            var temperature: String = ""
            if (realBean != null) {
                if (cityEntity != null) {
                    realBean.setIsLoactionCity(cityEntity.isPositionCity())
                }
                temperature = realBean.temperature.toString()
                // The real-time bean is cached under the area code. cityName and realTime are set
                // only when that bean exists.
                WeatherCacheStore.saveWeatherBean(areaCode, realBean)
                qjVideoTodayItemBean.cityName = cityName
                qjVideoTodayItemBean.realTime = realBean
            }
            if (data.alertInfo != null) {
                // invalidate is true when the stored alert JSON for this area equals the new alert
                // JSON. The read must come before doAlertWarning, which overwrites the same key
                // with a non-empty list. In the reverse order, any non-empty list would compare
                // equal.
                val cache = MmkvStore.readString(areaCode)
                val item = cache == JsonHelper.toJson(data.alertInfo)
                val list = doAlertWarning(data, areaCode)
                qjVideoTodayItemBean.warnList = list
                qjVideoTodayItemBean.invalidate = item
            }
            val hours24RainTrendInfo = data.hourRainTrend
            qjVideoTodayItemBean.hourRainTrendBean = hours24RainTrendInfo
            // An empty 72-hour item is attached before do72Hours runs. HourlyWeatherCallback
            // receives the today item that holds it.
            val hourItemBean = QjHours72ItemBean()
            qjVideoTodayItemBean.tsHours72ItemBean = hourItemBean
            do72Hours(activity,data,realBean,areaCode,HourlyWeatherCallback(qjVideoTodayItemBean))
            val drourEntity = QjVideo45DayItemBean()
            // DaysWeatherCallback is given both the 45-day item and the today item.
            do45Days(activity,data,areaCode,temperature,DaysWeatherCallback(drourEntity,qjVideoTodayItemBean))



            // The 15-day trends are set directly on the 45-day item and also written to MMKV, so
            // parseCacheData can restore them later.
            drourEntity.day15TempTrend = data.days15TempTrendInfo
            data.days15TempTrendInfo?.let {
                //存储15日温度趋势数据
                do15DaysTemp(areaCode, it)
            }

            //这里单独设置15日降水
            drourEntity.day15RainTrend = data.days15RainTrendInfo
            data.days15RainTrendInfo?.let {
                do15DaysRain(areaCode, it)
            }
            withContext(DispatcherProvider.main()) {
                addItemNotify(
                    qjVideoTodayItemBean, drourEntity, type, false, source
                )
            }
        }
    }



    /**
     * The steps run in this order: return on a null item, check the permission, notify
     * permissionCallback, stop with a toast if the user clicked while
     * SpeechManager.isSpeechEnabled is set, and otherwise request speech. With autoPlay false and
     * no permission, the method returns quietly and shows no ad.
     */
    fun assembleDayInfo(
        activity: FragmentActivity,
        todayItemEntity: QjVideoTodayItemBean?,
        areaCode: String,
        autoPlay: Boolean,
        userClick: Boolean = true,
        permissionCallback: PermissionCallback? = null
    ) {
        if (null == todayItemEntity) {
            return
        }

        //当前的地区
        val attentionCityEntity = getAttentionCityEntity()

        // 检查权限
        if (!checkPermission(activity, autoPlay, areaCode, TYPE_DAY)) {
            return
        }
        // 权限检查通过，执行权限回调
        permissionCallback?.onPermissionGranted()

        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + SpeechManager.isSpeechEnabled)
        // Automatic calls, where userClick is false, skip this guard and go straight to speakDay.
        if (userClick && SpeechManager.isSpeechEnabled) {
            ToastUtil.showWithGravity(
                QjMainApp.getContext().resources.getString(R.string.speech_file_downloading_hint),
                Gravity.CENTER
            )
            return
        }

        // Launched in GlobalScope, so clearing the ViewModel does not cancel the speech request.
        GlobalScope.launch(DispatcherProvider.io()) {
            val dayInfoSpeechManager = DaySpeechManager.instance
            // 每日语音播报
            dayInfoSpeechManager.speakDay(attentionCityEntity, todayItemEntity, DayInfoCallback(userClick, areaCode, autoPlay, this@QjVoiceViewModel))
        }
    }


    /**
     * Follows the same order as assembleDayInfo. The guard here reads SpeechManager.isVoiceReady,
     * and playback goes through VoiceBroadcastManager with a MonthInfoCallback.
     */
    fun assembleMonthInfo(
        activity: FragmentActivity,
        monthItem: QjVideo45DayItemBean?,
        areaCode: String,
        autoPlay: Boolean,
        userClick: Boolean = true,
        permissionCallback: PermissionCallback? = null
    ) {
        if (null == monthItem) {
            return
        }
        //当前的地区
        val attentionCityEntity = getAttentionCityEntity()

        // 检查权限
        if (!checkPermission(activity, autoPlay, areaCode, TYPE_MONTH)) {
            return
        }
        // 权限检查通过，执行权限回调
        permissionCallback?.onPermissionGranted()

        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + SpeechManager.isVoiceReady)
        if (userClick && SpeechManager.isVoiceReady) {
            ToastUtil.showWithGravity(
                QjMainApp.getContext().resources.getString(R.string.speech_file_downloading_hint),
                Gravity.CENTER
            )
            return
        }

        GlobalScope.launch(DispatcherProvider.io()) {
            VoiceBroadcastManager.instance.playVoiceBroadcast(
                attentionCityEntity,
                monthItem,
                MonthInfoCallback(userClick, areaCode, autoPlay, this@QjVoiceViewModel)
            )
        }

    }



    /**
     * Shows the launch ad on the main thread. An empty area code does nothing. PlayVoiceAdCallback
     * carries the type and area code so it can react to the ad's outcome. When checkPermission
     * calls this method, it passes no permissionCallback.
     */
    fun checkPlayVoice(activity: FragmentActivity, areaCode: String, type: Int, permissionCallback: PermissionCallback? = null) {
        GlobalScope.launch(DispatcherProvider.main()) {
            activity?.let {
                if (!TextUtils.isEmpty(areaCode)) {
                    AdPresenter2.instance.showLaunchAd(it, PlayVoiceAdCallback(permissionCallback, type, areaCode, this@QjVoiceViewModel, it))
                }
            }
        }
    }



    /**
     * Returns null when data, its alert list, or the list's contents are missing. Otherwise it
     * stores the list as JSON under the area code in MmkvStore and returns the same list. An empty
     * list leaves the previously stored JSON in place.
     */
    fun doAlertWarning(
        data: QjWeatherBean?,
        areaCode: String
    ): ArrayList<QjWarnWeatherPushEntity>? {
        if (data?.alertInfo == null) {
            return null
        }

        val warningList = data?.alertInfo ?: return null
        if (warningList.isEmpty()) {
            return null
        }

        MmkvStore.writeString(areaCode, JsonHelper.toJson(data?.alertInfo))
        return data?.alertInfo
    }

    /**
     * 将15天降水趋势数据存储到mmkv中
     */
    fun do15DaysRain(areaCode: String, info: D45RainTrend?) {
        if (info != null) {
            MmkvStore2.putCachedString(areaCode, JsonHelper.toJson(info))
        }
    }

    /**
     * The temperature trend uses the putCachedText and getCachedText pair. It shares the
     * D45RainTrend type with the rain trend.
     */
    fun do15DaysTemp(areaCode: String, info: D45RainTrend?) {
        if (info != null) {
            MmkvStore2.putCachedText(areaCode, JsonHelper.toJson(info))
        }
    }

    /**
     * 处理45天数据
     */
    fun do45Days(
        activity: Activity?,
        data: QjWeatherBean?,
        areaCode: String,
        temperature: String,
        callback: DaysForecastCallback
    ) {
        // A null activity returns without caching anything. A fresh d45Weather list is wrapped in
        // QjDays16Bean, cached, then parsed with the filter flag false. Without a fresh list the
        // cached bean is used. If there is no cache either, the callback is never invoked, and the
        // 45-day item keeps only its trend fields.
        if (activity == null) return
        val days45WeatherXList = data?.d45Weather
        if (days45WeatherXList != null) {
            val bean = QjDays16Bean().apply { days = days45WeatherXList }
            MmkvStore2.putDays16BeanCached(areaCode, bean)
            WeatherDataUtils.parseDays16Filtered(activity, bean, callback, false)
        } else {
            val cachedBean = MmkvStore2.getDays16BeanCached(areaCode) ?: return
            WeatherDataUtils.parseDays16Filtered(activity, cachedBean, callback, false)
        }
    }

    /**
     * 使用缓存数据
     */
    fun do45DaysCache(
        activity: Activity,
        areaCode: String,
        callback: DaysForecastCallback
    ) {
        // With no cache, the method returns without invoking the callback. This path uses
        // parseDays16Default, not the filtered parse that do45Days uses.
        val cachedBean = MmkvStore2.getDays16BeanCached(areaCode) ?: return
        WeatherDataUtils.parseDays16Default(activity, cachedBean, callback)
    }

    /**
     * 处理72小时的天气数据
     */
    fun do72Hours(
        activity: Activity?,
        data: QjWeatherBean?,
        realTimeBean: QjRealTimeWeatherBean?,
        areaCode: String,
        callback: HourlyCallback
    ) {
        // Fresh hours are cached before parsing, and otherwise the cached hours are used. Unlike
        // do45Days, a null activity is still passed on to the parser.
        if (data?.seventyTwoHours != null) {
            val bean = QjHours72Bean()
            bean.hours = data.seventyTwoHours
            WeatherMmkvCache.saveHourlyCache(areaCode, bean)
            WeatherDataUtils.parseHourlyForecast(activity, realTimeBean, bean, callback)
        } else {
            val cache: QjHours72Bean = WeatherMmkvCache.readHourlyCache("$areaCode")
            WeatherDataUtils.parseHourlyForecast(activity, realTimeBean, cache, callback)
        }
    }

    /**
     * 使用缓存的数据数据
     */
    fun do72HoursCache(
        activity: Activity,
        areaCode: String,
        realTimeWeatherBean: QjRealTimeWeatherBean?,
        callback: HourlyCallback
    ) {
        //如果还是缓存的 就直接取上次的数据
        val cache = WeatherMmkvCache.readHourlyCache("$areaCode")
        // Matches the cache branch of do72Hours but never looks at a response.
        WeatherDataUtils.parseHourlyForecast(activity, realTimeWeatherBean, cache, callback)
    }

    /**
     * Maps each ad event onto the ViewModel. TYPE_DAY drives dayPlay and
     * SpeechManager.isSpeechEnabled; TYPE_MONTH drives monthPlay and SpeechManager.isVoiceReady.
     * setVoicePlayStatus ignores any other type.
     */
    private class PlayVoiceAdCallback(
        private val permissionCallback: PermissionCallback?,
        private val type: Int,
        private val areaCode: String,
        private val model: QjVoiceViewModel,
        private val activity: Activity
    ) : PermissionDialogManager.PermissionCallbackAdapter(), AdController.OnAdListener {
        /**
         * Completion is handled as a dismissal, and onSkip is routed to onAdSkip.
         */
        override fun onComplete() = onAdDismissed()

        override fun onSkip() = onAdSkip()

        override fun onCountdown(timeLeft: Int) {}

        /**
         * Sets the play status to true. On API 23 and above it checks READ_PHONE_STATE; when that
         * permission is granted, it posts the area code to voiceDayPlay or voiceMonthPlay. Below
         * API 23 only the status changes.
         */
        override fun onAdDismissed() {
            model.setVoicePlayStatus(type, true)
            if (TYPE_DAY == type) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        permissionCallback?.onPermissionGranted()
                    } else {
                        model.voiceDayPlay.postValue(areaCode)
                    }
                }
            } else if (TYPE_MONTH == type) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        permissionCallback?.onPermissionGranted()
                    } else {
                        model.voiceMonthPlay.postValue(areaCode)
                    }
                }
            }
        }

        /**
         * Failing to show, skipping and clicking all set the status to true and raise the type's
         * SpeechManager flag. Once the flag is raised, a later user click in assembleDayInfo or
         * assembleMonthInfo shows the downloading toast and stops.
         */
        override fun onAdShowFailed() {
            model.setVoicePlayStatus(type, true)
            if (TYPE_DAY == type) {
                SpeechManager.isSpeechEnabled = true
            } else if (TYPE_MONTH == type) {
                SpeechManager.isVoiceReady = true
            }
        }

        /**
         * The only ad event that sets the play status to false. It still raises the SpeechManager
         * flag for the type.
         */
        override fun onAdShow() {
            model.setVoicePlayStatus(type, false)
            if (TYPE_DAY == type) {
                SpeechManager.isSpeechEnabled = true
            } else if (TYPE_MONTH == type) {
                SpeechManager.isVoiceReady = true
            }
        }

        override fun onAdSkip() {
            model.setVoicePlayStatus(type, true)
            if (TYPE_DAY == type) {
                SpeechManager.isSpeechEnabled = true
            } else if (TYPE_MONTH == type) {
                SpeechManager.isVoiceReady = true
            }
        }

        override fun onAdClick() {
            model.setVoicePlayStatus(type, true)
            if (TYPE_DAY == type) {
                SpeechManager.isSpeechEnabled = true
            } else if (TYPE_MONTH == type) {
                SpeechManager.isVoiceReady = true
            }
        }
    }

    /**
     * A null mergeList is ignored. Otherwise the callback builds a QjSpeechAudioEntity from the
     * area code with a suffix, a merge URL and the list, and plays it with VoicePlayManager.
     * voiceDayPlay is posted only for autoplay when the area code equals SettingsStore's current
     * primaryKey.
     */
    private class DayInfoCallback(
        private val userClick: Boolean,
        private val areaCode: String,
        private val autoPlay: Boolean,
        private val model: QjVoiceViewModel
    ) : VoiceDownloadListener {
        override fun onSuccess(mergeList: List<OsUrlEntity>?) {
            Logger2.logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mergeList)
            mergeList?.let {
                val entity = QjSpeechAudioEntity().apply {
                    setAreaCode(this@DayInfoCallback.areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    setMergeUrl(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    setSpeechMergeList(it)
                }
                VoicePlayManager.instance.playVoice(areaCode, entity)
                if (autoPlay &&
                    android.text.TextUtils.equals(
                        SettingsStore.instance.primaryKey,
                        areaCode
                    )
                ) model.voiceDayPlay.postValue(areaCode)
            }
        }

        /**
         * The hint shows only for user-started requests. It goes through runOnMainThread because
         * ToastUtil is called from this callback.
         */
        override fun onFailure(md5: String?) {
            super.onFailure(md5)
            if (userClick) QjMainApp.runOnMainThread { showDownloadingHint() }
        }

        private fun showDownloadingHint() {
            ToastUtil.showWithGravity(QjMainApp.getContext().resources.getString(R.string.speech_file_downloading_hint), Gravity.CENTER)
        }
    }

    /**
     * The month version of DayInfoCallback. It plays through VoicePlayManager2 and posts
     * voiceMonthPlay. It also calls super.onSuccess first, which DayInfoCallback does not.
     */
    private class MonthInfoCallback(
        private val userClick: Boolean,
        private val areaCode: String,
        private val autoPlay: Boolean,
        private val model: QjVoiceViewModel
    ) : VoiceDownloadListener {
        override fun onSuccess(mergeList: List<OsUrlEntity>?) {
            super.onSuccess(mergeList)
            if (mergeList != null) {
                val entity = QjSpeechAudioEntity().apply {
                    setAreaCode(this@MonthInfoCallback.areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    setMergeUrl(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    setSpeechMergeList(mergeList)
                }
                VoicePlayManager2.instance.play(areaCode, entity)
                if (autoPlay &&
                    android.text.TextUtils.equals(
                        SettingsStore.instance.primaryKey,
                        areaCode
                    )
                ) model.voiceMonthPlay.postValue(areaCode)
            }
        }

        override fun onFailure(md5: String?) {
            super.onFailure(md5)
            if (userClick) QjMainApp.runOnMainThread { showDownloadingHint() }
        }

        private fun showDownloadingHint() {
            ToastUtil.showWithGravity(QjMainApp.getContext().resources.getString(R.string.speech_file_downloading_hint), Gravity.CENTER)
        }
    }

    /**
     * With autoPlay set and the permission missing, it starts the ad flow and returns false.
     * Otherwise it returns the permission state as is. For example, autoPlay false and permission
     * denied returns false with no ad.
     */
    private fun checkPermission(activity: FragmentActivity, autoPlay: Boolean, areaCode: String, type: Int): Boolean {
        val hasPermission = ContextCompat.checkSelfPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PackageManager.PERMISSION_GRANTED
        if (autoPlay && !hasPermission) {
            checkPlayVoice(activity, areaCode, type)
            return false
        }
        return hasPermission
    }

    /**
     * 对外提供设置播放状态的方法
     */
    fun setVoicePlayStatus(type: Int, status: Boolean) {
        // Any type other than TYPE_DAY or TYPE_MONTH changes nothing. The method uses setValue, so
        // it must be called on the main thread.
        if (TYPE_DAY == type) {
            dayPlay.value = status
        } else if (TYPE_MONTH == type) {
            monthPlay.value = status
        }
    }

    fun requestData(activity: Activity) {
        // Uses play type 82, the same value that parseCacheData passes to addItemNotify.
        requestData(activity, 82)
    }

    fun requestData(activity: Activity, type: Int, source: String? = null) {
        // viewModelScope runs this on the main dispatcher. parseData then moves its own work to
        // IO.
        viewModelScope.launch {
            try {
                coroutineScope {
                    val map = ParamsCollector.getInstance().buildParams()

                    val api = RetrofitHolder.RetrofitInstance.instance.retrofit!!
                        .create(VoiceApi::class.java)

                    val response = api.fetchWeather(KEYS_OTHER, map)

                    // A null response clears responseData without falling back to the cache, so
                    // both getters then return null.
                    if (response == null) {
                        responseData.value = null
                        return@coroutineScope
                    }
                    try {
                        // A failed response or null data throws into the inner catch, which falls
                        // back to cached data. The outer catch covers failures while building the
                        // params, creating the API, or calling fetchWeather.
                        if (!response.isSuccess) {
                            throw RuntimeException(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                        }
                        val data = response.data  ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        parseData(activity, data, type, source)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        parseCacheData(activity)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                parseCacheData(activity)
            }
        }
    }

    /**
     * Returns the first QjVideoTodayItemBean in the list, which addItemNotify places first when it
     * exists. Returns null when there is no value or no such item.
     */
    fun getTodayItemBean(): QjVideoTodayItemBean? {
        if(responseData.value == null){
            return null
        }

        val list = responseData.value?.list

        list?.let {
            for (i in 0 until it.size) {
                val bean = it.get(i)
                if(bean is QjVideoTodayItemBean){
                    return bean
                }
            }
        }
        return  null
    }

    /**
     * Returns the first QjVideo45DayItemBean, which addItemNotify places last. Returns null when
     * there is no value or no such item.
     */
    fun getMonthItemBean(): QjVideo45DayItemBean? {
        if(responseData.value == null){
            return null
        }

        val list = responseData.value?.list

        list?.let {
            for (i in 0 until it.size) {
                val bean = it.get(i)
                if(bean is QjVideo45DayItemBean){
                    return bean
                }
            }
        }
        return  null
    }

    /**
     * 如果抛异常，就使用缓存数据
     */
    fun parseCacheData(activity: Activity) {
        // Runs on viewModelScope's main dispatcher, so the cache reads and getRealTimeWeather run
        // there before the final withContext.
        viewModelScope.launch {
            if (activity == null) {
                return@launch
            }
            val areaCode = SettingsStore.instance.primaryKey
            val cityEntity = AdController.instance.findCity(areaCode)
            val cityName = if (cityEntity != null) cityEntity.cityName else SettingsStore.instance.secondaryKey
            val qjVideoTodayItemBean = QjVideoTodayItemBean()
            qjVideoTodayItemBean.areaCode = areaCode
            val realBean = RealTimeWeatherHelper.getRealTimeWeather(activity, areaCode, cityName)


            // Same handling as in parseData, except no temperature is kept, because do45DaysCache
            // does not take one.
            if (realBean != null) {
                if (cityEntity != null) {
                    realBean.setIsLoactionCity(cityEntity.isPositionCity())
                }
                WeatherCacheStore.saveWeatherBean(areaCode, realBean)
                qjVideoTodayItemBean.cityName = cityName
                qjVideoTodayItemBean.realTime = realBean
            }

            val hourItemBean = QjHours72ItemBean()
            qjVideoTodayItemBean.tsHours72ItemBean = hourItemBean

            //这里的天气信息，使用的上次查询成功的本地数据
            do72HoursCache(activity, areaCode, realBean, HourlyCacheCallback(qjVideoTodayItemBean))
            val drourEntity = QjVideo45DayItemBean()

            do45DaysCache(activity, areaCode, DaysCacheCallback(drourEntity, qjVideoTodayItemBean))
            //这里单独设置15日预测温度
            val day15TempTrendInfoStr = MmkvStore2.getCachedText(areaCode)
            if (!TextUtils.isEmpty(day15TempTrendInfoStr)) {
                drourEntity.day15TempTrend = JsonHelper.fromJson(
                    day15TempTrendInfoStr,
                    D45RainTrend::class.java
                )
            }

            //这里单独设置15日降水
            val day15RainTrendInfoStr = MmkvStore2.getCachedString(areaCode)
            if (!TextUtils.isEmpty(day15RainTrendInfoStr)) {
                drourEntity.day15RainTrend = JsonHelper.fromJson(
                    day15RainTrendInfoStr,
                    D45RainTrend::class.java
                )
            }
            withContext(DispatcherProvider.main()) {
                // Always passes play type 82 and cacheData true. source keeps its default of null.
                addItemNotify(
                    qjVideoTodayItemBean, drourEntity, 82, true
                )
            }
        }
    }

    /**
     * assembleDayInfo and assembleMonthInfo call this once their permission check passes, before
     * the downloading guard.
     */
    interface PermissionCallback {
        fun onPermissionGranted()
    }

    /**
     * TYPE_DAY is 1 and TYPE_MONTH is 2. setVoicePlayStatus and PlayVoiceAdCallback compare
     * against them to choose between the day and 45-day LiveData and flags.
     */
    companion object {
        /**
         * 播放天气直播
         */
        @JvmField
        val TYPE_DAY = 1

        /**
         * 播放45天天气直播
         */
        @JvmField
        val TYPE_MONTH = 2
    }


}
