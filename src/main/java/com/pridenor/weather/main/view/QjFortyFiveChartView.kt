/*
 * Shows a multi-day forecast as a temperature chart with one date column per day, or an ad pager
 * in place of the forecast row. Callers pass a list of D45WeatherX to onAdPlayFinished or
 * updateChart, which switches visibility between the ad pager and the forecast row, then sets four
 * axis labels from the range of highs and lows, then builds or rebinds the date columns. Building
 * columns fills dayTemps and nightTemps and records today's position, which bindChart then hands
 * to the chart view. Callbacks from the ad pager go to the listener set with
 * setOnLookAdOsAdListener.
 */
package com.pridenor.weather.main.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.changan.sky.R
import com.comm.common_res.entity.D45WeatherX
import com.pridenor.weather.databinding.QjViewItemFortyFiveChartBinding
import kotlin.math.roundToInt
import unnamed.AppNavigator
import unnamed.ClickGuard
import unnamed.DensityUtil
import unnamed.FontSizeConfig
import unnamed.LocationStore
import unnamed.StringDecoder
import unnamed.format

class QjFortyFiveChartView(
    mContext: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * Counter that addDateItems advances while it inflates columns; bindChart resets it to 0
     * before each build, so it matches the loop position.
     */
    var index = 0
    /**
     * Position of the day whose isToday() is true in the last built list; it keeps its old value
     * if no day matches, and bindChart passes it to the chart view.
     */
    var today: Int = 0
    var windLevel = 0F
    var dateAlpha = 0F
    /**
     * Rounded highs and lows, refilled only when columns are rebuilt; when existing columns are
     * reused, the chart gets the values from the last rebuild.
     */
    private var dayTemps: ArrayList<Int> = arrayListOf()
    private var nightTemps: ArrayList<Int> = arrayListOf()

    private var lookAdListener: (() -> Unit)? = null


    private lateinit var binding: QjViewItemFortyFiveChartBinding
    /**
     * Read once at construction, so a later font-size change does not resize existing items.
     */
    private val largeText: Boolean = FontSizeConfig.getInstance().isBigFont



    private var adPlayFinished = true

    /**
     * True hides the ad pager and shows the forecast row, and false does the reverse. Visibility
     * switches before the empty check, so a null or empty list still toggles views but leaves the
     * labels and chart as they were.
     */
    fun onAdPlayFinished(isAdPlayFinish: Boolean, content: List<D45WeatherX>?) {
        adPlayFinished = isAdPlayFinish
        if (isAdPlayFinish) {
            binding.vpAdDays.visibility = View.GONE
            binding.llFifteenForecastItem.visibility = View.VISIBLE
        } else {
            binding.vpAdDays.visibility = View.VISIBLE
            binding.llFifteenForecastItem.visibility = View.GONE
        }
        if (content.isNullOrEmpty()) return

        updateTempLabels(content)

        bindChart(content)
    }

    /** The 45-day card's (QjDays45ItemHolder) name of onAdPlayFinished. */
    fun updateChart(isAdPlayFinish: Boolean, content: List<D45WeatherX>?) = onAdPlayFinished(isAdPlayFinish, content)

    /**
     * Finds the largest max and smallest min, with a missing temp counted as 0, then spaces four
     * labels evenly. For example, max 30 and min 12 give 31, 24, 18 and 12.
     */
    private fun updateTempLabels(data: List<D45WeatherX>?) {
        if (data.isNullOrEmpty()) return
        var maxTemp = data[0].temp?.max ?: 0f
        var minTemp = data[0].temp?.min ?: 0f
        for (day in data) {
            val maxTemperature = day.temp?.max ?: 0f
            val minTemperature = day.temp?.min ?: 0f

            if (maxTemperature > maxTemp) {
                maxTemp = maxTemperature
            }

            if (minTemperature < minTemp) {
                minTemp = minTemperature
            }
        }
        binding.textFirst.text = "${(maxTemp + 1).format()}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        binding.textSecond.text =
            "${(2 * maxTemp + minTemp).div(3f).format()}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        binding.textThird.text =
            "${(2 * minTemp + maxTemp).div(3f).format()}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        binding.textFourth.text = "${(minTemp).format()}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
    }


    /**
     * Two-argument form used for XML inflation; defStyleAttr is 0.
     */
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0) {

    }

    /**
     * binding is inflated here, before any public method can touch it.
     */
    init {
        initView(mContext)
    }

    private fun initView(mContext: Context) {
        binding = QjViewItemFortyFiveChartBinding.inflate(LayoutInflater.from(mContext), this, true)
        binding.vpAdDays.visibility = View.GONE
        binding.vpAdDays.setCallback {
            lookAdListener?.invoke()
        }
    }

    fun bindChart(list: List<D45WeatherX>?) {

        if (list == null || list.size < 0) {
            return
        }

        binding.horizontalView.visibility = View.VISIBLE

        // Screen width less 27dp and 12dp margins, divided by 4.5. For example, 1080px at density
        // 3 gives (1080 - 81 - 36) / 4.5 = 214px per column.
        val chartWidth =
            (DensityUtil.screenWidth(context) - DensityUtil.dpToPx(
                context,
                27F
            ) - DensityUtil.dpToPx(context, 12F)) / 4.5f

        val time = System.currentTimeMillis()

        index = 0

        // On reuse, only texts are rebound; click listeners, dayTemps, nightTemps and today stay
        // from the previous build.
        if (binding.layoutBottomDate.childCount > 0) {
            // Reuse the existing date items when their count matches the data
            if (binding.layoutBottomDate.childCount == list.size) {
                list.forEachIndexed { index, d ->
                    bindDateItem(binding.layoutBottomDate.getChildAt(index), d, index)
                }
            } else {
                binding.layoutBottomDate.removeAllViews()
                addDateItems(list, chartWidth.toInt())
            }
        } else {
            binding.layoutBottomDate.removeAllViews()
            addDateItems(list, chartWidth.toInt())
        }

        val time2 = System.currentTimeMillis()

        // requestLayout makes the chart measure and draw again with the new arrays.
        binding.chartView.setTempDay(dayTemps.toIntArray())
        binding.chartView.setTempNight(nightTemps.toIntArray())
        binding.chartView.today = today
        binding.chartView.requestLayout()

    }

    /**
     * Items are inflated with no parent, so layoutParams is usually null and falls back to
     * widthPer by 274dp.
     */
    private fun addDateItems(list: List<D45WeatherX>, widthPer: Int) {
        dayTemps.clear()
        nightTemps.clear()
        list.forEachIndexed { index, d ->
            val item = LayoutInflater.from(context).inflate(R.layout.qj_forty_five_item_date, null, false)
            bindDateItem(item, list[this.index], this.index++)
            var layoutParams = item.layoutParams
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(widthPer, DensityUtil.dpToPx(context, 274F))
            }
            item.layoutParams = layoutParams

            binding.layoutBottomDate.addView(item)

            // A missing temperature is charted as 0.
            dayTemps.add(d.temp?.max?.roundToInt() ?: 0)
            nightTemps.add(d.temp?.min?.roundToInt() ?: 0)
            if (d.isToday()) {
                today = index
            }

            // ClickGuard drops rapid repeat taps; each tap opens air quality for that day's date
            // string using the stored location keys.
            item.setOnClickListener {
                if (ClickGuard.isDoubleClick()) return@setOnClickListener
                AppNavigator.launchAirQualityByDate(
                    context,
                    LocationStore.getInstance().primaryKey,
                    LocationStore.getInstance().secondaryKey,
                    d.getDateStr()
                )
            }
        }
    }

    /**
     * Fills the date and the max and min texts of one column; large-font mode sets all three to
     * 16dp.
     */
    private fun bindDateItem(view: View, info: D45WeatherX, position: Int) {
        val titleDate = view.findViewById<TextView>(R.id.textDate)

        val chartTemperatureMax = view.findViewById<TextView>(R.id.chartTemperatureMax)
        val chartTemperatureMin = view.findViewById<TextView>(R.id.chartTemperatureMin)

        chartTemperatureMax.text = "${info.maxTemp}"
        chartTemperatureMin.text = "${info.minTemp}"

        titleDate.text = info.getDateDesc()
        if (largeText) {
            titleDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            chartTemperatureMax.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            chartTemperatureMin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        }

    }

    /**
     * Invoked from the ad pager's callback, which initView sets.
     */
    fun setOnLookAdOsAdListener(listener: (() -> Unit)) {
        this.lookAdListener = listener
    }

}
