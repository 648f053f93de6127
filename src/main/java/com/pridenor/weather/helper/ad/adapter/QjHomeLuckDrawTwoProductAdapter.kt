/*
 * Binds each QjCommodityBean to one item_home_luck_draw_two_product row. The row shows two prices
 * from the first entry of commodityPriceList, a name led by two inline icon drawables, and a cover
 * image with two rounded corners. The icon drawables are built once, on first use, and every bound
 * row shares them. Clicks on any row go to the one shared listener, which can read the row
 * position from the tag on vParent.
 */
package com.pridenor.weather.helper.ad.adapter

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.changan.sky.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjZonePojo
import unnamed.CenterCropTransform
import unnamed.DensityUtil
import unnamed.DisplayUtils2
import unnamed.DrawableSpan
import unnamed.ImageLoader3
import unnamed.ImageRequestOptions
import unnamed.NumberFormatUtils
import unnamed.RoundedCornersTransform
import unnamed.StringDecoder
import unnamed.captureViewAsDrawable

class QjHomeLuckDrawTwoProductAdapter(
    val zonePojos: MutableList<QjZonePojo>,
    var listener: View.OnClickListener? = null
) :
    BaseQuickAdapter<QjCommodityBean, BaseViewHolder>(R.layout.item_home_luck_draw_two_product) {
    /**
     * Inflated and captured on first access, which happens inside convert once mContext is
     * available. Bounds are set to the drawable's minimum size so it has a drawing area when
     * placed in the name text.
     */
    val view1: Drawable by lazy {
        val view = LayoutInflater.from(mContext).inflate(R.layout.qj_view_tejia, null)
        val drawable = view.captureViewAsDrawable(mContext)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        drawable
    }

    /**
     * Built like view1 from a different layout; it is placed over preStr2 rather than preStr.
     */
    val view2: Drawable by lazy {
        val view = LayoutInflater.from(mContext).inflate(R.layout.qj_view_miaosha, null)
        val drawable = view.captureViewAsDrawable(mContext)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        drawable
    }

    /**
     * Runs for every bind and sets, in order, the two prices, the name with icons, the cover image
     * and the click target.
     */
    public override fun convert(holder: BaseViewHolder, item: QjCommodityBean) {
        val screenWidth =
            DisplayUtils2.getRealScreenWidth(mContext)

        // This is the position at bind time and is later stored as the click tag.
        val position = holder.layoutPosition
        val priceView = holder.getView<TextView>(R.id.tvCommodityPrice)
        var oldPrice = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Only index 0 of commodityPriceList is read; an empty list leaves the decoded default
        // text in place.
        if (item.commodityPriceList.isNotEmpty()) {
            oldPrice =
                NumberFormatUtils.formatStringFixed(item.commodityPriceList[0].commodityPrice)
                    .removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        priceView.text = oldPrice

        //中划线
        priceView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        val oldPriceView = holder.getView<TextView>(R.id.tvPrice)
        var price = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (item.commodityPriceList.isNotEmpty()) {
            price = NumberFormatUtils.formatStringFixed(item.commodityPriceList[0].price)
                .removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        oldPriceView.text = price + StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val nameView = holder.getView<TextView>(R.id.tvCommodityName)
        val preStr = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val preStr2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The two prefix strings go in front of the name so that spans can cover exactly those
        // characters.
        val filterStr = preStr + preStr2 + item.commodityName
        val ss = SpannableString(filterStr)

// 特加图标
        var startIndex = ss.indexOf(preStr)
        // indexOf returns the first match, so the span starts where preStr begins in the combined
        // string.
        ss.setSpan(
            DrawableSpan(view1),
            startIndex, startIndex + preStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
// 秒杀图标
        startIndex = ss.indexOf(preStr2)
        // The search runs over the whole string, so the first occurrence of preStr2 is the one
        // covered.
        ss.setSpan(
            DrawableSpan(view2),
            startIndex, startIndex + preStr2.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        nameView.text = ss
        // Text size scales with the real screen width at 28/750 of it; for a width of 1080 px that
        // gives 1080 × 28 / 750 = 40.32 px.
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            screenWidth * 28f / 750
        )

        val ivProduct = holder.getView<ImageView>(R.id.ivProduct)

        //商品封面
        val radius = DensityUtil.dp2px(mContext, 6f)
        // The radius is 6 dp converted to pixels, so it stays the same physical size across screen
        // densities.
        val corners = RoundedCornersTransform(mContext, radius)
        // Only two of the four corners are rounded; the flags follow the transform's own parameter
        // order.
        corners.setCorners(true, false, true, false)
        // CenterCrop is listed before the corner transform. The cast back to ImageRequestOptions
        // is what lets the result be passed to ImageLoader3.load.
        val options = ImageRequestOptions().applyTransforms(CenterCropTransform(), corners) as ImageRequestOptions
        ImageLoader3.load(mContext, ivProduct, item.commodityCoverUrl, options)

        val click = holder.getView<View>(R.id.vParent)
        // The listener has only the View, so the position tag is how it maps a click back to the
        // item.
        click.setTag(R.id.position, position)
        click.setOnClickListener(listener)
    }
}
