package com.module.meteorogram.mvp.entity

/**
 * The meteorogram's answer: the minute-rain radar frames (minutes_img) and the weather map layers (weather_map),
 * each packed as CodecUtils reads it (base64 of gzip JSON).
 */
class QjGraphicEntity {
    var minutes_img: String? = null
    var weather_map: String? = null
}
