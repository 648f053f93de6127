package com.pridenor.weather.main.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The weather answer's "hour_focus_v2": the one-line hour focus shown over the 24-hour forecast, its icon, and
 * whether it tells of rain or snow (1: a tap opens the rain chart page).
 */
data class QjHourFocusBean(
    @SerializedName("focus")
    var focus: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("haveRainSnow")
    var haveRainSnow: Int = 0,
) : Serializable
