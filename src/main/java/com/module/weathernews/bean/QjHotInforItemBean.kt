package com.module.weathernews.bean

/**
 * One item of the hot-news feed as the news backend serves it (NewsApi.requestHotInfo); QjInfoConverter turns it
 * into the list's QjInfoItemBean.
 */
class QjHotInforItemBean {
    var id: String? = null
    var title: String? = null
    var summary: String? = null
    var source: String? = null
    var url: String? = null
    var images: List<String>? = null
    var publishTime: Long = 0L
    /** The item's content type and display type (which list row shows it), as the backend names them. */
    var ctype: String? = null
    var dtype: String? = null
}
