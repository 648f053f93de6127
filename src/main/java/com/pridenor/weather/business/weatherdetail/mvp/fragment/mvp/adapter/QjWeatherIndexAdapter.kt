/*
 * Binds each weather-index list row: a chart segment built from the item's min, max and current
 * values and the next row's value, four text labels, an optional icon and a selected background.
 * SelectAdapter passes isSelect into convert, which switches bold type, the fourth label's colour
 * and the background. The two lazy vertical bounds feed both the chart and the content top margin,
 * so the text lines up with the plotted point.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.changan.sky.R
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.pridenor.weather.business.weatherdetail.bean.QjWeatherIndexBean
import com.pridenor.weather.business.widget.QjWeatherIndexChartView
import unnamed.getColorById
import unnamed.getDimenPixelOffsetById
import unnamed.setPadding
import unnamed.setTopMargin

public class QjWeatherIndexAdapter @JvmOverloads constructor(
    val listener: View.OnClickListener? = null
) : SelectAdapter<QjWeatherIndexBean, BaseViewHolder>(R.layout.item_weather_index) {

    // 该值固定
    val startEnableY by lazy {
        // Read from mContext on first access, then cached; it is the start of the vertical range
        // shared by the chart and the content margin.
        mContext.getDimenPixelOffsetById(R.dimen.dp_12).toFloat()
    }

    // 该值固定
    val endEnableY by lazy {
        // End of the same vertical range, also cached after first use.
        mContext.getDimenPixelOffsetById(R.dimen.dp_54).toFloat()
    }

    override fun convert(helper: BaseViewHolder, item: QjWeatherIndexBean, isSelect: Boolean) {
        // Takes the following item (position + 1); the last row has none, so its chart gets 0f as
        // the next value and final = true, e.g. with 5 items row 4 has pre null.
        val position = helper.layoutPosition
        val pre: QjWeatherIndexBean?
        if (position == data.size - 1) {
            pre = null
        } else {
            pre = data[position + 1]
        }

        val chart = helper.getView<QjWeatherIndexChartView>(R.id.chart)
        // item.icon == null tells the chart whether the row lacks an icon; the same condition
        // hides ivIcon below.
        chart.update(
            item.minValue,
            item.maxValue,
            item.currentValue,
            pre?.currentValue ?: 0f,
            startEnableY,
            endEnableY,
            item.icon == null,
            circleCenterColor = item.circleCenterColor,// 百分比圆圈颜色
            final = pre == null
        )

        // tvText1 to tvText3 take colours from the item, while tvText4's colour depends only on
        // selection.
        helper.setGone(R.id.bgSelected, isSelect)
            .setText(R.id.tvText1, item.text1)
            .setText(R.id.tvText2, item.text2)
            .setText(R.id.tvText3, item.text3)
            .setText(R.id.tvText4, item.text4)
            .setTextColor(R.id.tvText1, item.text1Color)
            .setTextColor(R.id.tvText2, item.text2Color)
            .setTextColor(R.id.tvText3, item.text3Color)
            .setTextColor(
                R.id.tvText4, mContext.getColorById(
                    if (isSelect) {
                        R.color.app_theme_text_first_level
                    } else {
                        R.color.app_theme_text_second_level
                    }
                )
            )
            .setVisible(R.id.ivIcon, item.icon != null)

        // The image is set only when an icon resource exists; otherwise ivIcon was made invisible
        // above.
        item.icon?.apply {
            helper.setImageResource(R.id.ivIcon, this)
        }

        // 给文案设置粗体
        helper.getView<TextView>(R.id.tvText1).typeface = if (isSelect) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }

        helper.getView<TextView>(R.id.tvText2).typeface = if (isSelect) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }

        helper.getView<TextView>(R.id.tvText3).typeface = if (isSelect) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }

        helper.getView<TextView>(R.id.tvText4).typeface = if (isSelect) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }

        // 按当前值对应的纵向位置设置内容的上边距
        helper.getView<View>(R.id.vContent).setTopMargin(
            QjWeatherIndexChartView.mapValue(
                item.currentValue, item.maxValue, item.minValue, startEnableY, endEnableY
            ).toInt()
        )

        // Right padding comes from a dimension resource and is applied again on every bind.
        helper.getView<RelativeLayout>(R.id.rlRoot).setPadding(
            right = mContext.getDimenPixelOffsetById(R.dimen.weather_index_padding_width)
        )
    }
}
