package com.component.modifycity.utils

import com.service.dbcitys.entity.AttentionCityEntity

/**
 * The name a followed city shows with: the located city shows the district it was located in (when the location
 * reported one), any other city its name.
 */
@JvmName("showNameOf")
fun AttentionCityEntity.getShowName(): String? =
    if (isPositionCity && !district.isNullOrEmpty()) district else cityName

/** The same, for callers that pass the city (null for none). */
fun getShowName(entity: AttentionCityEntity?): String? = entity?.getShowName()
