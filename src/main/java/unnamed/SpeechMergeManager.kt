/*
 * Turns a followed city and its day weather bundle into a speech model, then asks the app service
 * to download the matching voice. startMerge calls fillModel, which checks the inputs, picks an
 * area code, builds a new OsSpeechDayModel, and copies in the realtime, today, tomorrow, warning
 * and rain-trend values. startMerge then passes that model to AppServiceManager.downloadVoice
 * together with the caller's listener. The model lives in a single field of one process-wide
 * instance, so each successful fill replaces the previous model. A failed fill leaves the old
 * model in place and skips the download.
 */
package unnamed

import android.text.TextUtils
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.pridenor.main.modules.desktoptools.voice.bean.QjVideoTodayItemBean
import com.service.dbcitys.entity.AttentionCityEntity

/**
 * The constructor is private; the only instance is the one SingletonHolder builds.
 */
class SpeechMergeManager private constructor() {

    companion object {
        private val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * Every getInstance call returns this same object.
         */
        private val instance: SpeechMergeManager = SingletonHolder.holder

        fun getInstance(): SpeechMergeManager {
            return instance
        }
    }

    object SingletonHolder {
        val holder = SpeechMergeManager()
    }

    /**
     * Each successful fillModel replaces this model, and startMerge reads it right after.
     */
    private var speechDayModel: OsSpeechDayModel? = null

    /**
     * Returns false without touching speechDayModel when either argument is null, realTime is
     * missing, day2List is null or empty, or its first two entries are not both present. For
     * example, a day2List with one entry makes dayTomorrow null and returns false.
     */
    fun fillModel(attentionCityEntity: AttentionCityEntity?, dayBeanXt: QjVideoTodayItemBean?): Boolean {
        if (attentionCityEntity == null || dayBeanXt == null) {
            return false
        }
        val cityCode = attentionCityEntity.getAreaCode()
        attentionCityEntity.getAreaCode()
        var areaCodeSrc = cityCode
        // A located city uses its parent area code, falling back to the stored position city
        if (attentionCityEntity.isPositionCity()) {
            // For a position city the order is its own parent code, then the stored position
            // city's parent code, then its own area code; if both parent codes are empty, cityCode
            // is used.
            areaCodeSrc = if (!TextUtils.isEmpty(attentionCityEntity.getParentAreaCode())) {
                attentionCityEntity.getParentAreaCode()
            } else {
                val locationCityEntity = AttentionCityManager.getInstance().getPositionCity()
                if (locationCityEntity != null && !TextUtils.isEmpty(locationCityEntity.getParentAreaCode())) {
                    locationCityEntity.getParentAreaCode()
                } else {
                    cityCode
                }
            }
        }
        val realTimeWeatherBean = dayBeanXt.realTime
        if (realTimeWeatherBean == null) {
            return false
        }
        val dayWeatherBeans = dayBeanXt.day2List
        if (dayWeatherBeans == null || dayWeatherBeans.isEmpty()) {
            return false
        }
        val dayToday = dayWeatherBeans[0]
        val dayTomorrow = if (dayWeatherBeans.size >= 2) dayWeatherBeans[1] else null
        if (dayToday == null || dayTomorrow == null) {
            return false
        }
        // The model is created only after every check has passed, so rejected input never leaves a
        // half-filled model.
        speechDayModel = OsSpeechDayModel(areaCodeSrc)
        val warnWeatherPushEntities = dayBeanXt.warnList
        if (warnWeatherPushEntities != null) {
            val arrayList = ArrayList<String>()
            for (warnWeatherPushEntity in warnWeatherPushEntities) {
                if (warnWeatherPushEntity != null) {
                    // Each non-null warning becomes its type, level and a fixed suffix joined
                    // together; null entries are skipped, and a null warnList leaves the alert
                    // list unset.
                    arrayList.add(warnWeatherPushEntity.type + warnWeatherPushEntity.level + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
            speechDayModel?.setAlertList(arrayList)
        }
        speechDayModel?.setAqi(realTimeWeatherBean.apiDesc)
        speechDayModel?.setCurrentSkycon(AqiUtils.getWeatherTitle(realTimeWeatherBean.skycon))
        // Rounds to the nearest whole degree with halves going up, so 23.5 becomes 24 and -0.5
        // becomes 0.
        speechDayModel?.setCurrentTemper(Math.round(realTimeWeatherBean.getTemperature()).toInt())
        dayToday.getWindDirection()
        dayToday.getWindValue()
        // The current wind comes from the realtime values, not from today's forecast entry.
        val windDirection = realTimeWeatherBean.windDirectionDesc
        val windLevel = realTimeWeatherBean.windSpeedDesc
        speechDayModel?.setWindDirection(windDirection)
        speechDayModel?.setWindLevel(windLevel)
        // Today's sky text is set only when today's forecast entry has a skycon.
        if (dayToday.getSkycon() != null) {
            val skycon = dayToday.getSkycon()
            speechDayModel?.setSkycon(skycon?.getWeatherDesc())
            speechDayModel?.setSkycon(AqiUtils.getSkyconDescription(dayToday.getSkycon()))
        }
        val maxTemperToday = dayToday.maxTemp
        val minTemperToday = dayToday.minTemp
        speechDayModel?.setMaxTemper(maxTemperToday)
        speechDayModel?.setMinTemper(minTemperToday)
        // The spread is max minus min, so 30 and 22 give 8; tomorrow's spread below is computed
        // the same way.
        speechDayModel?.setDiffTemper(maxTemperToday - minTemperToday)
        val hourRainTrendBean = dayBeanXt.hourRainTrendBean
        // Without a rain trend, the rain-end, today, next-time and next-skycon fields are not set.
        if (hourRainTrendBean != null) {
            speechDayModel?.setToRainEnd(hourRainTrendBean.isRaining)
            speechDayModel?.setToday(hourRainTrendBean.isToday())
            speechDayModel?.setNextTime(hourRainTrendBean.getTime())
            speechDayModel?.setNextSkycon(AqiUtils.getWeatherTitle(hourRainTrendBean.skycon))
        }
        // Tomorrow's sky text is set only when tomorrow's entry has a skycon.
        if (dayTomorrow.getSkycon() != null) {
            speechDayModel?.setSkyconTmr(AqiUtils.getSkyconDescription(dayTomorrow.getSkycon()))
        }
        val maxTemperTomorrow = dayTomorrow.maxTemp
        val minTemperTomorrow = dayTomorrow.minTemp
        speechDayModel?.setMaxTmrTemper(maxTemperTomorrow)
        speechDayModel?.setMinTmrTemper(minTemperTomorrow)
        speechDayModel?.setDiffTmrTemper(maxTemperTomorrow - minTemperTomorrow)
        // Marks whether the speech is for the located city, the same test that chose the area code
        // above.
        speechDayModel?.setLocationCity(attentionCityEntity.isPositionCity())
        return true
    }

    /**
     * Logs the start, then downloads only if fillModel succeeds; on failure it returns without
     * calling voiceDownListener.
     */
    fun startMerge(attentionCityEntity: AttentionCityEntity, dayBeanXt: QjVideoTodayItemBean, voiceDownListener: SpeechMergeCallback?) {
        LogUtil.Logger.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (!fillModel(attentionCityEntity, dayBeanXt)) {
            return
        }
        if (speechDayModel != null) {
            // The listener is passed to the download as given, and it may be null.
            AppServiceManager.downloadVoice(speechDayModel!!, voiceDownListener)
        }
    }
}
