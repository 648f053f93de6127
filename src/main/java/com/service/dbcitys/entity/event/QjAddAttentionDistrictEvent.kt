package com.service.dbcitys.entity.event

import com.service.dbcitys.entity.AttentionCityEntity

/**
 * @property attentionCityEntity AttentionCityEntity
 */
class QjAddAttentionDistrictEvent(
    var attentionCityEntity: AttentionCityEntity
)
