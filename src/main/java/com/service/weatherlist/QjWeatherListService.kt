package com.service.weatherlist

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The weather-ranking module's service (ServiceLocator): the entry view of the temperature and air-quality
 * rankings that the my-cities tab and the home page show in their lists.
 */
interface QjWeatherListService : IProvider {
    fun getWeatherListView(context: Context?): View?

    /** The home page's name of the same view. */
    fun getListView(context: Context?): View? = getWeatherListView(context)
}
