/*
 * Holds one serializable weather video record: ids, playback and cover URLs, summary, counters,
 * source name and publish times. toString joins decoded labels with every field in a fixed order
 * and closes with '}'.
 */
package com.module.weathernews.bean

import java.io.Serializable

import unnamed.StringDecoder

class QjWeatherVideoBean  : Serializable {
    @JvmField
    var videoId: String? = null
    @JvmField
    var videoUrl: String? = null
    @JvmField
    var videoCover: String? = null
    var duration //    	    视频时长
            = 0
    @JvmField
    var subTitle //视频摘要
            : String? = null

    @JvmField
    var pageView = 0 //浏览
    @JvmField
    var likeNum = 0 //点赞
    var shareNum = 0 //分享
    @JvmField
    var mediaName: String? = null //来源
    @JvmField
    var publishDate: String? = "" //发布时间
    @JvmField
    var publishTime: String? = "" //发布时间
    /**
     * Starts true on every new instance until a caller clears it.
     */
    @JvmField
    var isNewData = true

    /**
     * Null fields print as the text null through string concatenation.
     */
    override fun toString(): String {
        return StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + videoId +
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + videoCover +
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + duration +
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + subTitle +
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + videoUrl +
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + mediaName +
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + publishDate +
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + publishTime +
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + likeNum +
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + pageView +
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + shareNum +
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + isNewData + '}'
    }

    companion object {
        /**
         * Fixed so that Java serialization does not derive an ID from the class shape; changing it
         * makes earlier serialized instances fail to load.
         */
        private const val serialVersionUID = -2998963376961155828L
    }
}
