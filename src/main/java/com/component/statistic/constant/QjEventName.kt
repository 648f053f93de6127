/*
 * Declares event name strings under the same constant names as QjEventCode, except that there is
 * no AFTER_PRIVACY entry here. Each value comes from StringDecoder.decode when the companion
 * initializes.
 */
package com.component.statistic.constant

import unnamed.StringDecoder

interface QjEventName {
    companion object{
        /**
         * These are runtime values rather than const, so they cannot serve as Java switch labels
         * or annotation arguments.
         */
        @JvmField
        val AD_REQUEST = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val AD_REQUEST_RESULT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val AD_SHOW = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val AD_CLICK = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val APP_GRANT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val MONITOR_START = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val MONITOR_END = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val PAGE_START = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val PAGE_END = StringDecoder.decode(byteArrayOf(), byteArrayOf())


    }


}
