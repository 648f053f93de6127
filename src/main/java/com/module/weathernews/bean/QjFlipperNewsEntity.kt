/*
 * Models a rotating headline feed as a serializable wrapper that holds a loop interval and a list
 * of items. Each item carries its id, title, tag, counters and link, and turns its tag into a
 * display label when read.
 */
package com.module.weathernews.bean

import android.text.TextUtils

import java.io.Serializable

import unnamed.StringDecoder

/**
 * 头条资讯

 */
class QjFlipperNewsEntity : Serializable {
    var loopTime = 0
    /**
     * Stays null until assigned, so readers must handle null as well as an empty list.
     */
    var list: List<DataBean>? = null
    class DataBean {
        var id: String? = null
        var title: String? = null
        var tag: String? = null
        /**
         * Recomputed on every read. The tag is compared in turn against three decoded keys with
         * TextUtils.equals, which accepts null. The first match returns its paired decoded label;
         * anything else returns a fourth decoded fallback.
         */
        val tagName: String
        get() {
            return if (TextUtils.equals(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), tag)) {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            } else if (TextUtils.equals(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), tag)) {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            } else if (TextUtils.equals(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), tag)) {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            } else {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            }
        }
        /**
         * The counters are nullable, so an absent count stays null instead of reading as zero.
         */
        var zanNum: Long? = null
        var readNum: Long? = null
        var shareNum: Long? = null
        var url: String? = null
    }
}
