/*
 * Holds three optional strings that all default to null. An instance can start empty and be filled
 * in later through the mutable fields.
 */
package com.comm.common_res.entity

import unnamed.StringDecoder

data class WeatherDescBean (
        var keyWord: String? = null,
        var keyWordUrl: String? = null,
        var desc: String? = null
){
    /**
     * A null field is printed as "null" after its label.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + keyWord +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + keyWordUrl +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + desc +
                ")"
    }
}
