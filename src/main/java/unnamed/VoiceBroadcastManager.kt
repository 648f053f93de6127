/*
 * Builds the monthly voice broadcast data for one city and hands it to SpeechManager for download.
 * playVoiceBroadcast calls fillSpeechModel, which replaces speechModel with a new
 * OsSpeechMonthModel filled from the city entity and the 45-day weather bean. Only when the fill
 * succeeds does playVoiceBroadcast pass that model on with the caller's listener. The single
 * instance keeps speechModel and two date formatters between calls, so each broadcast overwrites
 * the previous model.
 */
package unnamed

import android.text.TextUtils
import com.jalriria.ossservice.data.OsDayEntity
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.pridenor.weather.main.bean.item.QjVideo45DayItemBean
import com.service.dbcitys.entity.AttentionCityEntity
import java.text.SimpleDateFormat

/**
 * 语音播报方案类
 * */
class VoiceBroadcastManager private constructor() {

    companion object {
        private val tag = StringFog.decrypt(byteArrayOf(), byteArrayOf())


        /**
         * The holder object creates the one instance when it is first accessed, and the private
         * constructor prevents any other instances.
         */
        val instance: VoiceBroadcastManager = InstanceHolder.instance
    }

    private object InstanceHolder {
        val instance = VoiceBroadcastManager()
    }

    /**
     * Public, so the last model built stays readable after a broadcast; it is null until the first
     * fill that gets past the null checks.
     */
    var speechModel: OsSpeechMonthModel? = null
    /**
     * SimpleDateFormat keeps mutable state, so these shared formatters should be used from one
     * thread at a time.
     */
    private val monthFormat = SimpleDateFormat(StringFog.decrypt(byteArrayOf(), byteArrayOf()))
    private val dayFormat = SimpleDateFormat(StringFog.decrypt(byteArrayOf(), byteArrayOf()))


    /**
     * 根据城市与45日天气数据生成播报模型数据
     * */
    private fun fillSpeechModel(mBean: AttentionCityEntity?, mData: QjVideo45DayItemBean?): Boolean {
        if (mBean != null && mData != null) {
            // A missing 15-day temperature trend stops the fill before speechModel is replaced, so
            // the old model survives that call.
            mData.day15TempTrend ?: return false

            // A city that is not the located city always uses its own areaCode. The located city
            // uses its own parentAreaCode when that is non-empty, otherwise the location city's
            // parentAreaCode when that is non-empty, and otherwise its own areaCode.
            var daZoneCode = mBean.areaCode
            val areaName = mBean.areaCode
            if (mBean.isPositionCity) {
                if (!TextUtils.isEmpty(mBean.parentAreaCode))
                    daZoneCode = mBean.parentAreaCode
                else {
                    val adBean = LocationCityManager.getInstance().getLocationCity()
                    if (adBean != null && !TextUtils.isEmpty(adBean.parentAreaCode))
                        daZoneCode = adBean.parentAreaCode
                }
            }

            val trend45DayBean = mData.day15RainTrend
            var trend45DayList = trend45DayBean?.dayInfos

            // The !! throws if the chosen code is null, which happens when areaCode is null and no
            // parent code replaced it.
            speechModel = OsSpeechMonthModel(daZoneCode!!)
            /**************** 45日天气 日列表数据 **********************/
            if (trend45DayList != null && !trend45DayList.isEmpty()) {
                // dayNum records the full list length (45 entries give "45"), but only the first
                // entry below becomes an OsDayEntity.
                speechModel?.dayNum = trend45DayList.size.toString() + ""


                val dayList = ArrayList<OsDayEntity>()
                val trend45 = trend45DayList[0]
                // If the first entry is null, dayList is not set on the new model.
                trend45?.let {
                    val dayEntity = OsDayEntity("")
                    dayEntity.month = monthFormat.format(it.date)
                    dayEntity.day = dayFormat.format(it.date)
                    dayEntity.skycon = it!!.weatherDesc
                    dayList.add(dayEntity)
                    speechModel?.dayList = dayList
                }
            }

            /**************** 45日天气 趋势数据 **********************/
            val trend45TrendBean = mData.day15TempTrend
            trend45TrendBean?.let {

                val heatDay = trend45TrendBean?.heatDays
                // The heat-up fields are filled unless heatDays is exactly 0, with the month and
                // day both formatted from heatDate.
                if (heatDay == null || heatDay != 0) {
                    speechModel?.heatUpTime = heatDay.toString() + ""
                    speechModel?.heatUpMonth = monthFormat.format(mData.day15TempTrend?.heatDate)
                    speechModel?.heatUpDay = dayFormat.format(mData.day15TempTrend?.heatDate)
                    //最高温度
                    speechModel?.maxTemper = it.headTemp
                }
                val coolDay = trend45TrendBean?.coolDays
                // The same rule applies to the cooling fields, which use coolDays and coolDate.
                if (coolDay != 0) {
                    speechModel?.heatDownTime = coolDay.toString() + ""
                    speechModel?.heatDownMonth = monthFormat.format(mData.day15TempTrend?.coolDate)
                    speechModel?.heatDownDay = dayFormat.format(mData.day15TempTrend?.coolDate)
                    //最低温度
                    speechModel?.minTemper = it.coolTemp
                }


                // The difference fields are filled whenever the trend exists, with no count check.
                speechModel?.diffMonth = monthFormat.format(trend45TrendBean?.diffDay)
                speechModel?.diffDay = dayFormat.format(trend45TrendBean?.diffDay)
                speechModel?.diffTemper = it.diffTemp

            }

            // Success does not require any day entries; a null or empty day list still returns
            // true.
            return true
        } else {
            return false
        }
    }


    /**
     * 播报语音
     */
    fun playVoiceBroadcast(mBean: AttentionCityEntity, mData: QjVideo45DayItemBean, voiceDownListener: VoiceDownloadListener?) {
        Logger.e(tag, StringFog.decrypt(byteArrayOf(), byteArrayOf()))
        // Because both parameters are non-null, a false result can only come from a missing
        // day15TempTrend, and then nothing is downloaded.
        if (!fillSpeechModel(mBean, mData)) {
            return
        }


        //通知更新语音播报数据
        speechModel?.let { SpeechManager.downloadMonthSpeech(it, voiceDownListener) }

    }
}
