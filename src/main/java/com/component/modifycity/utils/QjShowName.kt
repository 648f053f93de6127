package com.component.modifycity.utils

import com.service.dbcitys.entity.AttentionCityEntity

/** The name a followed city shows with (the located place for the located city); see showName. */
fun getShowName(entity: AttentionCityEntity?): String? = entity?.showName
