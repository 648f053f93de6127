package com.module.meteorogram.mvp.entity

/** One frame of a map layer: its image and the corners it covers. */
class QjMapImageEntity {
    var url: String? = null
    var lat1: Double = 0.0
    var lat2: Double = 0.0
    var lng1: Double = 0.0
    var lng2: Double = 0.0
}
