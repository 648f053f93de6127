package com.comm.common_res.entity.event

/**
 * 城市切换完成事件
 */
class TsLocationCityChangeEvent(val areaCode: String, val cityName: String)
