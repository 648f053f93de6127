package com.pridenor.weather.main.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The weather answer's "hour_focus_v2": the one-line hour focus shown over the 24-hour forecast. */
data class QjHourFocusBean(
    @SerializedName("focus")
    var focus: String? = null,
) : Serializable
