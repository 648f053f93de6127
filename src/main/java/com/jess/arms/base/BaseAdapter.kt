/*
 * Generic RecyclerView adapter base where subclasses supply a layout id and a holder for each view
 * type, and the adapter does the inflating, binding and click wiring. onCreateViewHolder inflates
 * the layout from getLayoutId, wraps it with getHolder, and registers a callback that turns holder
 * clicks into onItemClick calls. Each such call carries the view type and the item from infos at
 * the clicked position. onBindViewHolder passes infos[position] and the position to the holder's
 * setData.
 */
package com.jess.arms.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T>(var infos: List<T>?) :
    RecyclerView.Adapter<BaseHolder<T>>() {
    private var mHolder: BaseHolder<T>? = null
    var mOnItemClickListener: OnRecyclerViewItemClickListener<*>? = null
    @JvmField
    var mInfos: List<@JvmSuppressWildcards T>? = infos
    /**
     * Returns null when the list itself is null; otherwise position must lie within the list's
     * bounds.
     */
    fun getItem(position: Int): T? {
        return if (infos == null) null else infos!![position]
    }

    override fun getItemCount(): Int {
        return infos!!.size
    }

    abstract fun getLayoutId(viewType: Int): Int
    abstract fun getHolder(v: View, viewType: Int): BaseHolder<T>?
    fun setOnItemClickListener(listener: OnRecyclerViewItemClickListener<*>?) {
        mOnItemClickListener = listener
    }

    override fun onBindViewHolder(holder: BaseHolder<T>, position: Int) {
        holder.setData(infos!![position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<T> {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(getLayoutId(viewType), parent, false)
        mHolder = getHolder(view, viewType)
        // Forwards clicks on the holder to the adapter's item click listener
        mHolder!!.setOnItemClickListener(object : BaseHolder.OnViewClickListener {
            override fun onViewClick(view: View?, position: Int) {
                // The listener field is read at click time, so a listener set after holders exist
                // still receives clicks; an empty infos list suppresses the call.
                if (mOnItemClickListener != null && infos!!.size > 0) {
                    mOnItemClickListener!!.onItemClick(
                        view!!,
                        viewType,
                        infos!![position],
                        position
                    )
                }
            }
        })
        return mHolder!!
    }

    companion object

    interface OnRecyclerViewItemClickListener<T> {
        fun onItemClick(view: View, viewType: Int, data: Any?, position: Int)
    }
}
