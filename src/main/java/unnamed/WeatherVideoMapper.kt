/*
 * Builds the item for the attention city from a WeatherBean: area code, real-time weather with
 * city name, alert list, today's and tomorrow's daily entries, and the hourly rain trend. It
 * returns null when there is no attention city or its area code is empty. The companion exposes
 * one shared Mapper through toTodayItem.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.weather.Days16Bean
import com.comm.common_res.entity.weather.RealTimeWeatherBean
import com.comm.common_res.entity.weather.WarnWeatherPushEntity
import com.comm.common_res.entity.weather.WeatherBean
import com.pridenor.main.modules.desktoptools.voice.bean.QjVideoTodayItemBean
import com.service.dbcitys.entity.AttentionCityEntity
import java.util.ArrayList

/**
 * 将WeatherBean转换为语音播报的数据
 *
 */
class WeatherVideoMapper {
    class Mapper {
        /**
         * Null and empty alert lists both yield null, so callers see null rather than an empty
         * list.
         */
        fun getWarnList(weatherBean: WeatherBean): ArrayList<WarnWeatherPushEntity>? {
            return if (weatherBean.alertInfo == null) {
                null
            } else if (weatherBean.alertInfo.isEmpty()) {
                null
            } else {
                weatherBean.alertInfo
            }
        }

        //天气数据转换
        fun convertToTodayItem(data: WeatherBean): QjVideoTodayItemBean? {
            val cityEntity: AttentionCityEntity? = CityManager.getInstance().getAttentionCity()
            if (cityEntity == null || TextUtils.isEmpty(cityEntity.getAreaCode())) {
                return null
            }
            val result = QjVideoTodayItemBean()
            result.areaCode = cityEntity.getAreaCode()
            val realTimeWeatherBean: RealTimeWeatherBean? = data.realTime
            val days16Bean: Days16Bean = data.sixteenDay
            if (realTimeWeatherBean != null) {
                //当前城市是否定位
                realTimeWeatherBean.setIsLoactionCity(cityEntity.isPositionCity())
                result.cityName = cityEntity.getCityName()
                result.realTime = realTimeWeatherBean
            }
            if (data.alertInfo != null) {
                result.warnList = getWarnList(data)
            }
            val dayList: MutableList<D45WeatherX> = mutableListOf()
            val size: Int = days16Bean.days.size
            if (size > 0) {
                // The entry dated on the current day is added, then the one at the very next
                // index; for dates [yesterday, today, tomorrow] the list holds indexes 1 and 2,
                // with today last it holds one entry, and with no match it stays empty.
                var todayIndex = -1
                for (i in 0 until size) {
                    val dayWeather: D45WeatherX? = days16Bean.days.get(i)
                    // Null or zero-dated entries are skipped, and one right after today is not
                    // replaced by a later entry, so tomorrow is then missing.
                    if (dayWeather != null && dayWeather.getDate() != 0L) {
                        if (DateUtils4.isSameDay(System.currentTimeMillis(), dayWeather.getDate())) {
                            dayList.add(dayWeather)
                            todayIndex = i
                        }

                        //明天信息
                        if (todayIndex >= 0 && todayIndex + 1 == i) {
                            dayList.add(dayWeather)
                        }
                    }
                }
            }
            result.day2List = dayList
            result.hourRainTrendBean = data.hourRainTrend
            return result
        }
    }

    companion object {
        @JvmField
        val mapper: Mapper = Mapper()

        @JvmStatic
        fun toTodayItem(bean: WeatherBean): QjVideoTodayItemBean? {
            return mapper.convertToTodayItem(bean)
        }
    }
}
