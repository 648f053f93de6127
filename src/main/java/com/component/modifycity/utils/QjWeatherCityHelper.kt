/*
 * Builds new AttentionCityEntity records from three city sources: an area info response, a search
 * result and an area entity. Each builder copies the area code, name, city type and parent area
 * code, stamps the attention time from DateUtils2 and sets insertFrom to 1. The three results
 * differ only in where those fields come from.
 */
package com.component.modifycity.utils

import com.comm.common_res.entity.SearchCityResponseEntity
import com.component.modifycity.entitys.QjAreaEntity
import com.component.modifycity.entitys.QjAreaInfoResponseEntity
import com.service.dbcitys.entity.AttentionCityEntity
import kotlin.jvm.JvmStatic
import unnamed.DateUtils2

class QjWeatherCityHelper {
    companion object {
   @JvmStatic
    fun getUserAttentionCityEntity(areaInfoResponseEntity: QjAreaInfoResponseEntity):AttentionCityEntity{
        val cityEntity= AttentionCityEntity()
        cityEntity.setAreaCode(areaInfoResponseEntity.areaCode)
        cityEntity.setCityName(areaInfoResponseEntity.areaName)
        // The attention time is read when the entity is built, not when it is later stored.
        cityEntity.setAttentionTime(DateUtils2.instance.attentionTime())
        cityEntity.setCityType(areaInfoResponseEntity.cityType)
        cityEntity.setParentAreaCode(areaInfoResponseEntity.parentAreaCode)
        cityEntity.setInsertFrom(1)
        return cityEntity
    }
    @JvmStatic
    fun getUserSearchAttentionCityEntity(searchCityResponseEntity: SearchCityResponseEntity):AttentionCityEntity{

        var entity= AttentionCityEntity()
        entity.setAreaCode(searchCityResponseEntity.areaCode)
        entity.setCityName(searchCityResponseEntity.areaName)
        entity.setAttentionTime(DateUtils2.instance.attentionTime())
        entity.setInsertFrom(1)
        entity.setParentAreaCode(searchCityResponseEntity.parentAreaCode)
        entity.setCityType(searchCityResponseEntity.cityType)
        return entity
    }

    @JvmStatic
    fun getUserAttentionCityEntity(areaEntity: QjAreaEntity):AttentionCityEntity{
        val cityEntity= AttentionCityEntity()
        cityEntity.setAreaCode(areaEntity.areaCode)
        // QjAreaEntity exposes its display name as name rather than areaName.
        cityEntity.setCityName(areaEntity.name)
        cityEntity.setAttentionTime(DateUtils2.instance.attentionTime())
        cityEntity.setInsertFrom(1)
        cityEntity.setCityType(areaEntity.cityType)
        cityEntity.setParentAreaCode(areaEntity.parentAreaCode)
        return cityEntity
    }
    }
}
