/*
 * Builds a spoken daily weather summary for a city and hands it to VoiceBroadcaster for download.
 * buildSpeechModel validates the city and today item and resolves the broadcast city code. It then
 * fills a new OsSpeechDayModel from real-time, today, tomorrow, warning and rain-trend data.
 * speakDay calls it and downloads only when it succeeds. One instance, reached through the
 * companion's instance, holds the latest model in a field that each successful build replaces.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_res.entity.D45WeatherX
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.main.bean.item.QjVideoTodayItemBean
import com.service.dbcitys.entity.AttentionCityEntity

/**
 * 当天语音管理
 */
class DaySpeechManager private constructor() {
    @JvmField
    var model: OsSpeechDayModel? = null

    /**
     * 构建语音播报数据
     */
    fun buildSpeechModel(city: AttentionCityEntity?, dayBean: QjVideoTodayItemBean?): Boolean {
        // Returns false without touching model when input is missing; model is replaced only after
        // every check passes, at the assignment below.
        if (city == null || dayBean == null) {
            return false
        }
        var cityCode = city.areaCode
        val originalCityCode = city.areaCode
        // For a position city the code becomes its parentAreaCode, else the stored position city's
        // parentAreaCode, else it stays its own areaCode.
        if (city.isPositionCity) {
            //用parentCityCode代替cityCode
            if (!TextUtils.isEmpty(city.parentAreaCode)) {
                cityCode = city.parentAreaCode
            } else {
                val cityEntityThis: AttentionCityEntity? = CityDatabase.getInstance().getPositionCity()
                if (cityEntityThis != null) {
                    if (!TextUtils.isEmpty(cityEntityThis.parentAreaCode)) {
                        cityCode = cityEntityThis.parentAreaCode
                    }
                }
            }
        }
        val realTime: QjRealTimeWeatherBean? = dayBean.realTime
        if (realTime == null) {
            return false
        }
        val day45List = dayBean.day2List
        if (day45List == null || day45List.isEmpty()) {
            return false
        }
        val today45: D45WeatherX? = dayBean.day2List.get(0)
        var tomorrow45: D45WeatherX? = null
        // Two entries are required: with a one-entry list tomorrow45 stays null and the build
        // returns false.
        if (dayBean.day2List.size >= 2) {
            tomorrow45 = dayBean.day2List.get(1)
        }
        if (today45 == null || tomorrow45 == null) {
            return false
        }
        model = OsSpeechDayModel(cityCode)
        if (dayBean.warnList != null) {
            val warningTitles: MutableList<String> = ArrayList<String>()
            // Each non-null warning becomes type plus level plus a decoded suffix; an empty
            // warnList yields an empty alert list.
            for (xbdWarningTitleEntity in dayBean.warnList) {
                if (xbdWarningTitleEntity == null) {
                    //跳过空的预警数据
                    continue
                }
                warningTitles.add(
                    xbdWarningTitleEntity.type + xbdWarningTitleEntity.level +
                            StringDecoder.decode(
                                byteArrayOf(), byteArrayOf()
                            )
                )
            }
            model?.setAlertList(warningTitles)
        }
        model?.setAqi(realTime.apiDesc)
        model?.setCurrentSkycon(AqiUtils.getWeatherTitle(realTime.skycon))
        // Rounded to the nearest whole degree, e.g. 23.5 becomes 24.
        model?.setCurrentTemper(Math.round(realTime.temperature).toInt())
        val windDirection = today45.getWindDirection()
        val windLevel = today45.getWindValue()
        val windDirection2 = realTime.windDirectionDesc
        val windLevel2 = realTime.windSpeedDesc
        // Wind direction and level in the model come from the real-time data.
        model?.setWindDirection(windDirection2)
        model?.setWindLevel(windLevel2)
        if (today45.getSkycon() != null) {
            model?.setSkycon(today45.getSkycon()?.getWeatherDesc())
            model?.setSkycon(AqiUtils.getSkyconDescription(today45.getSkycon()))
        }
        val todayMaxTemper = today45.maxTemp
        val todayMinTemper = today45.minTemp
        model?.setMaxTemper(todayMaxTemper)
        model?.setMinTemper(todayMinTemper)
        // Spread between high and low, e.g. 30 and 22 give 8; tomorrow's spread is computed the
        // same way below.
        model?.setDiffTemper(todayMaxTemper - todayMinTemper)
        val hourRainTrendBean = dayBean.hourRainTrendBean
        // Rain-trend fields stay unset when there is no trend data.
        if (hourRainTrendBean != null) {
            model?.setToRainEnd(hourRainTrendBean.isRaining)
            model?.setToday(hourRainTrendBean.isToday())
            model?.setNextTime(hourRainTrendBean.getTime())
            model?.setNextSkycon(AqiUtils.getWeatherTitle(hourRainTrendBean.skycon))
        }
        if (tomorrow45.getSkycon() != null) {
            model?.setSkyconTmr(AqiUtils.getSkyconDescription(tomorrow45.getSkycon()))
        }
        val tmrMaxTemper = tomorrow45.maxTemp
        val tmrMinTemper = tomorrow45.minTemp
        model?.setMaxTmrTemper(tmrMaxTemper)
        model?.setMinTmrTemper(tmrMinTemper)
        model?.setDiffTmrTemper(tmrMaxTemper - tmrMinTemper)
        // Flags whether the input city is a position city, whichever code was chosen above.
        model?.setLocationCity(city.isPositionCity)
        return true
    }

    fun speakDay(
        city: AttentionCityEntity,
        dayBean: QjVideoTodayItemBean,
        voiceDownListener: VoiceDownloadListener?
    ) {
        LogUtil.Logger.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Nothing is downloaded when the build fails, even if an earlier model is still held.
        if (!buildSpeechModel(city, dayBean)) {
            return
        }
        if (model != null) {
            VoiceBroadcaster.downloadDaySpeech(model!!, voiceDownListener)
        }
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Backed by Holder, a Kotlin object created on first access, so all callers share one
         * manager.
         */
        @JvmStatic
        val instance: DaySpeechManager = Holder.holder
    }

    /**
     * 单例持有者
     */
    object Holder {
        val holder = DaySpeechManager()
    }
}
