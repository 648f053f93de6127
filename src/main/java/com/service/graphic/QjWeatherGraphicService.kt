package com.service.graphic

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * QjWeatherGraphicService (implemented by QjWeatherGraphicDelegateImpl).
 */
interface QjWeatherGraphicService : IProvider {
    fun openWeatherGraphic(context: Context, rainDesTitle: String)

    /** The widget dispatcher's name of openWeatherGraphic (the rain chart page). */
    fun startRainActivity(context: Context, rainDesTitle: String?) = openWeatherGraphic(context, rainDesTitle ?: "")
}
