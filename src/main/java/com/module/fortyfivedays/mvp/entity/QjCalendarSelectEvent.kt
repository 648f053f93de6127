/*
 * Carries a selected day's weather together with its selected position and current page.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.D45WeatherX

class QjCalendarSelectEvent(val weatherX: D45WeatherX, val selectPosition: Int, val currentPage: Int) {

}
