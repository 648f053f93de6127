package com.module.voicebroadcast.mvp.ui.activity

import com.service.weather.service.QjWeatherServerDelegate
import unnamed.ServiceLocator

/** The weather module's service, as the voice broadcast page asks for it (its provider through ServiceLocator). */
object WeatherServerHelper {
    @JvmStatic
    fun get(): QjWeatherServerDelegate? = ServiceLocator.getInstance().getService(QjWeatherServerDelegate::class.java)
}
