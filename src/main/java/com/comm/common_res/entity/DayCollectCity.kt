/*
 * Mutable holder for one area's daily weather: temperature, sky condition, description, plus date,
 * sunrise and sunset that default to zero.
 */
package com.comm.common_res.entity

data class DayCollectCity (
 var areaCode: String? = null,
 /**
  * 气温
  */
 var temp: Temp? = null,
 /**
  * 天气
  */
 var skycon: Skycon? = null,
 /**
  * 描述
  */
 var desc: String? = null,
 /**
  * 日期
  */
 var date: Long = 0,
 /**
  * 日出
  */
 var sunrise: Long = 0,
 /**
  * 日落
  */
 var sunset: Long = 0) {

}
