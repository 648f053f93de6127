/*
 * Binds one life-index category to a list item. It shows the bean's livingType as the title and
 * fills a two-column grid with its items, with ad entries placed among them. bindData copies
 * livingList into recommendDataList, lets assembleAdList insert ad beans at fixed positions, then
 * gives the list to the adapter through replaceData. The layout manager, spacing and adapter are
 * set up once in init. currentTabName reads the title back from the view, so it reflects the last
 * category that was bound.
 */
package com.module.livinindex.holder

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.changan.sky.R
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.adapter.QjLifeIndextRootAdapter
import com.module.livinindex.bean.QjLifeTabViewHolderBean
import com.module.livinindex.databinding.QjViewLifeTabHolderLayoutBinding

import unnamed.DensityUtil
import unnamed.StringDecoder

class QjLifeIndexTabHolder(itemView: View, lifecycle: Lifecycle?) : CommItemHolder<QjLifeTabViewHolderBean>(itemView) {
    private var mLivingType :String? = null

    var binding: QjViewLifeTabHolderLayoutBinding = QjViewLifeTabHolderLayoutBinding.bind(itemView)

    /**
     * Reused on every bind, and cleared and refilled each time. Ads go into this copy, never into
     * rootBean.livingList.
     */
    var recommendDataList: MutableList<CommItemBean> = ArrayList()

    var medicalItemAdapter: QjLifeIndextRootAdapter

    init {
        binding.itemRlv.layoutManager = GridLayoutManager(mContext, 2)
        addDecoration()
        // lifecycle is force-unwrapped here, so the holder must be built with a non-null Lifecycle
        // or construction throws.
        medicalItemAdapter = QjLifeIndextRootAdapter(mContext,lifecycle!!)
        binding.itemRlv.adapter = medicalItemAdapter
    }

    private fun addDecoration(){
        val dividerColor = mContext.resources.getColor(R.color.public_color_transparent)
        // Converts 10dp to pixels once. The same value is used both to reserve the gap and to
        // paint it.
        val dividerHeight = DensityUtil.DensityConverter.dpToPx(mContext, 10f)
        binding.itemRlv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = dividerColor }

            // 每项底部留出间隔
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Only the bottom offset is set, so the two columns have no horizontal or top gap
                // between them.
                outRect.bottom = dividerHeight
            }

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                // Paints a rectangle under each attached child that covers exactly the reserved
                // gap, from child.bottom down by dividerHeight.
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)
                    c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + dividerHeight).toFloat(), paint)
                }
            }
        })
    }

    /**
     * Inserts ads only when there are at least two items. For example, A,B,C,D becomes
     * A,ad1,B,C,D, which has size 5, more than 4, so it then becomes A,ad1,B,C,ad2,D. A,B,C
     * becomes A,ad1,B,C, and since its size is 4 the second ad is skipped.
     */
    private fun assembleAdList(living:MutableList<CommItemBean>){
        if (living.size>1){
            //顶部
            living.add(1,CommItemADBean(StringDecoder.decode(byteArrayOf() ,byteArrayOf()), CommItemADBean.TYPE_AD_FIRST))
            // This size check runs after the first insert, so the second ad needs at least four
            // original items.
            if (living.size > 4){
                //中部
                living.add(4, CommItemADBean(StringDecoder.decode(byteArrayOf() ,byteArrayOf()), CommItemADBean.TYPE_AD_SECOND))
            }

        }
    }

    override fun bindData(bean: QjLifeTabViewHolderBean?, payloads: List<Any>) {
        super.bindData(bean, payloads)
        if (bean == null)return
        // Returns without touching the views when the bean or its rootBean is null. The previous
        // category's title and items then stay on screen.
        var rootBean = bean.rootBean ?: return
        mLivingType = rootBean.livingType

        binding.tvMdlTitle.text = rootBean.livingType

        recommendDataList.clear()
        recommendDataList.addAll(rootBean.livingList)

        assembleAdList(recommendDataList)


        medicalItemAdapter.replaceData(recommendDataList)
    }

    fun  currentTabName():String{
        return binding.tvMdlTitle.text.toString()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

}
