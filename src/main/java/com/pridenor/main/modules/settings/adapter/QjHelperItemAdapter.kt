/*
 * Binds each help-question bean to one list row: the title text, an icon loaded with
 * rounded-corner options, and a click handler that opens the question's URL and records a click
 * event. The context constructor builds the image options that convert later passes to the loader;
 * with only the primary constructor, requestOptions stays null.
 */
package com.pridenor.main.modules.settings.adapter

import android.content.Context
import android.widget.ImageView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.changan.sky.R
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.pridenor.main.main.bean.QjHelperQuestionBean
import unnamed.AdRouter
import unnamed.CenterCropTransform
import unnamed.DensityUtil
import unnamed.ImageLoader3
import unnamed.ImageOptions
import unnamed.RoundedCornersTransform
import unnamed.StringDecoder

class QjHelperItemAdapter(mDataList: MutableList<QjHelperQuestionBean>)
    :BaseQuickAdapter<QjHelperQuestionBean, BaseViewHolder>(R.layout.qj_adapter_helper_item_layout, mDataList) {

    /**
     * Image options shared by every row. They stay null unless the context constructor built them.
     */
    var requestOptions: ImageOptions? = null

    constructor(mContext : Context, mDataList: MutableList<QjHelperQuestionBean>) : this(mDataList){
        // Placeholder, error and fallback all use the same white corner drawable. Center crop runs
        // before rounding all four corners by 8dp, converted to pixels for this context.
        requestOptions = ImageOptions().placeholder(R.drawable.common_bg_white_corner_8)
            .error(R.drawable.common_bg_white_corner_8)
            .fallback(R.drawable.common_bg_white_corner_8)
            .transform(CenterCropTransform(),RoundedCornersTransform(mContext,DensityUtil.dp2px(mContext,8f)).apply { setCorners(true,true,true,true) })
    }

    /**
     * Both parameters are nullable, so a null item passes a null title and URL through rather than
     * skipping the row.
     */
    override fun convert(helper: BaseViewHolder?, item: QjHelperQuestionBean?) {
        helper?.setText(R.id.tv_name,item?.questionTitle)
        val iconImg = helper?.getView<ImageView>(R.id.iv_left)
        ImageLoader3.load(mContext,iconImg,item?.iconUrl,requestOptions)

        // The listener is set again on every bind, so a recycled row uses the item it currently
        // shows.
        helper?.itemView?.setOnClickListener{
            Tracker.onClick(it)
            // With no network, only Tracker sees the tap: no page opens and no click event is
            // sent.
            if (TsNetworkUtils.isNetworkAvailable(mContext)) {
                AdRouter.openPage(mContext,item?.questionUrl)
                // layoutPosition is read when the click happens, not at bind time, and is sent as
                // a string.
                QjStatisticHelper.clickEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()),"${helper.layoutPosition}",item?.questionTitle)
            }
        }
    }
}
