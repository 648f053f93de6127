/*
 * Data class with two mutable network Boolean flags; toString joins StringDecoder.decode results
 * with each flag and ")".
 */
package com.pridenor.weather.main.vpfragment.bean

import unnamed.StringDecoder

data class QjChangeNetworkBean(var flag: Boolean, var isInitNetStatus:Boolean) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + flag + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isInitNetStatus + ")"
    }
}
