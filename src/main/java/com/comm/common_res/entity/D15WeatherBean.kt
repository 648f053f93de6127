/*
 * Holds a date value with optional temperature and precipitation readings.
 */
package com.comm.common_res.entity

data class D15WeatherBean(
    val date: Long,
    val temp: Temp?,
    val precipitation: Double?
)
