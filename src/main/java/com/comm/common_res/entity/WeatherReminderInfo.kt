/*
 * Groups a rain reminder and a temperature reminder, either possibly null; toString joins decoded
 * labels with each nested bean's own toString.
 */
package com.comm.common_res.entity

import unnamed.StringDecoder

/**
 * 温馨提醒实体
 */
data class WeatherReminderInfo(
    var rain: WeatherReminderBean? = null,
    var temperature: WeatherReminderBean? = null,
){
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rain +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + temperature + ")"
    }
}
