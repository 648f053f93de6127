package com.module.fortyfivedays.mvp.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/** A blank cell of the 45-day calendar grid (before the first day's weekday, after the last day): item type 0. */
class TsCalendarItemEmptyEntity : MultiItemEntity, Serializable {
    override fun getItemType(): Int = 0
}
