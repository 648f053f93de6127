/*
 * Summarizes a month of countersign days held in detailList, scanning it in list order. The entry
 * with current == 1 marks today: energy and unsigned counts cover only eligible days before it,
 * and the yesterday lookups read the entry just before it.
 */
package com.service.ranking.pojo

import java.util.ArrayList

data class QjCountersignPojo(
        var clockIconUrl: String? = null,  //打卡样式图
        var noClockIconUrl: String? = null,  //未打卡样式图
        var propNum: Int = 0,  //补签卡数量
        var currentDay: Int = 0,  //为第几次签到
        var detailList: ArrayList<QjCountersignDayPojo> = arrayListOf() //当前月内要签到的天数信息
) {
    /**
     * 营地能量站可获取能量（根据日期计算当前日期之前的可签到日期，排除周六日和节假日（dayType的值为0时，才进行累加），只累加能量值）
     */
    fun getEnableCountersignEnergy(): Int {
        var energy = 0
        for (i in 0 until detailList.size) {
            // Stops at today, so today and later days are excluded, and with no current entry
            // every eligible day is summed. For example, days [eligible 5, signed 3, current 7]
            // give 5.
            if (detailList[i].current == 1) {
                break
            }
            if (detailList[i].enableCountersign()) {
                energy = energy.plus(detailList[i].energy)
            }
        }
        return energy
    }
    /**
     * 返回已签到天数
     */
    fun getSignCount(): Int {
        var count = 0
        for (dayPojo in detailList) {
            // Counts signed days across the whole list, including any after the current entry.
            if (dayPojo.status == 1)
                count += 1
        }
        return count
    }
    /**
     * 返回未签到天数
     */
    fun getUnSignCount(): Int {
        var count = 0
        for (dayPojo in detailList) {
            if (dayPojo.current == 1) {
                break
            }
            if (dayPojo.enableCountersign()) {
                count += 1
            }
        }
        return count
    }

    /**
     * 获取昨日的签到状态，true：已签到，false：未签到
     */
    fun getYesterdaySignState(): Boolean {
        for (i in 0 until detailList.size) {
            if (detailList[i].current == 1) {
                if (i == 0) {
                    return true //当前是本月第一天，无法判断非本月前提下昨日的签到状态
                }
                // Today being first or absent returns true, so only an unsigned previous day
                // yields false.
                return detailList[i - 1].status == 1
            }
        }
        return true //当前日期不是在本月之内，无法判断非本月前提下昨日的签到状态
    }

    /**
     * Same lookup as getYesterdaySignState, but returns the previous day's entry, or null when
     * today is first or absent.
     */
    fun getYesterdaySignData(): QjCountersignDayPojo? {
        for (i in 0 until detailList.size) {
            if (detailList[i].current == 1) {
                return if (i == 0) {
                    null //当前是本月第一天，无法判断非本月前提下昨日的签到状态
                } else {
                    detailList[i - 1]
                }
            }
        }
        return null //当前日期不是在本月之内，无法判断非本月前提下昨日的签到状态
    }
}
