/*
 * Holds one day's forecast as a timestamp in epoch milliseconds (`date`) plus optional humidity,
 * pressure, sky, temperature, wind, AQI, astronomy, UV, comfort and visibility objects, and turns
 * them into display strings, numbers and drawables for list adapters. As a MultiItemEntity it
 * reports a view type and as a Selectable it carries a selection flag. Getters that first call
 * isToday() may read values from the WeatherManager singleton instead of the stored objects, and
 * maxTemp, minTemp and tempScopeValue can widen the shared Temp range in place before reporting
 * it. Instances travel through Parcel by writing with writeToParcel and reading back with CREATOR
 * or the Parcel constructor, which must keep the same field order.
 */
package com.comm.common_res.entity

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.changan.sky.R
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import kotlin.math.ceil
import kotlin.math.roundToInt
import unnamed.DateRanges
import unnamed.FloatFormatter
import unnamed.TimeChecker
import unnamed.StringDecoder
import unnamed.AqiUtils
import unnamed.WeatherManager
import unnamed.WeatherInfo
import unnamed.Selectable

/**
 * Most sub-objects may be null; getters then fall back to 0, an empty string, null or a decoded
 * fallback label instead of throwing, and viewType 0 is turned into 1 on first read by
 * getItemType.
 */
data class D45WeatherX(
    @get:JvmName("date") @set:JvmName("date") var date: Long,
    private var calendarData: String?,
    private val humidity: Humidity?,
    @get:JvmName("pressure") val pressure: Pressure?,
    @get:JvmName("skycon") val skycon: Skycon?,
    @get:JvmName("temp") val temp: Temp?,
    @get:JvmName("wind") val wind: Wind?,
    val aqi: Aqi?,
    private val astro: Astro?,
    private val ultraviolet: Ultraviolet?,
    private val comfort: Comfort?,
    private val visibility: Visiblility?,
    private var viewType: Int = 0,
    override var selected: Boolean = false
) : MultiItemEntity, Serializable, Parcelable, Selectable,
    Cloneable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, loading each nested object with
     * its own class's loader; changing either side's order corrupts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readParcelable(Humidity::class.java.classLoader),
        parcel.readParcelable(Pressure::class.java.classLoader),
        parcel.readParcelable(Skycon::class.java.classLoader),
        parcel.readParcelable(Temp::class.java.classLoader),
        parcel.readParcelable(Wind::class.java.classLoader),
        parcel.readParcelable(Aqi::class.java.classLoader),
        parcel.readParcelable(Astro::class.java.classLoader),
        parcel.readParcelable(Ultraviolet::class.java.classLoader),
        parcel.readParcelable(Comfort::class.java.classLoader),
        parcel.readParcelable(Visiblility::class.java.classLoader),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    )

    /**
     * Parses the string as a float and widens the Temp range to include it. For example, with min
     * 20 and max 30, "32" raises max to 32, "15" lowers min to 15, and "25" changes nothing. The
     * Temp object is mutated in place, so the change persists for later reads and for any clone
     * sharing it.
     */
    private fun correctTemperature(
        realTemperature: String?,
        temperature: Temp
    ) {
        // A null or empty string skips parsing and leaves the range as it is.
        if (!TextUtils.isEmpty(realTemperature)) {
            try {
                val temp = realTemperature!!.toFloat()
                if (temp > temperature.max) {
                    temperature.max = temp
                }
                if (temp < temperature.min) {
                    temperature.min = temp
                }
            } catch (e: Exception) {
                // A non-numeric string throws here; the trace is printed and the range stays
                // unchanged.
                e.printStackTrace()
            }
        }
    }


    /**
     * Returns the day of month, except on the 1st, where it returns the month number instead,
     * adding 1 because Calendar.MONTH counts from 0. For example, 15 March gives "15" and 1 March
     * gives "3".
     */
    private fun getCurrentDateForCalendar(): String {
        val calendar = DateRanges.toCalendar(Date(date))
        val day = calendar[Calendar.DAY_OF_MONTH]
        return if (day == 1) {
            (calendar[Calendar.MONTH] + 1).toString() + ""
        } else day.toString() + ""
    }

    private fun getCurrentDateForWeek(): String {
        // A zero date is replaced by the current time and stored, so every later call sees that
        // instant rather than 0.
        if (date == 0L) {
            date = System.currentTimeMillis()
        }
        return DateRanges.getWeekDesc(Date(date))
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must mirror both readers; `selected` is written as an int, 1 for true and 0
     * for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(date)
        dest.writeString(calendarData)
        dest.writeParcelable(humidity, flags)
        dest.writeParcelable(pressure, flags)
        dest.writeParcelable(skycon, flags)
        dest.writeParcelable(temp, flags)
        dest.writeParcelable(wind, flags)
        dest.writeParcelable(aqi, flags)
        dest.writeParcelable(astro, flags)
        dest.writeParcelable(ultraviolet, flags)
        dest.writeParcelable(comfort, flags)
        dest.writeParcelable(visibility, flags)
        dest.writeInt(viewType)
        dest.writeInt(if (selected) 1 else 0)
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares Temp, Wind and the other nested
     * objects with the original; correctTemperature on one therefore shows up in the other.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Returns null instead of propagating CloneNotSupportedException; because the class implements
     * Cloneable, Object.clone is not expected to throw here.
     */
    fun cloneOrNull(): D45WeatherX? {
        var clone: D45WeatherX? = null
        try {
            clone = super.clone() as D45WeatherX
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        return clone
    }

    /**
     * aqi级别
     */
    val aqiDesc: String
        get() = AqiUtils.getAqiLevelName(aqiValue)

    /**
     * Returns null when aqi is missing, unlike aqiValue, which returns 0.
     */
    val aqiFloat: Float?
        get() {
            if (aqi == null) {
                return null
            }

            var avg = aqi.avg
            if (avg < 1) {
                // Only averages below 1 are rounded up, so 0.3 becomes 1.0 and 0 stays 0; values
                // such as 45.6 pass through unchanged.
                avg = ceil(avg.toDouble()).toFloat()
            }

            return avg
        }

    /**
     * 小于1 就 向上取最
     */
    val aqiValue: Int
        get() {
            // A missing aqi yields 0, the same value a real average of 0 produces.
            if (aqi == null) {
                return 0
            }

            var avg = aqi.avg
            if (avg < 1) {
                avg = ceil(avg.toDouble()).toFloat()
            }

            // toInt truncates, so 45.6 gives 45, whereas avgTemp rounds to nearest.
            return avg.toInt()
        }

    fun getAstro(): Astro? {
        return astro
    }

    /**
     * 平均温度
     */
    val avgTemp: Int
        get() {
            // A missing temp yields 0; otherwise the average is rounded to nearest, so 21.5 gives
            // 22 and 21.4 gives 21.
            if (temp == null) {
                return 0
            }
            return temp.avg.roundToInt()
        }

    fun getCalendarData(): String? {
        return calendarData
    }

    fun getComfort(): Comfort? {
        return comfort
    }

    /**
     * Substitutes the current time for a zero date without storing it, unlike
     * getCurrentDateForNormal and getCurrentDateForWeek, which write it back.
     */
    fun getCurDate(): Date {
        return if (date == 0L) Date() else Date(date)
    }

    fun getCurrentDateForMonth(): String {
        val month = getCurDate()
        return DateRanges.getMonthDesc(month)
    }

    fun getCurrentDateForNormal(): String {
        if (date == 0L) {
            date = System.currentTimeMillis()
        }
        return DateRanges.getNormalDesc(Date(date))
    }

    fun getDate(): Long {
        return date
    }

    /**
     * The checks run in order and the first match returns a fixed decoded label. They test, in
     * turn, the current day, the day of DateRanges.todayStart, the day of yesterdayStart and the
     * day of thisYearStart. Only when none matches does `type` pick the calendar, week or normal
     * format.
     */
    @JvmOverloads
    fun getDateDesc(type: Int? = TYPE_DATE_FORMAT_NORMAL): String {
        // 根於時間戳的prefix
        if (TimeChecker.isSameDay(date, System.currentTimeMillis())) {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        if (TimeChecker.isSameDay(DateRanges.todayStart.time, date)) {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        if (TimeChecker.isSameDay(DateRanges.yesterdayStart.time, date)) {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        if (TimeChecker.isSameDay(DateRanges.thisYearStart.time, date)) {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        // Type 2 selects the calendar format and 3 the week format; 1, null or any other value
        // falls through to the normal format. The comparison uses the companion's current values,
        // not fixed literals.
        return if (type != null && type == TYPE_DATE_FORMAT_CALENDAR) {
            getCurrentDateForCalendar()
        } else if (type != null && type == TYPE_DATE_FORMAT_WEEK) {
            getCurrentDateForWeek()
        } else {
            getCurrentDateForNormal()
        }
    }

    fun getDateStr(): String {
        return date.toString()
    }

    /**
     * A missing skycon or a null description both give an empty string.
     */
    fun getDaySkyStatusDesc(): String {
        val skyCon = skycon
        var status = ""
        if (skyCon != null) {
            status = skyCon.getWeatherDesc(skyCon.day) ?: ""
        }
        return status
    }

    fun getHumidity(): Humidity? {
        return humidity
    }

    /**
     * Uses humidity.target and falls back to a decoded label when humidity or its target is null.
     */
    fun getHumidityDesc(): String {
        return if (humidity == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else humidity.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getHumidityFloat(): Float? {
        return humidity?.avg
    }

    fun getHumidityValue(): String {
        return if (humidity == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else humidity.getHumidityValue() ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Passes the day code, which may be null, straight to AqiUtils.isKnownWeatherCode.
     */
    fun getIsRainOr(): Boolean {
        return AqiUtils.isKnownWeatherCode(skycon?.day)
    }

    /**
     * A stored 0 is rewritten to 1 and kept, so adapters never receive 0, and setViewType(0) is
     * undone on the next read.
     */
    override fun getItemType(): Int {
            if (viewType == 0) {
                viewType = 1;
            }

            return viewType
        }

    /**
     * 用于偏差温度
     *
     * @return Int
     */
    @get:JvmName("maxTemp")
    val maxTemp: Int
        get() {
            // A missing temp yields 0 without consulting WeatherManager.
            if (temp == null) {
                return 0
            }
            // For today's entry, the string from WeatherManager.getCityName() goes through
            // correctTemperature, which may raise temp.max in place before rounding; for example,
            // a max of 29.6 is returned as 30.
            if (this.isToday()) {
                val city =
                    WeatherManager.getInstance().getCityName()
                if (!TextUtils.isEmpty(city)) {
                    correctTemperature(
                        city,
                        temp
                    )
                }
            }
            return temp.max.roundToInt()
        }

    /**
     * 用于偏差温度
     *
     * @return Int
     */
    @get:JvmName("minTemp")
    val minTemp: Int
        get() {
            if (temp == null) {
                return 0
            }
            // Same path as maxTemp, except the possibly widened temp.min is rounded; for example,
            // 17.4 is returned as 17.
            if (this.isToday()) {
                val city =
                    WeatherManager.getInstance().getCityName()
                if (!TextUtils.isEmpty(city)) {
                    correctTemperature(
                        city,
                        temp
                    )
                }
            }
            return temp.min.roundToInt()
        }

    fun getNightSkyStatusDesc(): String {
        val skyCon = skycon
        var status = ""
        if (skyCon != null) {
            status = skyCon.getWeatherDesc(skyCon.night) ?: ""
        }
        return status
    }

    /**
     * Returns null without a Context. Otherwise it returns skycon's night drawable, or the
     * unknown-weather image when skycon is missing or yields no drawable.
     */
    fun getNightSkycon(ctx: Context?): Drawable? {
        if (ctx == null) {
            return null
        }
        // The fallback image is loaded before skycon is consulted, so it is fetched even when it
        // goes unused.
        val res: Drawable? = ctx.getDrawable(R.mipmap.static_unknow)

        if (skycon != null) {
            val resDrawable = skycon.getNightSkycon(ctx)
            if (resDrawable != null) {
                return resDrawable
            }
        }
        return res
    }

    fun getPressure(): Pressure? {
        return pressure
    }

    fun getPressureDesc(): String? {
        return if (pressure == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else pressure.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Rounds to nearest, so 1013.4 gives 1013; a missing pressure gives null.
     */
    fun getPressureInt(): Int? {
        return pressure?.avg?.roundToInt()
    }

    fun getPressureValue(): String? {
        return if (pressure == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else pressure.getPressure() ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getSkyDayValue(): String {
        return if (skycon != null) {
            skycon.day ?: ""
        } else {
            ""
        }
    }


    fun getSkyIcon(): Skycon? {
        return skycon
    }

    fun getSkyNightValue(): String {
        return if (skycon != null) {
            skycon.night ?: ""
        } else {
            ""
        }
    }

    /**
     * Combines day and night descriptions. Null skyCon gives "". An empty day uses night alone and
     * an empty night uses day alone. Equal codes give one description, and different codes give
     * the day text directly followed by the night text.
     */
    @JvmOverloads
    fun getSkyStatusDesc(skyCon: Skycon? = skycon): String? {
        if (skyCon == null) {
            return ""
        }
        if (TextUtils.isEmpty(skyCon.day)) {
            return skyCon.getWeatherDesc(skyCon.night)
        }
        if (TextUtils.isEmpty(skyCon.night)) {
            return skyCon.getWeatherDesc(skyCon.day)
        }

        return if (TextUtils.equals(skyCon.day, skyCon.night)) {
            skyCon.getWeatherDesc(skyCon.day)
        } else skyCon.getWeatherDesc(skyCon.day) + "" + skyCon.getWeatherDesc(skyCon.night)
    }

    fun getSkycon(): Skycon? {
        return skycon
    }

    /**
     * Same fallback pattern as getNightSkycon, using skycon's general drawable.
     */
    fun getSkycon(ctx: Context?): Drawable? {
        if (ctx == null) {
            return null
        }

        val res: Drawable? = ctx.getDrawable(R.mipmap.static_unknow)


        if (skycon != null) {
            val resDrawable = skycon.getSkycon(ctx)
            if (resDrawable != null) {
                return resDrawable
            }
        }

        return res
    }

    /**
     * Same fallback pattern, using skycon.getSkyconAll.
     */
    fun getSkyconAll(ctx: Context?): Drawable? {
        if (ctx == null) {
            return null
        }
        val res: Drawable? = ctx.getDrawable(R.mipmap.static_unknow)

        if (skycon != null) {
            val resDrawable = skycon.getSkyconAll(ctx)
            if (resDrawable != null) {
                return resDrawable
            }
        }

        return res
    }

    /**
     * Treats astro.rise as epoch milliseconds and formats it through DateRanges.getTimeText; a
     * missing astro gives a decoded label.
     */
    fun getSunrise(): String {
        return if (astro == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else DateRanges
            .getTimeText(Date(astro.rise))
    }

    /**
     * For today, WeatherManager's sunrise wins whenever weather info exists, and a non-positive
     * value gives "" even if astro holds a time. Other days, or a missing info object, return
     * astro.rise as raw digits, or "" without astro.
     */
    fun getSunriseLong(): String {
        if (this.isToday()) {
            val weatherInfo: WeatherInfo? = WeatherManager.getInstance().getWeatherInfo()
            if (weatherInfo != null) {
                return if (weatherInfo.getSunRise() > 0) "" + weatherInfo.getSunRise() else ""
            }
        }
        return if (astro == null) "" else "" + astro.rise
    }

    fun getSunset(): String {
        return if (astro == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else DateRanges
            .getTimeText(Date(astro.sunset))
    }

    /**
     * Mirrors getSunriseLong for sunset, with the same today-first rule and the same empty result
     * for a non-positive value.
     */
    fun getSunsetLong(): String {
        if (this.isToday()) {
            val weatherInfo: WeatherInfo? = WeatherManager.getInstance().getWeatherInfo()
            if (weatherInfo != null) {
                return if (weatherInfo.getSunSet() > 0) "" + weatherInfo.getSunSet() else ""
            }
        }

        return if (astro != null) "" + astro.sunset else ""
    }

    fun getTemp(): Temp? {
        return temp
    }

    /**
     * 最高1最低数
     *
     * @return String
     */
    val tempScopeValue: String
        get() {
            // A missing temp gives ""; otherwise today's range may be widened first, as in
            // maxTemp.
            if (temp == null) {
                return ""
            }
            if (this.isToday()) {
                val city =
                    WeatherManager.getInstance().getCityName()
                if (!TextUtils.isEmpty(city)) {
                    correctTemperature(
                        city,
                        temp
                    )
                }
            }
            // The minimum comes first, so min 18 and max 27 yield FloatFormatter's text for 18,
            // then "~", then its text for 27.
            return FloatFormatter.format(temp.min) + "~" + FloatFormatter.format(temp.max) + ""
        }

    fun getUltraviolet(): Ultraviolet? {
        return ultraviolet
    }

    fun getUltravioletDesc(): String? {
        return if (ultraviolet == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else ultraviolet.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Returns ultraviolet.level, or a decoded label when ultraviolet or its level is null.
     */
    fun getUltravioletValue(): String {
        return if (ultraviolet == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else ultraviolet.level ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getViewType(): Int {
        return viewType
    }

    fun getVisibility(): Visiblility? {
        return visibility
    }

    fun getVisibleDesc(): String? {
        return if (visibility == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else visibility.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getVisibleDistanceValue(): String? {
        if (visibility == null) {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        // Values of 0 or less give a decoded label. Values below 1 are multiplied by 1000 and
        // truncated without a suffix, so 0.45 gives "450". Larger values keep their decimal text
        // plus a decoded suffix, so 12.0 gives "12.0" followed by that suffix.
        return if (visibility.day <= 0) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else if (visibility.day < 1) {
            (1000 * visibility.day).toInt().toString() + ""
        } else visibility.day.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getWeather(): String? {
        return AqiUtils.getWeatherTitle(skycon?.day)
    }

    /**
     * The JvmName keeps the Java getter name; the value is the title for skycon's `all` code
     * rather than its day or night code.
     */
    @get:JvmName("getWeatherAllStatus")
    val weatherAllStatus: String?
        get() {
            return AqiUtils.getWeatherTitle(skycon?.all)
        }

    fun getWeatherNight(): String? {
        return AqiUtils.getWeatherTitle(skycon?.night)
    }

    @JvmOverloads
    fun getWeatherStatus(isContainNight: Boolean = true): String? {
        if (isContainNight) {
            return getSkyStatusDesc(skycon)
        }
        return AqiUtils.getWeatherTitle(skycon?.day)
    }

    /**
     * A missing comfort object or a null desc both give "".
     */
    val weatherTips: String?
        get() = if (comfort == null) "" else comfort.desc ?: ""

    fun getWeekIndex(): Int {
        val d = Date(date)
        val cal = Calendar.getInstance()
        cal.setTime(d)
        var w = cal[Calendar.DAY_OF_WEEK]
        // Calendar numbers Sunday as 1 through Saturday as 7; this shifts the week to start on
        // Monday, so Monday gives 0, Saturday (7) gives 5 and Sunday (1) gives 6. A zero date is
        // read as the epoch instant, not as now.
        w = (w - 2 + 7) % 7
        return w
    }

    fun getWind(): Wind? {
        return wind
    }

    fun getWindDesc(): String? {
        return if (wind == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else wind.target ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getWindDirection(): String {
        return if (wind == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else wind.direction ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getWindSpeed(): Int? {
        // A null wind or level gives null, and a level that cannot be parsed as an integer is
        // caught and also gives null.
        var windSpeedVal: Int? = null
        try {
            windSpeedVal = wind?.level?.toInt()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        return windSpeedVal
    }

    fun getWindValue(): String? {
        return if (wind == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else wind.windValue ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * A null aqi is treated as 0 and therefore yields true.
     */
    val isAqiValidate: Boolean
        get() = (if (aqi == null) 0 else aqi.avg) == 0

    fun isNight(): Boolean {
        // Only today's entry asks WeatherManager; every other day reports false.
        if (this.isToday()) {
            return WeatherManager.getInstance().isNight()
        }
        return false
    }

    fun isToday(): Boolean {
        // Every today-dependent getter goes through this check against the current time.
        return TimeChecker.isSameDay(date, System.currentTimeMillis())
    }

    fun setCalendarData(calendarData: String?) {
        this.calendarData = calendarData
    }

    fun setDate(date: Long) {
        this.date = date
    }

    /**
     * Setting 0 is overridden to 1 the next time getItemType runs.
     */
    fun setViewType(viewType: Int) {
        this.viewType = viewType
    }

    /**
     * The labels come from StringDecoder, and `selected` is not included in the output.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + date +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + calendarData +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + humidity +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pressure +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + skycon +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + temp +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wind +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + aqi +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + astro +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ultraviolet +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + comfort +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + visibility +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + viewType +
                ")"
    }

    // Kotlin callers read these get-functions as properties (and call getMaxTemp()/getMinTemp()); Java keeps the functions.
    fun getMaxTemp(): Int = maxTemp
    fun getMinTemp(): Int = minTemp
    /**
     * Each JvmName gives the property getter a JVM name that does not clash with the existing
     * getX() function of the same meaning. Reading currentDateForNormal can store the current time
     * into a zero date.
     */
    @get:JvmName("daySkyStatusDesc") val daySkyStatusDesc: String get() = getDaySkyStatusDesc()
    @get:JvmName("nightSkyStatusDesc") val nightSkyStatusDesc: String get() = getNightSkyStatusDesc()
    @get:JvmName("windValue") val windValue: String? get() = getWindValue()
    @get:JvmName("windDirection") val windDirection: String get() = getWindDirection()
    @get:JvmName("humidityValue") val humidityValue: String get() = getHumidityValue()
    @get:JvmName("humidityFloat") val humidityFloat: Float? get() = getHumidityFloat()
    @get:JvmName("windSpeed") val windSpeed: Int? get() = getWindSpeed()
    @get:JvmName("pressureInt") val pressureInt: Int? get() = getPressureInt()
    @get:JvmName("pressureValue") val pressureValue: String? get() = getPressureValue()
    @get:JvmName("ultravioletValue") val ultravioletValue: String get() = getUltravioletValue()
    @get:JvmName("weekIndex") val weekIndex: Int get() = getWeekIndex()
    @get:JvmName("currentDateForNormal") val currentDateForNormal: String get() = getCurrentDateForNormal()

    /**
     * The format type codes are mutable vars, so reassigning one changes which integer getDateDesc
     * maps to each format.
     */
    companion object {
        var TYPE_DATE_FORMAT_NORMAL = 1

        var TYPE_DATE_FORMAT_CALENDAR = 2

        var TYPE_DATE_FORMAT_WEEK = 3

        // Reads fields in writeToParcel order, with `selected` read as the int written there;
        // every nested object is loaded with D45WeatherX's class loader.
        @JvmField
        val CREATOR = object : Parcelable.Creator<D45WeatherX> {
            override fun createFromParcel(source: Parcel): D45WeatherX {
                return D45WeatherX(
                    source.readLong(),
                    source.readString(),
                    source.readParcelable(D45WeatherX::class.java.classLoader),
                    source.readParcelable(D45WeatherX::class.java.classLoader),
                    source.readParcelable(D45WeatherX::class.java.classLoader),
                    source.readParcelable(D45WeatherX::class.java.classLoader),
                    source.readParcelable(D45WeatherX::class.java.classLoader),
                    source.readParcelable(D45WeatherX::class.java.classLoader),
                    source.readParcelable(D45WeatherX::class.java.classLoader),
                    source.readParcelable(D45WeatherX::class.java.classLoader),
                    source.readParcelable(D45WeatherX::class.java.classLoader),
                    source.readParcelable(D45WeatherX::class.java.classLoader),
                    source.readInt(),
                    source.readInt() != 0
                )
            }

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<D45WeatherX?> {
                return arrayOfNulls(size)
            }
        }
    }
}
