/*
 * Binds one living-index entry to a child item view and reports clicks on it. bindData loads the
 * icon through Glide, shows the name label only when a name exists, and fills in the brief text. A
 * container click is dropped if it comes too quickly after the last one. Otherwise the click sends
 * a statistic event and reports the entry's code and name with the current page id. The position
 * comes separately through setPosition and starts at 0.
 */
package com.pridenor.weather.main.holder.living

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.databinding.QjLayoutItemLivingChildBinding
import com.pridenor.weather.main.banner.QjLivingEntity
import unnamed.ClickGuard
import unnamed.LivingIndexHolder
import unnamed.RequestOptions
import unnamed.StringDecoder

class QjLivingInnerItemHolder(private val bindView: QjLayoutItemLivingChildBinding) :
    CommItemHolder<QjLivingEntity>(bindView.root) {
    private var livingEntity: QjLivingEntity? = null
    private var position: Int? = 0

    /**
     * One default icon covers all three cases: while the image loads, when the load fails, and
     * when the icon URL is null.
     */
    private var requestOptions: RequestOptions = RequestOptions()
        .placeholder(R.mipmap.qj_living_index_default_icon)
        .error(R.mipmap.qj_living_index_default_icon)
        .fallback(R.mipmap.qj_living_index_default_icon)


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Kept apart from bindData, and read only when a click happens, so the value current at click
     * time is the one reported.
     */
    fun setPosition(position: Int) {
        this.position = position
    }

    override fun bindData(bean: QjLivingEntity?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        this.livingEntity = bean

        Glide.with(mContext).load(bean?.iconUrl).apply(requestOptions)
            .into(bindView.livingItemChildIv)

        // TextUtils.isEmpty returns true for null as well, so a missing or empty name hides the
        // label instead of leaving a blank view.
        if (TextUtils.isEmpty(bean?.name)) {
            bindView.textDesc.setVisibility(View.GONE)
        } else {
            bindView.textDesc.setVisibility(View.VISIBLE)
            bindView.textDesc.setText(bean?.name)
        }
        bindView.livingItemDetails.setText(bean?.brief)

        // Each bind sets a new listener that replaces the old one, so a recycled view reports the
        // entry it was bound to last.
        bindView.layoutContainer.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore rapid repeated clicks
            if (ClickGuard.isDoubleClick()) {
                return@setOnClickListener
            }
            // When the bound entry is null, the click sends no event and no report.
            bean?.let {
                QjStatisticHelper.clickEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), position?.toString(), bean.name)
                LivingIndexHolder.getInstance()?.reportLivingIndex(
                    mContext,
                    bean.code,
                    bean.name,
                    QjPageId.getInstance().getPageId()!!
                )
            }

        }
    }
}
