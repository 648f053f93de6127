/*
 * Adds a display-name property to AttentionCityEntity: a located city (isPosition == 1) shows the
 * detail address, else the district, from QjEdSubDelegateService, else cityName; any other city
 * shows cityName.
 */
package com.component.modifycity.utils

import com.component.modifycity.service.QjEdSubDelegateService
import com.service.dbcitys.entity.AttentionCityEntity

/**
 * @Description: 界面部分属性扩展
 */

val AttentionCityEntity.showName: String?
    get() {
        return if (this.isPosition == 1) {
            //定位
            val locationDistrict = QjEdSubDelegateService.getInstance().getLocationDistrict()
            // A null or blank district skips the detail-address lookup, so cityName is shown even
            // when a detail address exists.
            if (locationDistrict.isNullOrBlank() ) {
                cityName
            } else {
                val locationDetailAddress = QjEdSubDelegateService.getInstance().getLocationDetailAddress()
                if(locationDetailAddress.isNullOrBlank()){
                    locationDistrict
                }else{
                    locationDetailAddress
                }
            }
        } else {
            cityName
        }
    }
