package com.module.weatherlist.service

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.weatherlist.widget.QjWeatherListItemView
import com.service.weatherlist.QjWeatherListService

/** The weather-ranking module's provider: the entry row (highest, lowest temperature, air quality) for other pages' lists. */
@Route(path = "/weatherList/service")
class QjWeatherListServiceImpl : QjWeatherListService {

    override fun init(context: Context?) {}

    override fun getWeatherListView(context: Context?): View? =
        if (context == null) null else QjWeatherListItemView(context)
}
