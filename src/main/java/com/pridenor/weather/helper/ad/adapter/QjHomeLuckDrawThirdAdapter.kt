/*
 * Binds each commodity to one row of the item_home_luck_draw_mult layout, with the same steps as
 * the four-product adapter. It resolves the item's zone from zonePojos for the surplus text, shows
 * the first price entry's original and sale prices, and sizes the name by screen width. It then
 * loads a cropped, corner-rounded cover and records the row's position as a tag on the clickable
 * root.
 */
package com.pridenor.weather.helper.ad.adapter

import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.changan.sky.R
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjZonePojo

import unnamed.CenterCrop
import unnamed.DensityUtil
import unnamed.DisplayUtils2
import unnamed.ImageLoader
import unnamed.NumberFormatUtils
import unnamed.RequestOptions
import unnamed.RoundedCornersTransform
import unnamed.StringDecoder

/**
 * 首页商品推荐
 */
class QjHomeLuckDrawThirdAdapter(
    val zonePojos: MutableList<QjZonePojo>,
    var listener: View.OnClickListener? = null
) :
    BaseQuickAdapter<QjCommodityBean, BaseViewHolder>(R.layout.item_home_luck_draw_mult) {
    override fun convert(helper: BaseViewHolder, item: QjCommodityBean) {

        val screenWidth: Int = DisplayUtils2.getRealScreenWidth(mContext)

        val layoutPosition = helper.layoutPosition
        // A linear search takes the first zone matching item.luckDrawZone; if none matches, a
        // freshly constructed QjZonePojo is used rather than null.
        val zonePojo = zonePojos.firstOrNull { it.id == item.luckDrawZone } ?: QjZonePojo()
        helper.getView<TextView>(R.id.tvSurplus)
            .text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + zonePojo.random() + ""

        // 商品原价
        helper.getView<TextView>(R.id.tvCommodityPrice).apply {
            // Both price texts read index 0 only, so later entries in commodityPriceList never
            // appear; an empty list falls back to a decoded constant.
            text = if (item.commodityPriceList.isNotEmpty()) {
                NumberFormatUtils.formatStringFixed(item.commodityPriceList[0].commodityPrice)
                    .removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            // Setting flags directly overwrites the paint's existing flags with strike-through
            // plus anti-aliasing.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        }

        // 商品售价
        helper.getView<TextView>(R.id.tvPrice).apply {
            text = (if (item.commodityPriceList.isNotEmpty()) {
                NumberFormatUtils.formatStringFixed(item.commodityPriceList[0].price)
                    .removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } + StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        }
        // 商品名称
        helper.getView<TextView>(R.id.tvCommodityName).apply {
            text = item.commodityName
            // Pixel size is screenWidth*28/750; for a 720 px wide screen that is 26.88 px.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth*28f/750)
        }

        // 商品封面图
        ImageLoader.load(
            mContext, helper.getView<ImageView>(R.id.ivProduct), item.commodityCoverUrl,
            RequestOptions().transform(
                CenterCrop(),
                RoundedCornersTransform(
                    mContext,
                    DensityUtil.dpToPx(mContext, 6f)
                ).apply {
                    // CenterCrop runs before the rounded-corner transform, whose radius is 6 dp
                    // converted to pixels for the current density.
                    setCorners(true, true, false, false)
                }
            ) as RequestOptions
        )
        //设置 tag
        helper.getView<View>(R.id.vParent).apply {
            // The tag stores the layout position read during this bind, so the shared listener can
            // identify which row was clicked.
            setTag(R.id.position, layoutPosition)
            // A null listener leaves the row root with no click handler.
            setOnClickListener(listener)
        }
    }
}
