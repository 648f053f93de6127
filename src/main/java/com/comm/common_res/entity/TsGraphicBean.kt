package com.comm.common_res.entity

import com.google.gson.annotations.SerializedName

/**
 * The weather map answer ("weather_map_caiyun", and the meteorogram page): the map's corner coordinates and the
 * frames (image addresses) of its wind, humidity and temperature layers.
 */
class TsGraphicBean {
    @SerializedName("lat1")
    var lat1: String = "0"

    @SerializedName("lat2")
    var lat2: String = "0"

    @SerializedName("lng1")
    var lng1: String = "0"

    @SerializedName("lng2")
    var lng2: String = "0"

    @SerializedName("wind")
    var windList: List<Frame> = ArrayList()

    @SerializedName("rh2m")
    var rh2mList: List<Frame> = ArrayList()

    @SerializedName("t2m")
    var t2mList: List<Frame> = ArrayList()

    /** One frame of a layer: its time and image address. */
    class Frame {
        @SerializedName("time")
        var time: String = ""

        @SerializedName("url")
        var url: String = ""
    }
}
