package com.comm.common_res.entity

/**
 *分时图表汇集类
 */
data class ChartAssembleBean(
        val tempEntity: MinutelyShowerImages,
        val windEntity: MinutelyShowerImages,
        val humidityEntity: MinutelyShowerImages,
        val minutesEntity: MinutelyShowerImages? = null
)
