/*
 * Binds commodity entries to a selectable row that shows the member price, a selection marker and
 * a cover image with two rounded corners. SelectAdapter supplies the selected state through the
 * three-argument convert. The image is reloaded only when the URL cached in the ImageView's tag
 * differs from the item's URL. The row's root view stores its adapter position in a tag for the
 * shared click listener.
 */
package com.module.shopping.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.changan.sky.R
import com.comm.common_res.adapter.SelectAdapter
import com.service.user.bean.QjCommodityBean
import unnamed.CenterCropTransform
import unnamed.DensityUtil
import unnamed.ImageLoader3
import unnamed.ImageOptions
import unnamed.NumberFormatUtils
import unnamed.RoundedCornersTransform
import unnamed.StringDecoder

class QjHomeShoppingRetainAdapter(var listener: View.OnClickListener? = null) :
    SelectAdapter<QjCommodityBean, BaseViewHolder>(R.layout.qj_item_home_retain) {

    @OptIn(ExperimentalStdlibApi::class)
    public override fun convert(helper: BaseViewHolder, item: QjCommodityBean, isSelect: Boolean) {
        val position = helper.layoutPosition
        // The selection marker's visibility follows isSelect on every bind, so a recycled row
        // cannot keep a stale marker.
        helper.setGone(R.id.selected, isSelect)
        val tvPrice = helper.getView<TextView>(R.id.tvPrice)
        tvPrice.text = if (item.commodityPriceList.isEmpty()) {
            StringDecoder.decode(byteArrayOf(),byteArrayOf())
        } else {
            NumberFormatUtils.formatStringFixed(item.commodityPriceList[0].vipPrice)
                .removeSuffix(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        }.toString()
        val ivProduct = helper.getView<ImageView>(R.id.ivProduct)
        // Skip reloading when the view already shows this image
        val imgUrl = ivProduct.getTag(R.id.img)
        // The tag stays on the ImageView across recycling. A missing tag or a different URL
        // triggers a load, and a null cover URL is requested on every bind because the stored tag
        // stays null.
        if (imgUrl == null || imgUrl != item.commodityCoverUrl) {
            // The tag is set before loading. A load that fails therefore still counts as done, and
            // the next bind with the same URL does not retry it.
            ivProduct.setTag(R.id.img, item.commodityCoverUrl)
            var options =
                ImageOptions().transform(
                    CenterCropTransform(),
                    RoundedCornersTransform(
                        mContext,
                        DensityUtil.dp2px(mContext, 6F)
                    ).also { it.setCorners(true, true, false, false) })
            // Loader exceptions are printed and swallowed, so one bad image cannot stop the rest
            // of the row from binding.
            try {
                ImageLoader3.loadImage(mContext, ivProduct, item.commodityCoverUrl, options)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val vParent = helper.getView<View>(R.id.vParent)
        vParent.setTag(R.id.position, position)
        vParent.setOnClickListener(listener)
    }
}
