/*
 * Wraps a single attention-city label type in a data class.
 */
package com.service.editcity.bean

import com.service.dbcitys.entity.AttentionCityEntity

data class QjSearchWeatherMyCityPopupLabelPojo(
    var labelType: AttentionCityEntity.LabelType
)
