/*
 * Describes one day of the countersign calendar. Only ordinary days that are still unsigned count
 * as eligible, and the monthly summary relies on this check.
 */
package com.service.ranking.pojo

import unnamed.Selectable

data class QjCountersignDayPojo(
        var dayNum: Int = 0,  //间隔天数
        var energy: Int = 0,  //该日可获得能量
        var status: Int = 0,  //签到状态：0：未签到；1:已签到
        var current: Int = 0, //是否当前时间：1：是；0：不是
        var dayType: Int = 0,  //日期类型0:普通；1:周六日；2:节假日
        override var selected: Boolean = false
) : Selectable {

    /**
     * 是否是可操作次日
     * @return  true:可操作，false:不可
     */
    fun enableCountersign(): Boolean {
        // Weekend or holiday days (dayType 1 or 2) and signed days (status 1) both return false.
        return dayType == 0 && status == 0
    }
}
