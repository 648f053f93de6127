/*
 * Backs a RecyclerView list of news items in which the first row uses a large-image data-bound
 * layout and every later row uses a text-only layout. getItemViewType picks the type from the
 * position alone. onCreateViewHolder inflates the matching holder, and onBindViewHolder casts by
 * the same position rule, so these methods must stay in step. setData replaces the shared dataList
 * and addData appends to it, each followed by a full refresh, and each holder hands its item and
 * the shared click handler to its binding.
 */
package com.module.voicebroadcast.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.module.voicebroadcast.bean.QjInfoItemBean
import com.module.voicebroadcast.databinding.QjVoiceNewsBigImageBinding
import com.module.voicebroadcast.databinding.QjVoiceNewsTextBinding

import unnamed.InfoItemClickHandler

class NewsListAdapter(private val onItemClickListener: InfoItemClickHandler) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; it is public, so changes made to it
     * directly skip the refresh that setData and addData trigger.
     */
    val dataList: ArrayList<QjInfoItemBean> = ArrayList()

    /**
     * Type 0 for position 0 and type 1 for every other row, e.g. with three items the types are 0,
     * 1, 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            ImageTextViewHolder.create(parent)
        } else {
            TextViewHolder.create(parent)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemBean = dataList[position]
        // Casts by position rather than by holder type; this works only because getItemViewType
        // uses the same position-0 rule, so changing one without the other throws
        // ClassCastException.
        when (position) {
            0 -> {
                (holder as ImageTextViewHolder).bind(itemBean, onItemClickListener)
            }
            else -> {
                (holder as TextViewHolder).bind(itemBean, onItemClickListener)
            }
        }
    }

    fun setData(list: List<QjInfoItemBean>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<QjInfoItemBean>) {
        dataList.addAll(list)
        // Refreshes every row, not just the appended range.
        notifyDataSetChanged()
    }

    fun getTotalSize(): Int {
        return dataList.size
    }

    class ImageTextViewHolder(private val binding: QjVoiceNewsBigImageBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ImageTextViewHolder {
                val binding = QjVoiceNewsBigImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ImageTextViewHolder(binding)
            }
        }

        /**
         * executePendingBindings applies the new values at once rather than on the next frame, so
         * a recycled row does not briefly show its previous item.
         */
        fun bind(infoBean: QjInfoItemBean, onItemClickListener: InfoItemClickHandler) {
            binding.dataBean = infoBean
            binding.clickListener = onItemClickListener
            binding.executePendingBindings()
        }
    }

    class TextViewHolder(private val binding: QjVoiceNewsTextBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): TextViewHolder {
                val binding = QjVoiceNewsTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TextViewHolder(binding)
            }
        }

        fun bind(infoBean: QjInfoItemBean , onItemClickListener: InfoItemClickHandler) {
            binding.dataBean = infoBean
            binding.clickListener = onItemClickListener
            binding.executePendingBindings()
        }
    }

}
