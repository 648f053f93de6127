/*
 * Gson maps the JSON key has_fish_farm onto the non-nullable Boolean haveFishingInfo.
 */
package com.module.livinindex.bean

import com.google.gson.annotations.SerializedName

data class FishInfoBean(
    @SerializedName("has_fish_farm")
    val haveFishingInfo: Boolean
)
