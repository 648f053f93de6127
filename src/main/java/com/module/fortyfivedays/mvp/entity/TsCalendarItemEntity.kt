/*
 * Calendar list item holding a date, an icon resource and weather text; isSelected is mutable,
 * nullable and defaults to false.
 */
package com.module.fortyfivedays.mvp.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TsCalendarItemEntity(val date: String,
                                val weatherIcon: Int,
                                val weather: String,// 天气描述
                                var isSelected: Boolean? = false) : MultiItemEntity {

    /**
     * Every item reports type 1 to the multi-type adapter.
     */
    override fun getItemType(): Int {
        return 1
    }
}
