package com.module.livinindex.bean

import java.io.Serializable

data class LifeIndexDetailBeanItem(
    // 背景图
    val backgroundImg: String,
    // 简述
    val brief: String,
    // Code
    val code: String,
    // 日期
    val date: Long,
    // 详述
    val details: String, val livingType: String,
    // 图标
    val iconUrl: String, val livingTypeName: String,
    // 最高温度
    val maxTemperature: Int,
    // 最低温度
    val minTemperature: Int,
    val name: String,
    // 备注
    val note: String,
    // 序号
    val orderNum: Int,
    // 白天天气
    val daySkycon: String,
    // 夜间天气
    val nightSkycon: String,
    // 风向
    val windDirection: String,
    // 风力
    val windPower: String
) : Serializable
