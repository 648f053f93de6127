/*
 * Holds two left texts, one right text and a main flag, defaulting to null and false.
 */
package com.pridenor.weather.main.bean.item

data class QjHomeAirQualityListBean(
    var textLeft1: String? = null,
    var textLeft2: String? = null,
    var textRight: String? = null,
    var main: Boolean = false
)
