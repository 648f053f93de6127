package com.service.graphic

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context
import androidx.fragment.app.Fragment
import com.comm.common_res.entity.MinutelyShowerImages

/**
 * QjWeatherGraphicService (implemented by QjWeatherGraphicDelegateImpl).
 */
interface QjWeatherGraphicService : IProvider {
    fun openWeatherGraphic(context: Context, rainDesTitle: String)

    /** The widget dispatcher's name of openWeatherGraphic (the rain chart page). */
    fun startRainActivity(context: Context, rainDesTitle: String?) = openWeatherGraphic(context, rainDesTitle ?: "")

    /** The home 24-hour card's name of openWeatherGraphic (its rain / snow line). */
    fun openGraphicPage(context: Context, rainDesTitle: String?) = openWeatherGraphic(context, rainDesTitle ?: "")

    /** The home chart card's fragment (one per card, by the card's hash code): rain, temperature, wind and humidity frames. */
    fun createFragment(
        hashCode: String,
        qjMinutelyEntity: MinutelyShowerImages?,
        qjTempMinutelyEntity: MinutelyShowerImages,
        qjWindMinutelyEntity: MinutelyShowerImages,
        qjHumidityMinutelyEntity: MinutelyShowerImages,
        showerDesTitle: String?,
        onItemClick: (() -> Unit) -> Unit
    ): Fragment

    /** The chart card's name for createFragment. */
    fun createChartFragment(
        hashCode: String,
        qjMinutelyEntity: MinutelyShowerImages?,
        qjTempMinutelyEntity: MinutelyShowerImages,
        qjWindMinutelyEntity: MinutelyShowerImages,
        qjHumidityMinutelyEntity: MinutelyShowerImages,
        showerDesTitle: String?,
        onItemClick: (() -> Unit) -> Unit
    ): Fragment = createFragment(hashCode, qjMinutelyEntity, qjTempMinutelyEntity, qjWindMinutelyEntity,
        qjHumidityMinutelyEntity, showerDesTitle, onItemClick)

    /** The chart card's tap: opens the meteorogram page (on the layer the card shows). */
    fun openDetail(context: Context, checked: String) = openWeatherGraphic(context, checked)
}
