/*
 * Static facade that records analytics events by first writing a warning-level line through
 * QjStatisticHelperLog and then forwarding the same data to QjStatisticApi. Callers reach it
 * through companion functions, which @JvmStatic also exposes to Java as static methods. Event
 * methods that take a nullable bean or map drop a null argument with no log and no API call.
 * Privacy and permission events instead build a fresh HashMap stamped with the current time. A
 * single Gson instance, shared by every method, only renders payloads as JSON for the log text.
 */
package com.component.statistic.base

import com.component.statistic.api.QjStatisticApi
import com.component.statistic.bean.QjEventBean
import com.component.statistic.utils.QjStatisticHelperLog
import com.google.gson.Gson
import unnamed.StringDecoder

/**
 * Holds no instance state, since every member lives in the companion object or the nested
 * interface.
 */
class QjStatistic {

    interface XNPermission {
        companion object {
            @JvmField
            val STORAGE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val PHONE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val LOCATION = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    companion object {
        /** The companion under the name some Java callers give it (QjStatistic.companion.onShow(...)). */
        @JvmField
        val companion: Companion = this

        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Only builds log messages and never touches what is sent to QjStatisticApi.
         */
        private val gson: Gson= Gson()

        @JvmStatic
        fun afterPrivacy() {
            QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val map = HashMap<String, Any>()
            // The time is System.currentTimeMillis() as a decimal string, and appending "" leaves
            // it unchanged.
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = System.currentTimeMillis().toString() + ""
            QjStatisticApi.onAfterPrivacy(map)
        }

        @JvmStatic
        fun grand(permission: String, isGrand: String) {
            val map = HashMap<String, Any>()
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = permission
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = isGrand
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = System.currentTimeMillis().toString() + ""
            QjStatisticApi.onGrand(map)
        }


        /**
         * 广告
         */
        @JvmStatic
        fun  onAdEvent(eventCode: String?, customMap: Map<Any, Any>?) {
            // A null map suppresses both the log and onDataEvent, while a null eventCode still
            // passes through and prints as "null" in the log.
            if (customMap != null) {
                //Log参数
                QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(customMap))
                //执行
                QjStatisticApi.onDataEvent(eventCode, customMap)
            }
        }

        @JvmStatic
        fun onClick(eventBean: QjEventBean?) {
            // The log serializes the whole bean, but only eventCode and events are forwarded, so
            // any other bean fields reach the log only.
            if (eventBean != null) {
                //Log参数
                QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventBean.eventCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(eventBean))
                //执行
                QjStatisticApi.onClick(eventBean.eventCode, eventBean.events)
            }
        }

        @JvmStatic
        fun onCustom(eventCode: String, customMap: HashMap<String, Any>?) {
            // Unlike onAdEvent, this requires a non-null eventCode and a HashMap with String keys.
            if (customMap != null) {
                //Log参数
                QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(customMap))
                //执行
                QjStatisticApi.onCustom(eventCode, customMap)
            }
        }

        /**
         * Runs even for a null userId, which string concatenation prints as "null" before the null
         * is passed unchanged to onLogin.
         */
        @JvmStatic
        fun onLoginEvent(userId: String?) {
            //Log参数
            QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + userId)
            //执行
            QjStatisticApi.onLogin(userId)
        }

        @JvmStatic
        fun onLogoutEvent() {
            //Log参数
            QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            //执行
            QjStatisticApi.onLogout()
        }

        @JvmStatic
        fun onShow(eventBean: QjEventBean?) {
            // Unlike onClick, the log serializes only events and not the whole bean.
            if (eventBean != null) {
                //Log参数
                QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventBean.eventCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(eventBean.events))
                //执行
                QjStatisticApi.onShow(eventBean.eventCode, eventBean.events)
            }
        }

        @JvmStatic
        fun onSlide(eventBean: QjEventBean?) {
            // The log text leaves out eventCode, but eventCode is still forwarded.
            if (eventBean != null) {
                //Log参数
                QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(eventBean.events) )
                //执行
                QjStatisticApi.onSlide(eventBean.eventCode, eventBean.events)
            }
        }

        /**
         * A null sourcePageId prints as "null" in the log and is forwarded unchanged.
         */
        @JvmStatic
        fun onViewPageEnd(pageId: String, sourcePageId: String?) {
            //Log参数
            QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pageId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sourcePageId)
            //执行
            QjStatisticApi.onViewPageEnd(pageId, sourcePageId)
        }

        /**
         * Logs and forwards pageId with no null check, since the parameter is non-null.
         */
        @JvmStatic
        fun onViewPageStart(pageId: String) {
            //Log参数
            QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pageId)
            //执行
            QjStatisticApi.onViewPageStart(pageId)
        }
    }



}
