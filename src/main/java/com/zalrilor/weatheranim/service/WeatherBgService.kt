package com.zalrilor.weatheranim.service

import android.content.Context
import android.graphics.drawable.Drawable
import com.alibaba.android.arouter.facade.template.IProvider

/** The weather animation module's service: the background picture of a sky code by day or night. */
interface WeatherBgService : IProvider {
    fun getBackgroundDrawable(context: Context?, skyCode: String?, isDaytime: Boolean): Drawable?
}
