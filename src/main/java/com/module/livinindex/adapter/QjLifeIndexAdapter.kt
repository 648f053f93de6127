/*
 * Supplies rows for the life-index list. Only view type 5 gets a real tab holder, built with the
 * adapter's lifecycle; every other type gets an empty placeholder. Binding passes each list item
 * to its holder, and attach-to-window events are forwarded to the holder.
 */
package com.module.livinindex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.changan.sky.R
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.bean.QjLifeTabViewHolderBean
import com.module.livinindex.holder.QjLifeIndexTabHolder

/**
 * 描述 天气生活-生活指数
 */
class QjLifeIndexAdapter(
    lifecycle: Lifecycle?
): CommAdapter(lifecycle) {


    override fun onCreateBaseViewHolder(viewGroup: ViewGroup, viewType: Int): CommItemHolder<*> {
        when (viewType) {
            5 -> {
                val itemView = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.qj_view_life_tab_holder_layout, viewGroup, false)
                return QjLifeIndexTabHolder(itemView, mLifecycle)
            }

        }
        // Any type other than 5 lands here; the empty View has no layout for the holder to fill.
        return CommItemHolder<QjLifeTabViewHolderBean>(View(viewGroup.context))
    }

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any>,
        position: Int,
        payloads: List<Any>
    ) {
        if (mList.isEmpty())return
        val itemBean = mList[position] as CommItemBean
        holder.bindData(itemBean as Any, payloads)
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        holder.onAttachedToWindow()
    }
}
