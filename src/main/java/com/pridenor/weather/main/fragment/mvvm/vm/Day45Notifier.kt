/*
 * Preloads one pool view per 45-day entry for the given area code; a null item, day list or
 * activity skips the call.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import com.pridenor.weather.main.bean.item.QjDays45ItemBean
import unnamed.PreloadViewPool

/**
 * 按45天数据条数通知预加载池
 */
fun QjWeatherModel.day45Notifier(item1: QjDays45ItemBean?, context: Activity?, tempAreaCode: String?) {
    item1?.apply {
        day45List?.let { list ->
            context?.let {
                PreloadViewPool.getInstance(it).preload(list.size, tempAreaCode)
            }
        }
    }
}
