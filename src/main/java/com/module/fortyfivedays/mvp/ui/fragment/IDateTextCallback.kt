package com.module.fortyfivedays.mvp.ui.fragment

/** Receives the text of a calendar day (CalendarWeatherLoader.loadWeather), or fail() when there is none. */
interface IDateTextCallback {
    fun dateText(dateStr: String)

    fun fail()
}
