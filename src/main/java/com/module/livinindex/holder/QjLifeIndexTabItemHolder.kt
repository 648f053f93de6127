/*
 * Shows one life index entry in a list row and opens its detail screen when the row is tapped. The
 * two init blocks run in declaration order: the first binds the layout and the second builds the
 * image options, so both are ready before bindData is called. On each click the row records a
 * statistic event and then asks a lazily fetched QjLifeIndexServerDelegate to open the detail
 * screen.
 */
package com.module.livinindex.holder

import android.text.TextUtils
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.module.livinindex.bean.QjLifeAdapterItemBean
import com.module.livinindex.databinding.QjLifeIndexAdapterItemLayoutBinding
import com.service.lifes.QjLifeIndexServerDelegate
import unnamed.CenterCropTransform
import unnamed.ClickThrottle
import unnamed.DensityUtil
import unnamed.ImageLoader3
import unnamed.ImageOptions
import unnamed.LayoutUtils
import unnamed.RoundedCornersTransform
import unnamed.ServiceLocator
import unnamed.m62

class QjLifeIndexTabItemHolder(itemView: View) : CommItemHolder<Any>(itemView) {

    var itemBinding: QjLifeIndexAdapterItemLayoutBinding
    private var lifeIndexService: QjLifeIndexServerDelegate? = null

    init {
        itemBinding = QjLifeIndexAdapterItemLayoutBinding.bind(itemView)
    }

    override fun bindData(item: Any?, payloads: MutableList<Any?>) {
        // Casts the untyped item to the bean type and forwards it to the typed overload, so a
        // non-bean item fails here with a cast exception.
        bindData(item as QjLifeAdapterItemBean?, payloads as List<Any?>)
    }

    public fun bindData(dataBean: QjLifeAdapterItemBean?, payloads: List<Any?>) {
        super.bindData(dataBean, payloads)
        if (dataBean == null) {
            return
        }
        itemBinding.liTvSource.visibility = View.GONE
        itemBinding.litvName.text = dataBean.details
        var nameStr = dataBean.name
        if (!TextUtils.isEmpty(dataBean.brief)) {
            // The brief is appended with no separator, so a name "Cold" with brief "Low" gives the
            // title "ColdLow"; an empty or null brief leaves only the name.
            nameStr = dataBean.name + "" + dataBean.brief
        }

        itemBinding.litvTitle.text = nameStr
        LayoutUtils.applySize(mContext, itemBinding.liIvTop, DensityUtil.dpToPxSize(mContext, 30f))
        ImageLoader3.load(mContext, itemBinding.liIvTop, dataBean.backgroundImg, requestOptions)
        itemBinding.root.setOnClickListener {
            Tracker.onClick(it)
            // Returns early on rapid repeat taps, so neither the event nor the navigation runs
            // twice.
            if (ClickThrottle.instance.isFastClick) {
                return@setOnClickListener
            }
            QjStatisticHelper.clickEvent(
                m62.a(byteArrayOf(), byteArrayOf()),
                m62.a(byteArrayOf(), byteArrayOf()),
                dataBean.name
            )
            // The delegate is looked up once on the first tap and cached in the field for later
            // taps on this holder.
            if (lifeIndexService == null) {
                lifeIndexService = ServiceLocator.getInstance()
                    .getService(QjLifeIndexServerDelegate::class.java)
            }
            // Passes the entry's code and name together with the current page id, which is forced
            // non-null here.
            lifeIndexService?.openDetail(
                mContext,
                dataBean.code,
                dataBean.name,
                QjPageId.getInstance().pageId!!
            )
        }
    }

    var requestOptions: ImageOptions

    /**
     * Builds the image options with 8dp rounding on the top two corners only, and uses the same
     * drawable for the placeholder, error and fallback states.
     */
    init {
        var radius = DensityUtil.dpToPx(mContext, 8f)
        var rtf = RoundedCornersTransform(mContext, radius)
        rtf.setCorners(true, true, false, false)
        requestOptions = ImageOptions()
            .placeholder(R.drawable.common_bg_empty_top_corner_8)
            .error(R.drawable.common_bg_empty_top_corner_8)
            .fallback(R.drawable.common_bg_empty_top_corner_8)
            .transform(CenterCropTransform(), rtf)
    }

}
