/*
 * Forwards a full set of home-screen beans, including the weather chart and video item, to
 * commonAddItemNotify in a single call.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import com.pridenor.weather.main.bean.QjHomeWeatherVideoItemBean
import com.pridenor.weather.main.bean.item.QjDays45ItemBean
import com.pridenor.weather.main.bean.item.QjDaysThreeItemBean
import com.pridenor.weather.main.bean.item.QjHome15DayBean
import com.pridenor.weather.main.bean.item.QjHome24HourBean
import com.pridenor.weather.main.bean.item.QjHome3DayBean
import com.pridenor.weather.main.bean.item.QjHomeAirQualityBean
import com.pridenor.weather.main.bean.item.QjHomeItemBean
import com.pridenor.weather.main.bean.item.QjHomeSurroundingBean
import com.pridenor.weather.main.bean.item.QjLivingItemBean
import com.pridenor.weather.main.bean.item.QjWeatherChartHolderBean

/**
 * 刷新首页各项数据（含图表与视频项）
 */
fun QjWeatherModel.videoItemNotifier(
    itemWeatherType:QjHomeItemBean,
    itemWeather24Hours:QjHome24HourBean,
    itemDays45: QjDays45ItemBean,
    itemHome3Day:QjHome3DayBean,
    itemAirQuality:QjHomeAirQualityBean,
    item15Days:QjHome15DayBean,
    itemDays45Day:QjDaysThreeItemBean,
    itemLiving:QjLivingItemBean,
    itemWeatherChart:QjWeatherChartHolderBean?,
    item7:QjHomeWeatherVideoItemBean,
    item8:QjHomeSurroundingBean?){
    // itemDays45 (a QjDays45ItemBean) fills the third slot and itemDays45Day (a
    // QjDaysThreeItemBean) the seventh, matching loadWeather's call. The trailing flags are true
    // then false, the reverse of loadWeather's.
    commonAddItemNotify(
        itemWeatherType,
        itemWeather24Hours,
        itemDays45,
        itemHome3Day,
        itemAirQuality,
        item15Days,
        itemDays45Day,
        itemLiving,
        itemWeatherChart,
        item7,
        item8,
        true,
        false
    )
}
