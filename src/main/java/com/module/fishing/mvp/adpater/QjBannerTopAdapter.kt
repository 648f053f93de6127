/*
 * Binds image source strings to pages of a zhpan banner, using the qj_angling_bannr_item layout.
 * Each page sizes its ImageView through LayoutUtils, then loads the image with rounded corners
 * through ImageLoader3.
 */
package com.module.fishing.mvp.adpater

import android.content.Context
import android.widget.ImageView
import com.changan.sky.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import unnamed.DensityUtil
import unnamed.ImageLoader3
import unnamed.LayoutUtils

class QjBannerTopAdapter(private val mContext: Context) :
    BaseBannerAdapter<String>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.qj_angling_bannr_item
    }

    override fun bindData(
        holder: BaseViewHolder<String>?,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        // A null entry leaves the recycled view as it was, so it can still show an earlier page's
        // image.
        if (data != null) {
            // The !! throws if the library ever passes a null holder together with non-null data.
            val ivBarTop = holder!!.findViewById<ImageView>(R.id.ivBarTop)
            // The 50dp value is converted to pixels for the current screen density before it is
            // passed.
            LayoutUtils.maxItemBanneImageView(
                mContext,
                ivBarTop,
                DensityUtil.dp2px(mContext, 50f)
            )
            ImageLoader3.loadRoundedImage(
                mContext,
                ivBarTop,
                data,
                R.drawable.bg_e8e8e8_defalut_5,
                5
            )
        }
    }
}
