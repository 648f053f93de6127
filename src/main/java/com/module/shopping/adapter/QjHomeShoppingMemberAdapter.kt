/*
 * Binds commodity entries to a member row that shows a struck-through regular price, the member
 * price, the name and a cover image with two rounded corners. The row's root view stores its
 * adapter position in a tag, so the single click listener shared by every row can tell which item
 * was tapped.
 */
package com.module.shopping.adapter

import android.graphics.Paint
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.changan.sky.R
import com.service.user.bean.QjCommodityBean
import unnamed.CenterCropTransform
import unnamed.DensityUtil
import unnamed.ImageOptions
import unnamed.NumberFormatUtils
import unnamed.RoundedCornersTransform
import unnamed.ImageLoader3
import unnamed.StringDecoder

class QjHomeShoppingMemberAdapter(var listener: View.OnClickListener? = null) :
    BaseQuickAdapter<QjCommodityBean, BaseViewHolder>(R.layout.qj_item_home_member) {

    @OptIn(ExperimentalStdlibApi::class)
    public override fun convert(helper: BaseViewHolder, item: QjCommodityBean) {
        val position = helper.layoutPosition
        val tvCommodityPrice = helper.getView<TextView>(R.id.tvCommodityPrice)
        // Only the first price entry is used. An empty list gets decoded text instead, which
        // avoids indexing into the empty list.
        tvCommodityPrice.text = if (item.commodityPriceList.isEmpty()) {
            StringDecoder.decode(byteArrayOf(),byteArrayOf())
        } else {
            // A fixed decoded suffix is trimmed from the formatted price. removeSuffix returns the
            // string unchanged when it does not end with that suffix.
            NumberFormatUtils.formatStringFixed(item.commodityPriceList[0].commodityPrice)
                .removeSuffix(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        }.toString()
        // Assigning the flags replaces the existing paint flags instead of adding to them, so only
        // anti-aliasing and strike-through remain set.
        tvCommodityPrice.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        val tvPrice = helper.getView<TextView>(R.id.tvPrice)
        tvPrice.text = if (item.commodityPriceList.isEmpty()) {
            StringDecoder.decode(byteArrayOf(),byteArrayOf())
        } else {
            NumberFormatUtils.formatStringFixed(item.commodityPriceList[0].vipPrice)
                .removeSuffix(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        }.toString()
        helper.getView<TextView>(R.id.tvCommodityName).text =
            SpannableString(item.commodityName.toString())
        val ivProduct = helper.getView<ImageView>(R.id.ivProduct)
        // Center crop runs before rounding, so the corners are cut from the already cropped image.
        // The radius is 6 dp converted to pixels.
        var options =
            ImageOptions().transform(
                CenterCropTransform(),
                RoundedCornersTransform(
                    mContext,
                    DensityUtil.dp2px(mContext, 6F)
                ).also { it.setCorners(true, false, true, false) })
        ImageLoader3.loadImage(mContext, ivProduct, item.commodityCoverUrl, options)

        val vParent = helper.getView<View>(R.id.vParent)
        // The position is read from helper.layoutPosition at bind time. It stays correct only
        // until the row is bound again.
        vParent.setTag(R.id.position, position)
        // The same listener instance is set on every row. Passing null leaves the rows with no
        // click handler.
        vParent.setOnClickListener(listener)
    }
}
