/*
 * Logs the district of an optional followed city, then hands that same entity to
 * model.requestRealTimeData. A null entity puts the text null into the log message and is passed
 * on unchanged.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity

import com.service.dbcitys.entity.AttentionCityEntity

import unnamed.Logger2
import unnamed.StringDecoder

internal class RealTimeRefreshRoutine(
    private val entity: AttentionCityEntity?,
    private val model: QjWeatherModel,
    private val activity: Activity,
){

    suspend fun invoke() {
        Logger2.logger.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + entity?.getDistrict()
        )
        model.requestRealTimeData(activity, entity)
    }

}
