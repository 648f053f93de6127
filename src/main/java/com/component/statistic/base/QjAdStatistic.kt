/*
 * Flattens an OsAdStatisticBean into a string-keyed map for ad tracking, and exposes one static
 * entry point per ad event: request, request result, show and click. The companion object holds a
 * tag string and a Gson instance, both created once when the class loads. Each map key comes from
 * StringDecoder when the map is built.
 */
package com.component.statistic.base

import android.text.TextUtils
import com.comm.ads.callback.bean.OsAdStatisticBean
import com.google.gson.Gson
import java.util.HashMap
import unnamed.StringDecoder

/**
 * 广告埋点数据统计类
 */
class QjAdStatistic {

    companion object {

        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private val gson = Gson()

        /**
         * 广告请求
         */
        @JvmStatic
        fun adRequest(dataBean: OsAdStatisticBean?) {

        }

        /**
         * 广告请求结果
         */
        @JvmStatic
        fun adRequestResult(dataBean: OsAdStatisticBean?) {

        }


        /**
         * 广告显示
         */
        @JvmStatic
        fun adShow(dataBean: OsAdStatisticBean?) {
        }

        /**
         * 广告点击
         */
        @JvmStatic
        fun adClick(dataBean: OsAdStatisticBean?) {
        }

        /**
         * 从bean对象中获取参数
         */
        fun getAdMapFromBean(dataBean: OsAdStatisticBean?) : HashMap<String,Any?> ? {
            // A null bean returns null, so no map is built.
            dataBean?: return null
            // Turns a null or empty pageTitle into "", so this entry is never null; for example, a
            // null title is stored as "".
            val pageValue = if (TextUtils.isEmpty(dataBean.pageTitle)) "" else dataBean.pageTitle

            // HashMap accepts null values, so bean fields that are not set are stored as null
            // entries.
            val map = HashMap<String, Any?>()
            // Keys are decoded again on every call, and a key equal to an earlier one overwrites
            // that entry.
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = dataBean.pageId
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = pageValue
            // This entry is written as an empty string for every bean.
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = ""
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = dataBean.adId
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = dataBean.adName
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = dataBean.adSessionId
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = dataBean.adType
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = dataBean.adContentType
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = dataBean.adRequestType
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = dataBean.adRank
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = dataBean.adTitle
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = dataBean.adAgency
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = dataBean.requestResult
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = dataBean.url
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = dataBean.adClickType
            // Holds up to fifteen entries, fewer if any decoded keys are equal.
            return map
        }
    }
}
