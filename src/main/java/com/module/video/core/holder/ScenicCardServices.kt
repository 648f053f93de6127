package com.module.video.core.holder

import com.service.panorama.QjPanoramaService
import unnamed.ServiceLocator

/** The scenic (panorama) module's service, which gives the scenic card its fragment; null when it is not there. */
internal fun createWeatherChartService(): QjPanoramaService? =
    ServiceLocator.getInstance().getService(QjPanoramaService::class.java)
