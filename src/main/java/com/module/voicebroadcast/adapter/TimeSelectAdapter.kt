/*
 * Shows a list of SelectionItem entries in a RecyclerView, binding each item and one shared
 * TimeItemClickHandler into a data-binding layout. Callers either replace the list with setData or
 * append to it with addData, and both redraw every row. Each ViewHolder derives a spacing unit
 * from the screen width and sets its item's margins by position, so the first and last items get
 * double outer spacing.
 */
package com.module.voicebroadcast.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.module.voicebroadcast.databinding.QjVoiceLayoutItemRepeatBinding
import unnamed.AppContextHolder
import unnamed.DensityUtil
import unnamed.SelectionItem
import unnamed.TimeItemClickHandler

internal class TimeSelectAdapter(
	private val onTaskClickListener: TimeItemClickHandler,
) : RecyclerView.Adapter<TimeSelectAdapter.ViewHolder>() {
	/**
	 * Backing list read by getItemCount and onBindViewHolder; editing it directly does not notify
	 * the adapter.
	 */
	val dataList = ArrayList<SelectionItem>()
	
	@SuppressLint("NotifyDataSetChanged")
	fun addData(list: List<SelectionItem>) {
		// Appends without clearing, so calling this twice with the same list shows duplicates.
		dataList.addAll(list)
		notifyDataSetChanged()
	}
	
	val totalSize: Int
		get() = dataList.size
	
	@SuppressLint("NotifyDataSetChanged")
	fun setData(list: List<SelectionItem>) {
		dataList.clear()
		dataList.addAll(list)
		notifyDataSetChanged()
	}
	
	
	override fun getItemCount(): Int {
		return dataList.size
	}
	
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		// The item count is passed along so the holder can tell whether it is the last position.
		holder.bind(dataList[position], itemCount, onTaskClickListener)
		
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder.create(parent)
	}
	
	internal class ViewHolder(private val binding: QjVoiceLayoutItemRepeatBinding) :
		RecyclerView.ViewHolder(binding.root) {
		// Screen width left over after 280dp of items, split into ten spacing units
		private val margin: Int =
			(DensityUtil.getScreenWidth(AppContextHolder.currentView().getContext()!!) - DensityUtil.dpToPx(
				AppContextHolder.currentView().getContext()!!, 280f
			)) / 10
		
		/**
		 * Example: on a 1080px-wide screen at density 3, 280dp is 840px, so margin is (1080 - 840)
		 * / 10 = 24px.
		 */
		private fun initLayoutParams(binding: QjVoiceLayoutItemRepeatBinding, itemCount: Int) {
			val params = binding.textDate.getLayoutParams() as RecyclerView.LayoutParams
			
			val position = getLayoutPosition()
			// With a single item, this branch wins, so that item gets a right margin of margin
			// rather than margin * 2.
			if (position == 0) {
				params.leftMargin = margin * 2
				params.rightMargin = margin
			} else if (position == itemCount - 1) {
				params.rightMargin = margin * 2
			} else {
				params.rightMargin = margin
			}
		}
		
		fun bind(timeEntity: SelectionItem, itemCount: Int, onTaskClickListener: TimeItemClickHandler) {
			binding.setTimeEntity(timeEntity)
			initLayoutParams(binding, itemCount)
			// The variables are set before executePendingBindings so the layout shows them in this
			// bind pass rather than on the next frame.
			binding.setOnClickListener(onTaskClickListener)
			binding.executePendingBindings()
		}
		
		companion object {
			fun create(parent: ViewGroup): ViewHolder {
				val binding = QjVoiceLayoutItemRepeatBinding.inflate(
					LayoutInflater.from(parent.getContext()), parent, false
				)
				return ViewHolder(binding)
			}
		}
	}
}
