/*
 * Declares one event type string, ADVERT_TYPE, produced by StringDecoder.decode when the companion
 * initializes.
 */
package com.component.statistic.constant

import unnamed.StringDecoder

interface QjEventType {
    companion object{
        @JvmField
        val ADVERT_TYPE = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    }
}
