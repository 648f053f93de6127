/*
 * Holds one reminder's keyword, keyword link, background image link and description as nullable,
 * mutable fields; toString puts a decoded label before each field and ends with a closing
 * parenthesis.
 */
package com.comm.common_res.entity

import unnamed.StringDecoder

/**
 * 温馨提醒实体
 */
data class WeatherReminderBean(
    var keyWord: String? = null,
    var keyWordUrl: String? = null,
    var backgroundUrl: String? = null,
    var desc: String? = null,
){
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + keyWord +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + keyWordUrl +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + backgroundUrl +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + desc + ")"
    }
}
