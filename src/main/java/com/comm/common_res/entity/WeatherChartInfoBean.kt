/*
 * Groups four non-null strings in a data class. Its equality, hashing and copy are built from
 * these four constructor fields.
 */
package com.comm.common_res.entity

import unnamed.StringDecoder

data class WeatherChartInfoBean(
        val clo: String,
        val rhu: String,
        val tem: String,
        val wns: String
){
    /**
     * Puts a label from StringDecoder.decode before each value and ends with ")".
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + clo +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rhu +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tem +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wns +
                ")"
    }
}
