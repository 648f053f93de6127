/*
 * Shows a list of QjVideoBean items as QjVideoBtnItemHolder rows, passing the current
 * VideoCallback to each holder as it is created. The payload overload of onBindViewHolder does the
 * binding, handing the item at the given position to the holder's bindData.
 */
package com.module.video.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.holder.CommItemHolder
import com.module.video.core.holder.QjVideoBtnItemHolder
import com.module.video.databinding.QjLayoutItemVideoBtnBinding
import com.service.video.bean.QjVideoBean
import unnamed.VideoCallback

class QjBtnItemAdapter(list: List<QjVideoBean>?) : RecyclerView.Adapter<CommItemHolder<Any>>() {
    private var mList: List<QjVideoBean>? = ArrayList()
    private var mCallback: VideoCallback? = null

    init {
        mList = list
    }

    override fun getItemCount(): Int {
        // With no list the adapter reports zero rows.
        return if (mList == null) 0 else mList!!.size
    }

    fun replace(list: List<QjVideoBean>?) {
        mList = list
        notifyDataSetChanged()
    }

    /**
     * The callback is read only in onCreateViewHolder, so it must be set before rows are created
     * to reach them.
     */
    fun setVideoCallback(callback: VideoCallback?) {
        mCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<Any> {
        return QjVideoBtnItemHolder(
            QjLayoutItemVideoBtnBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), mCallback
        ) as CommItemHolder<Any>
    }

    /**
     * Intentionally empty; the payload overload below does the binding.
     */
    override fun onBindViewHolder(holder: CommItemHolder<Any>, position: Int) {
    }

    override fun onBindViewHolder(
        viewHolder: CommItemHolder<Any>, position: Int,
        payloads: MutableList<Any>
    ) {
        // RecyclerView's default forwards to the empty two-argument overload, so this call binds
        // nothing.
        super.onBindViewHolder(viewHolder, position, payloads)
        if (mList == null) {
            return
        }
        if (mList!!.isEmpty()) {
            return
        }
        viewHolder.bindData(mList!![position], payloads)
    }
}
