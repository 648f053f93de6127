/*
 * Shows the life-index tab's items and its ad rows. Type 4 becomes an index item holder, and the
 * two ad types become ad holders. The list can be replaced wholesale or shrunk by one item. When
 * an ad is closed, its holder's callback removes that item and refreshes the whole list on a later
 * pass of the view's message queue.
 */
package com.module.livinindex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.changan.sky.R
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.databinding.QjViewLifeHolderItemAdLayoutBinding
import com.module.livinindex.holder.QjLifeIndexTabItemAdHolder
import com.module.livinindex.holder.QjLifeIndexTabItemHolder

/**
 * 描述 天气生活 tab 中 生活指数 和推荐的Adapter
 */
class QjLifeIndextRootAdapter(
    private val mContext: Context,
    mLifecycle: Lifecycle
): CommAdapter(mLifecycle){


    override fun onCreateBaseViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): CommItemHolder<*> {
        var holder: CommItemHolder<*>? = null
        if (viewType == 4) {
            holder = QjLifeIndexTabItemHolder(
                LayoutInflater.from(mContext).inflate(R.layout.qj_life_index_adapter_item_layout,null)
            )
        } else if (viewType == CommItemADBean.TYPE_AD_FIRST || viewType == CommItemADBean.TYPE_AD_SECOND) {
            val adHolder = QjLifeIndexTabItemAdHolder(
                QjViewLifeHolderItemAdLayoutBinding.bind(
                    LayoutInflater.from(mContext).inflate(
                        R.layout.qj_view_life_holder_item_ad_layout, null
                    )
                ),
                mLifecycle
            )
            holder = adHolder
            adHolder.setOnAdCloseListener {
                //关闭广告后，刷新列表
                adHolder.itemView.post {
                    showNoAdList(it)
                }
            }
        }
        return holder!!
    }

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (mList.isEmpty())return
        val itemBean = mList[position] as CommItemBean
        holder.bindData(itemBean as Any, payloads)
    }

    fun replaceData(dataList: List<CommItemBean>?) {
        mList.clear()
        // dataList must not be null; because the list is cleared first, it ends up holding exactly
        // the new items.
        mList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    fun showNoAdList(itemBean: CommItemBean?) {
        // A null item is ignored, but an item that is not in the list still triggers a full
        // refresh.
        if (itemBean != null) {
            mList.remove(itemBean)
            notifyDataSetChanged()
        }
    }
}
