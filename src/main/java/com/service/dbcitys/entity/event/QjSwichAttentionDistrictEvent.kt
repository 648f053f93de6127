package com.service.dbcitys.entity.event

import com.service.dbcitys.entity.AttentionCityEntity

/**
 * 切换区域
 * @property attentionCityEntity AttentionCityEntity
 */
class QjSwichAttentionDistrictEvent(
    var attentionCityEntity: AttentionCityEntity
)
