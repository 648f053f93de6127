package com.pridenor.weather.business.weatherdetail.bean

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import unnamed.IBaseView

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
}
