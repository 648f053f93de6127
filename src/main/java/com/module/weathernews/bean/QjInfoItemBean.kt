/*
 * Describes one entry of the news feed: text, media links, source identifiers, video counts,
 * tracking URL lists and optional Baidu content union data. It plugs into the shared CommItemBean
 * list type with a fixed view type, and isYidianInfo classifies the entry by its info_source.
 */
package com.module.weathernews.bean

import android.text.TextUtils

import com.baidu.mobads.sdk.api.IBasicCPUData
import com.comm.common_res.entity.CommItemBean

import unnamed.StringDecoder

class QjInfoItemBean : CommItemBean() {
    var title: String? = null
    //摘要
    var summary: String? = null

    /**
     * 展示模板
     */
    var template: String? = null
    var ctype: String? = null
    var dtype: String? = null
    var source: String? = null
    var url: String? = null
    var image_url: String? = null

    var info_source: String? = null
    var docid: String? = null
    var pn: String? = null
    var image_urls: List<String>? = null
    var duration //    	    视频时长
            = 0
    var see_nums //    	    视频播放次数
            = 0
    var update_time = 0L
    var stdMonitorUrls: List<String>? = null

    var fidMonitorUrls: List<String>? = null

    var cdMonitorUrls: List<String>? = null

    var alMonitorUrls: List<String>? = null

    var alfMonitorUrls: List<String>? = null

    var clickMonitorUrls: List<String>? = null

    var dislike_reasons: List<String>? = null

    var deepLinkUrl: String? = null
    var actionUrl: String? = null

    //百度内容联盟配置
    var iBasicCPUData: IBasicCPUData? = null

    /**
     * Compares info_source with one decoded constant on each read; TextUtils.equals lets a null
     * info_source through without throwing.
     */
    val isYidianInfo: Boolean
        get() = TextUtils.equals(
            info_source, StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )

    /**
     * Always 0, whatever template or ctype hold.
     */
    override fun getViewType(): Int {
        return  0
    }
}
