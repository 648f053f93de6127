/*
 * Holds one location's weather response as Gson-mapped fields, many of them encoded strings that
 * stay encoded until a get-method decodes them. Two decoders are used: WeatherCipher.decrypt for
 * the 45-day list, the three-day comparison and typhoon data, and CodecUtils.decode for minute
 * rain, trend and weather-map data. JsonHelper or Gson then parses the decoded text. Each getter
 * decodes again on every call and stores nothing, and most return null on empty input or a parse
 * exception. getWeatherChartData builds a ChartAssembleBean from the minute images plus wind,
 * humidity and temperature frames that share one bounding box.
 */
package com.pridenor.weather.main.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.Day3Compare
import com.comm.common_res.entity.DayCollectCity
import com.comm.common_res.entity.MinutelyShowerImages
import com.comm.common_res.entity.TsGraphicBean
import com.comm.common_res.entity.WeatherDescBean
import com.comm.common_res.entity.WeatherReminderInfo
import com.comm.common_res.entity.weather.WaterEntity
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew
import com.pridenor.weather.entitys.QjHourRainTrendBean
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity
import com.pridenor.weather.main.banner.QjLivingEntity
import kotlin.jvm.JvmField
import unnamed.CodecUtils
import unnamed.JsonHelper
import unnamed.StringDecoder
import unnamed.WeatherCipher
import unnamed.WeatherDataUtils

class QjWeatherBean() : Parcelable {
    /**
     * 实况天气
     */
    @JvmField
    var realTime: QjRealTimeWeatherBean? = null

    /**
     * 空气质量
     */
    @SerializedName("real_aqi")
    var realAqiBean: QjRealAqiBean? = null

    /**
     * 72小时天气
     */
    @SerializedName("h24_weather")
    @JvmField
    var seventyTwoHours: ArrayList<QjHours72Bean.HoursEntity>? = null

    /**
     * 360小时天气
     */
    var threeHundredSixtyHours: SeventyTwoHoursBean? = null
    /**
     * 45天天气
     */
    @SerializedName("d45_weather")
    var weatherData: String? = null

    /**
     * 当日天气指数
     */
    @SerializedName("weather_day_index_desc")
    var weatherDesc: WeatherDescBean? = null

    /**
     * 60分钟降水概率
     */
    @SerializedName("minutes_img")
    var minutesImage: String? = null

    /**
     * 60分钟降水量
     */
    @SerializedName("minutes_rain")
    var minutesRain: String? = null

    /**
     * 天气地图
     */
    @SerializedName("weather_map_caiyun")
    var weatherMap: String? = null

    /**
     * 小时降水趋势
     */
    @SerializedName("hour_rain_trend")
    var hourRainTrend: QjHourRainTrendBean? = null

    /**
     * Encrypted three-day comparison text; getDay3Compare decrypts it with WeatherCipher and
     * parses it into a Day3Compare.
     */
    @SerializedName("day3_compare")
    var day3CompareData: String? = null

    @SerializedName("weather_day_pop")
    var weatherReminder: WeatherReminderInfo? = null

    @SerializedName("hour_focus_v2")
    var hourFocus: QjHourFocusBean? = null

    @SerializedName("day_collect_city")
    var attention: ArrayList<DayCollectCity>? = null

    /**
     * The four trend strings are CodecUtils-encoded JSON. Each has its own get...Info method that
     * decodes it into a D45RainTrend, the temperature trends included.
     */
    @SerializedName("d45_temp_trend")
    var days45TempTrend: String? = null

    @SerializedName("d15_temp_trend")
    var days15TempTrend: String? = null

    @SerializedName("d45_rain_trend")
    var days45RainTrend: String? = null

    @SerializedName("d15_rain_trend")
    var days15RainTrend: String? = null

    /**
     * 气象预警
     */
    @SerializedName("alert")
    @JvmField
    var alertInfo: ArrayList<QjWarnWeatherPushEntity>? = null

    /**
     * 台风预警
     */
    @SerializedName("typhoon_v3")
    var typhoon: String? = null

    /**
     * 主页轮播数据
     */
    @SerializedName("living_list")
    @JvmField
    var living: ArrayList<QjLivingEntity>? = null

    // Kotlin callers read these get-functions as properties; Java keeps the functions.
    @get:JvmName("d45Weather") val d45Weather: List<D45WeatherX>? get() = getD45Weather()
    /**
     * Each property calls its get-function on every read, so every access repeats the decode and
     * parse. The JvmName keeps a property getter from taking the same JVM signature as the
     * function it wraps, such as getD45Weather.
     */
    @get:JvmName("minutesRainInfo") val minutesRainInfo: WaterEntity? get() = getMinutesRainInfo()
    @get:JvmName("days15TempTrendInfo") val days15TempTrendInfo: D45RainTrend? get() = getDays15TempTrendInfo()
    @get:JvmName("days15RainTrendInfo") val days15RainTrendInfo: D45RainTrend? get() = getDays15RainTrendInfo()

    /**
     * Parses through a TypeToken so the List element type D45WeatherX survives, which a plain
     * class literal would lose. Returns null on an empty field, empty decrypted text or a parse
     * exception.
     */
    fun getD45Weather(): List<D45WeatherX>? {
        if (!TextUtils.isEmpty(weatherData)) {
            val decrypt = WeatherCipher.decrypt(
                weatherData!!
            )
            if (!TextUtils.isEmpty(decrypt)) {
                val type = object : TypeToken<List<D45WeatherX>>() {}.type
                try {
                    return JsonHelper.fromJson(decrypt, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    /**
     * Decodes with CodecUtils and parses without first checking the decoded text for emptiness.
     * Returns null if the field is empty or parsing throws.
     */
    fun getMinutesImagesInfo(): MinutelyShowerImages? {
        if (!TextUtils.isEmpty(minutesImage)) {
            val decode = CodecUtils.decode(minutesImage)
            try {
                return JsonHelper.fromJson(decode, MinutelyShowerImages::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Follows the same decode-then-parse path as getMinutesImagesInfo and yields a WaterEntity or
     * null.
     */
    fun getMinutesRainInfo(): WaterEntity? {
        if (!TextUtils.isEmpty(minutesRain)) {
            val decode = CodecUtils.decode(minutesRain)
            try {
                return JsonHelper.fromJson(decode, WaterEntity::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Only a null field returns early; an empty string still goes to decrypt. No catch is present,
     * so exceptions from decrypt or parseTyphoonList reach the caller. Only the first typhoon in
     * the parsed list is returned, and null comes back for a null or empty list.
     */
    fun getTyphoonInfo(): QjTyphoonSingleNew? {
        val typhoon = this.typhoon
        if (typhoon == null) {
            return null
        }
        val decrypt = WeatherCipher.decrypt(
            typhoon
        )
        val typhoonList: List<QjTyphoonSingleNew>? = WeatherDataUtils.parseTyphoonList(decrypt)
        if (typhoonList == null || typhoonList.isEmpty()) {
            return null
        }
        return typhoonList[0]
    }

    /**
     * The four trend getters share one shape: decode with CodecUtils, parse to D45RainTrend, and
     * return null on an empty field or an exception.
     */
    fun getDays45TempTrendInfo(): D45RainTrend? {
        if (!TextUtils.isEmpty(days45TempTrend)) {
            val decode = CodecUtils.decode(days45TempTrend)
            try {
                return JsonHelper.fromJson(decode, D45RainTrend::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun getDays15TempTrendInfo(): D45RainTrend? {
        if (!TextUtils.isEmpty(days15TempTrend)) {
            val decode = CodecUtils.decode(days15TempTrend)
            try {
                return JsonHelper.fromJson(decode, D45RainTrend::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun getDays45RainTrendInfo(): D45RainTrend? {
        if (!TextUtils.isEmpty(days45RainTrend)) {
            val decode = CodecUtils.decode(days45RainTrend)
            try {
                return JsonHelper.fromJson(decode, D45RainTrend::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun getDays15RainTrendInfo(): D45RainTrend? {
        if (!TextUtils.isEmpty(days15RainTrend)) {
            val decode = CodecUtils.decode(days15RainTrend)
            try {
                return JsonHelper.fromJson(decode, D45RainTrend::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Builds one map frame from the TsGraphicBean's shared bounding box (lat1, lat2, lng1, lng2
     * converted to Double) plus the frame's own url. Every frame of every layer therefore covers
     * the same area.
     */
    private fun assembleBean(
        shower: TsGraphicBean,
        animate: String
    ): MinutelyShowerImages.ImagesBean {
        val imagesBean: MinutelyShowerImages.ImagesBean = MinutelyShowerImages.ImagesBean()
        imagesBean.lat1 = shower.lat1.toDouble()
        imagesBean.lat2 = shower.lat2.toDouble()
        imagesBean.lng1 = shower.lng1.toDouble()
        imagesBean.lng2 = shower.lng2.toDouble()
        imagesBean.url = animate
        return imagesBean
    }

    /**
     * Minute images are parsed first, and a failure there only leaves them null. An empty weather
     * map field, or one that decodes to empty, yields null even when minute images parsed.
     * Otherwise the wind, humidity and temperature lists are filled from windList, rh2mList and
     * t2mList. For example, 3, 2 and 3 entries give 3, 2 and 3 frames, all with the same box. If
     * parsing throws part-way, the bean is still returned with the frames added so far.
     */
    fun getWeatherChartData(): ChartAssembleBean? {
        // 60分钟降水
        var minutesImages: MinutelyShowerImages? = null
        if (!TextUtils.isEmpty(minutesImage)) {
            val decode = CodecUtils.decode(minutesImage)
            if (!TextUtils.isEmpty(decode)) {
                try {
                    // 60分钟降水数据空时异常,不能影响主流程
                    minutesImages = JsonHelper
                        .fromJson(decode, MinutelyShowerImages::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // 天气地图为空,直接返回空
        if (TextUtils.isEmpty(weatherMap)) {
            return null
        }
        if (!TextUtils.isEmpty(weatherMap)) {
            val chartAssembleBean: ChartAssembleBean = ChartAssembleBean(
                MinutelyShowerImages(), MinutelyShowerImages(), MinutelyShowerImages(), minutesImages
            )
            // This local shadows the field, so from here weatherMap means the decoded text.
            val weatherMap = CodecUtils.decode(this.weatherMap)
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherMap)
            if (!TextUtils.isEmpty(weatherMap)) {
                val gson: Gson = Gson()
                try {
                    val shower: TsGraphicBean =
                        gson.fromJson(weatherMap, TsGraphicBean::class.java)
                    val size: Int = shower.windList.size
                    // Fresh lists replace any images the entities held, so each call starts from
                    // empty lists.
                    chartAssembleBean.humidityEntity.images = ArrayList<MinutelyShowerImages.ImagesBean>(size)
                    chartAssembleBean.tempEntity.images = ArrayList<MinutelyShowerImages.ImagesBean>(size)
                    chartAssembleBean.windEntity.images = ArrayList<MinutelyShowerImages.ImagesBean>(size)
                    for (dto in shower.windList) {
                        chartAssembleBean.windEntity.images.add(
                            assembleBean(
                                shower, dto.url
                            )
                        )
                    }
                    for (dto in shower.rh2mList) {
                        chartAssembleBean.humidityEntity.images.add(
                            assembleBean(
                                shower, dto.url
                            )
                        )
                    }
                    for (dto in shower.t2mList) {
                        chartAssembleBean.tempEntity.images.add(
                            assembleBean(
                                shower, dto.url
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return chartAssembleBean
            }
        }
        return null
    }

    /**
     * Follows the same decrypt-then-parse path as getD45Weather, but for a single Day3Compare
     * object.
     */
    fun getDay3Compare(): Day3Compare? {
        if (!TextUtils.isEmpty(day3CompareData)) {
            val decrypt = WeatherCipher.decrypt(
                day3CompareData!!
            )
            if (!TextUtils.isEmpty(decrypt)) {
                val type = object : TypeToken<Day3Compare>() {}.type
                try {
                    return JsonHelper.fromJson(decrypt, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QjWeatherBean> = object : Parcelable.Creator<QjWeatherBean> {
            // Reads the one int that writeToParcel writes, keeping reads in step with writes.
            override fun createFromParcel(parcel: Parcel): QjWeatherBean {
                parcel.readInt()
                return QjWeatherBean()
            }

            override fun newArray(size: Int): Array<QjWeatherBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 360小时天气
     */
    data class SeventyTwoHoursBean(var areaCode: String?, var content: String?): Parcelable {

        /**
         * The write order, areaCode then content, must match the read order in createFromParcel.
         * Either value may be null, and writeString and readString carry the null through.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(areaCode)
            parcel.writeString(content)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${areaCode}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${content}"+")"
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
         * lookup requires.
         */
        companion object CREATOR : Parcelable.Creator<SeventyTwoHoursBean> {
            override fun createFromParcel(parcel: Parcel): SeventyTwoHoursBean {
                return SeventyTwoHoursBean(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<SeventyTwoHoursBean?> {
                return arrayOfNulls(size)
            }
        }

    }
}
