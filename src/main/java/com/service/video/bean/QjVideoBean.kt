/*
 * A video record that Gson fills from JSON through the annotated keys, plus client-side flags such
 * as selected, hasPreview, hasNext, videoCoverId and isAwait that start with the initial values
 * shown. The helper methods build display text from these fields. Several of them compare property
 * with decoded constants to decide how publishTime, subTitle and title are joined, and
 * getPlayCount adds a decoded suffix to pageView.
 */
package com.service.video.bean

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * 视频实体，用于表示视频播放内容。
 */
class QjVideoBean {
    /**
     * 标题
     */
    @SerializedName("title")
    var title: String? = null

    /**
     * 副标题
     */
    @SerializedName("subTitle")
    var subTitle: String? = null

    /**
     * 视频URL
     */
    @SerializedName("videoUrl")
    var videoUrl: VideoUrlEntity? = null

    /**
     * 视频时长
     */
    @SerializedName("duration")
    var duration: String? = null

    /**
     * 描述
     */
    @SerializedName("description")
    var description: String? = null

    /**
     * 视频播放图
     */
    @SerializedName("videoCover")
    var videoCover: String? = null

    /**
     * 发布日期
     */
    @SerializedName("publishTime")
    var publishTime: String? = null

    /**
     * 播放次数
     */
    @SerializedName("pageView")
    var pageView: String? = null

    /**
     * 视频时间属性
     */
    @SerializedName("property")
    var property: String? = null

    /**
     * 视频Icon地址
     */
    @SerializedName("videoIcon")
    var videoIcon: String? = null

    @SerializedName("mediaName")
    var mediaName: String? = null
    /**
     * 视频ID
     */
    @SerializedName("id")
    var id: String? = null

    /** 是否选中 */
    var selected = false

    var hasPreview = true

    var hasNext = true

    /** 视频播放封面ID*/
    var videoCoverId = 0

    var isAwait = false

    fun getAdDesc(): String? {
        // When property equals the decoded constant, subTitle goes between publishTime and title.
        // String templates write a null field as the text "null", so the result is never actually
        // null even though the return type allows it.
        return if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == property) {
            "$publishTime$subTitle$title"
        } else "$publishTime$title"
    }

    fun getCtlDesc(): String? {
        // Returns subTitle, which may itself be null, only when property matches the decoded
        // constant. Otherwise it returns a decoded fallback string.
        return if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == property) {
            subTitle
        } else StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getPlayCount(): String? {
        // Copied into a local so that the null check and the concatenation use the same value,
        // which also lets the compiler smart-cast it.
        val pageView = this.pageView
        // A null pageView gives null rather than the suffix alone. For example, "120" becomes
        // "120" followed by the decoded suffix.
        return if (pageView == null) null else pageView + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * TextUtils.equals accepts a null property without throwing, and it treats two nulls as equal.
     */
    fun isMorningVideo(): Boolean {
        return TextUtils.equals(property, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun isMiddayVideo(): Boolean {
        return TextUtils.equals(property, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun isNightVideo(): Boolean {
        return TextUtils.equals(property, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 存放视频播放地址的字段
     */
    class VideoUrlEntity {
        /**
         * Alternative playback URLs; either one stays null when the JSON leaves it out.
         */
        @SerializedName("smooth")
        var smooth: String? = null

        @SerializedName("perfectPictureHD")
        var perfectPictureHD: String? = null
    }
}
