/*
 * Binds commodity beans to qj_item_shopping_free rows, using the same steps as QjShoppingAdapter
 * except that no commodity name is shown. Each convert call sets the price text and loads the
 * cover image only when its URL differs from the one tagged on the ImageView. It also tags the
 * row's parent view with its position for one listener that all rows share.
 */
package com.module.redpacket.adapter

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

class QjShoppingFreeAdapter(var listener: View.OnClickListener? = null) :
    SelectAdapter<QjCommodityBean, BaseViewHolder>(R.layout.qj_item_shopping_free) {


    override fun convert(helper: BaseViewHolder, item: QjCommodityBean, isSelect: Boolean) {
        val layoutPosition = helper.layoutPosition

        // An empty price list gives the decoded string. Otherwise the first entry's vipPrice is
        // formatted and a decoded suffix is removed from it, with removeSuffix applying only to
        // that branch.
        val finalPrice =
            if (item.commodityPriceList.isEmpty()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else NumberFormatUtils.formatStringFixed(item.commodityPriceList[0].vipPrice)
                .removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        helper.getView<TextView>(R.id.tvPrice).text = "$finalPrice"

        val ivProduct = helper.getView<ImageView>(R.id.ivProduct)
        val tag = ivProduct.getTag(R.id.img)
        // Reload only when the bound image URL changed
        if (tag == null || tag != item.commodityCoverUrl
        ) {
            // Tagging before the asynchronous load means a rebind with an unchanged URL skips
            // loading, even if the earlier load has not finished.
            ivProduct.setTag(R.id.img, item.commodityCoverUrl)

            val dpTopx6 = DensityUtil.dpToPx(mContext, 6f)
            val transform = RoundedCornersTransform(
                mContext,
                dpTopx6
            )
            // Rounds only the corners flagged true, with a radius of 6dp converted to pixels.
            transform.setCorners(
                true,
                true,
                false,
                false
            )


            ImageLoader3.load(
                mContext,
                ivProduct,
                item.commodityCoverUrl,
                ImageOptions().transform(
                    CenterCropTransform(), transform
                )
            )
        }


        helper.getView<View>(R.id.vParent).run {
            // The position tag is the only link from a click back to an item, and it holds the
            // value from the last bind.
            setTag(R.id.position, layoutPosition)
            setOnClickListener(listener)
        }

    }
}
