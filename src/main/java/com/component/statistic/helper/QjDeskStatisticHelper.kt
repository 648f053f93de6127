/*
 * Builds one click-event record for a permission element and passes it to QjStatistic.onClick; the
 * caller supplies only the element's content and position, and every other field is fixed.
 */
package com.component.statistic.helper

import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean

import unnamed.StringDecoder

/**
 * desc   : 桌面统计
 */
class QjDeskStatisticHelper {

    companion object {

        /**
         * 权限点击
         */
        @JvmStatic
        fun permissionClick(elementContent: String?, elementPosition: String?) {
            val qjEventBean = QjEventBean()
            qjEventBean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            qjEventBean.pageTitle = ""
            qjEventBean.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            qjEventBean.elementContent = elementContent
            qjEventBean.elementType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            qjEventBean.elementPosition = elementPosition
            qjEventBean.eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Every field is set before onClick, so the statistic layer receives the caller's
            // values together with the fixed codes.
            QjStatistic.onClick(qjEventBean)
        }
    }
}
