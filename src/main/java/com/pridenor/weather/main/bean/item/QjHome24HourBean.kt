/*
 * Groups the 24-hour section's data (water entity, warning list, hourly entries, hour focus,
 * two-day list and a raw typhoon JSON string) into one home list item with view type 401. Equality
 * and hashing are written out over exactly these six properties, so two separate instances with
 * equal content compare equal.
 */
package com.pridenor.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.weather.WaterEntity
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity
import com.pridenor.weather.main.bean.QjHourFocusBean
import com.pridenor.weather.main.bean.QjHours72Bean

data class QjHome24HourBean(
    var waterEntity: WaterEntity? = null,
    var warnList: ArrayList<QjWarnWeatherPushEntity>? = null,
    var hour24Data: ArrayList<QjHours72Bean.HoursEntity>? = null,
    var hourFocus: QjHourFocusBean? = null,
    var day2List: ArrayList<D45WeatherX>? = null,
    var typhoonJson: String? = null
) : CommItemBean() {

    override fun getViewType(): Int
        = 401

    /**
     * Any property added to the constructor must also be checked here and folded into hashCode, or
     * equal items could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QjHome24HourBean) return false

        if (waterEntity != other.waterEntity) return false
        if (warnList != other.warnList) return false
        if (hour24Data != other.hour24Data) return false
        if (hourFocus != other.hourFocus) return false
        if (day2List != other.day2List) return false
        if (typhoonJson != other.typhoonJson) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null property contributes 0, so an item with every property null hashes to 0.
        var result = waterEntity?.hashCode() ?: 0
        result = 31 * result + (warnList?.hashCode() ?: 0)
        result = 31 * result + (hour24Data?.hashCode() ?: 0)
        result = 31 * result + (hourFocus?.hashCode() ?: 0)
        result = 31 * result + (day2List?.hashCode() ?: 0)
        result = 31 * result + (typhoonJson?.hashCode() ?: 0)
        return result
    }
}
