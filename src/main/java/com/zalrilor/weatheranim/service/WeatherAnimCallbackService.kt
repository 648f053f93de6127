/*
 * ARouter provider contract the weather animation module uses to ask the host whether animation is
 * available and enabled, where its files live, and how sky codes map to drawables and normalized
 * names.
 */
package com.zalrilor.weatheranim.service

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context
import android.graphics.drawable.Drawable

/**
 * WeatherAnimCallbackService (implemented by QjWeatherAnimCallbackServiceImpl).
 */
interface WeatherAnimCallbackService : IProvider {
    /**
     * Has an empty body, so implementers need not override IProvider's init.
     */
    override fun init(context: Context?) {}

    fun isAnimAvailable(): Boolean

    fun isAnimEnabled(): Boolean

    fun getAnimDirectory(): String

    fun loadSkyconDrawableByCode(context: Context, skycon: String, isNight: Boolean): Drawable?

    fun resolveSkyCode(skyCode: String): String

    fun loadSkyconDrawable(context: Context, skycon: String, isNight: Boolean): Drawable?

    fun normalizeSkycon(skycon: String, isNight: Boolean, useSuffix: Boolean): String

    fun normalizeSkyCode(skyCode: String): String
}
