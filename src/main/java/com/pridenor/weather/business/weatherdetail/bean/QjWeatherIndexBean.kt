/*
 * Holds the values for one index cell: a current value between a minimum and a maximum, a center
 * color, up to four texts with colors on the first three, an optional drawable icon and two
 * selection flags. Both secondary constructors feed the primary one the same way: text3 stays
 * empty with color 0, their label goes to text4, their icon to icon and their flag to
 * needSelected, while selected keeps false.
 */
package com.pridenor.weather.business.weatherdetail.bean

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import unnamed.IBaseView

/**
 * The three values are stored as given, with no check that currentValue lies in range. For
 * example, passing 0F, 500F, 120F, a color, "120", a color, "Good", a color, "Mon", null, true to
 * the first secondary constructor yields text1 "120", text2 "Good", text3 "", text4 "Mon", icon
 * null, needSelected true and selected false.
 */
data class QjWeatherIndexBean(
        var minValue: Float = 1F,  //最小值
        var maxValue: Float = 9F,  //最大值
        var currentValue: Float = 6F,  //当前值
        @ColorInt
        var circleCenterColor: Int = 0,  //圆点内部颜色
        var text1: String = "",
        @ColorInt
        var text1Color: Int = 0,
        var text2: String = "",
        @ColorInt
        var text2Color: Int = 0,
        var text3: String = "",
        @ColorInt
        var text3Color: Int = 0,
        var text4: String = "",
        @DrawableRes
        var icon: Int? = null,  //icon图片
        var needSelected: Boolean = false,

        override var selected: Boolean = false
): IBaseView {

    /** The 15-day index card's form: value above, level below, the day as the row's label, today chosen. */
    constructor(
            minValue: Float,
            maxValue: Float,
            currentValue: Float,
            @ColorInt circleCenterColor: Int = 0,
            valueText: String = "",
            @ColorInt valueTextColor: Int = 0,
            descText: String = "",
            @ColorInt descTextColor: Int = 0,
            date: String = "",
            @DrawableRes iconRes: Int? = null,
            isToday: Boolean = false
    ) : this(minValue, maxValue, currentValue, circleCenterColor, valueText, valueTextColor, descText, descTextColor,
            "", 0, date, iconRes, isToday)

    /** The 24-hour index card's form: progress value above, level below, the hour slot as the row's label. */
    constructor(
            minValue: Float,
            maxValue: Float,
            progress: Float,
            @ColorInt progressColor: Int = 0,
            progressText: String = "",
            @ColorInt progressTextColor: Int = 0,
            bottomText: String = "",
            @ColorInt bottomTextColor: Int = 0,
            @DrawableRes windIconRes: Int? = null,
            timeStr: String = "",
            needSelected: Boolean = false
    ) : this(minValue, maxValue, progress, progressColor, progressText, progressTextColor, bottomText, bottomTextColor,
            "", 0, timeStr, windIconRes, needSelected)
}
