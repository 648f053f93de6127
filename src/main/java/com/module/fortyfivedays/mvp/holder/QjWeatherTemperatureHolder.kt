/*
 * Binds one 45-day temperature trend item. It finds the highest and lowest daily average
 * temperature in the day list, labels four axis points between them, passes the days to the chart
 * view, and shows the heat and cool tips. The constructor links the scroll view to the chart view
 * once, so each bindData call only refreshes the labels, the chart data and the tips.
 */
package com.module.fortyfivedays.mvp.holder

import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemTemperatureBinding
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderTemperatureBean
import unnamed.FloatFormatter
import unnamed.StringDecoder

class QjWeatherTemperatureHolder(itemRainBinding: QjFortyfiveHolderItemTemperatureBinding) :
    CommItemHolder<TsWeatherHolderTemperatureBean>(itemRainBinding.root) {
    private val bindingView: QjFortyfiveHolderItemTemperatureBinding
    /**
     * Scans every day once, with both bounds starting at the first day's average, and a missing
     * temp or avg counts as 0F. The list must be non-empty because data[0] is read first. The
     * result is [max, min]; for example, averages 3, 9 and -2 give [9, -2].
     */
    private fun getMaxAndMinTemperature(data: List<D45RainDayInfo>): Array<Float> {
        var temperatureMax = data[0].temp?.avg ?: 0F
        var temperatureMin = data[0].temp?.avg ?: 0F
        for (bean in data) {
            var currentTemperature = bean.temp?.avg ?: 0F
            if (currentTemperature > temperatureMax) {
                temperatureMax = currentTemperature
            }
            if (currentTemperature < temperatureMin) {
                temperatureMin = currentTemperature
            }
        }
        return arrayOf(temperatureMax, temperatureMin)
    }

    override fun bindData(beanTs: TsWeatherHolderTemperatureBean?, payloads: List<Any>?) {
        if (beanTs != null) {
            val databean: D45RainTrend = beanTs.dataBean
            // The labels and chart are refreshed only when at least one day exists, but the tips
            // below are set in either case.
            if (databean.dayInfos != null && !databean.dayInfos!!.isEmpty()) {
                val temperatures: Array<Float> = getMaxAndMinTemperature(databean.dayInfos!!)
                val temperatureMax: Float = temperatures[0]
                val temperatureMin: Float = temperatures[1]
                // Four evenly spaced labels from the maximum down to the minimum
                bindingView.textFirst.text = (FloatFormatter.format(temperatureMax) +
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) )
                // This label sits one third of the way down from the maximum: with max 9 and min
                // -3 it is (18 - 3) / 3 = 5.
                bindingView.textSecond.text =
                    (FloatFormatter.format((2 * temperatureMax + temperatureMin) / 3) +
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ))
                // This label sits two thirds of the way down: with the same values it is (-6 + 9)
                // / 3 = 1, so the labels read 9, 5, 1 and -3, each followed by the decoded suffix.
                bindingView.textThird.text =
                    (FloatFormatter.format((2 * temperatureMin + temperatureMax) / 3) +
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ) )
                bindingView.textFourth.text = (FloatFormatter.format(temperatureMin) +
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) )
                if (databean.dayInfos != null) {
                    bindingView.chartview.setTempDay(databean.dayInfos!!)
                }
                bindingView.chartview.requestLayout()
            }
            bindingView.temperatureIndexItemHighDesc.text = databean.heatTip
            bindingView.temperatureIndexItemDesc.text = databean.coolTip
        }
    }

    init {
        bindingView = itemRainBinding
        bindingView.scrollView.setTodayChartView(itemRainBinding.chartview)
    }
}
