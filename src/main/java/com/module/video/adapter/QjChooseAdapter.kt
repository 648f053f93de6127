/*
 * Builds QjChooseHolder rows over the list kept by CommAdapter and binds each entry as a
 * CommItemBean. The listener set through setListener is handed to each holder as it is created,
 * and mChooseHolder keeps only the most recently created holder.
 */
package com.module.video.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.module.video.core.bean.QjChooseBean
import com.module.video.core.holder.QjChooseHolder
import com.module.video.databinding.QjVideoItemChooseBinding
import unnamed.ChooseListener

class QjChooseAdapter(lifecycle: Lifecycle?) : CommAdapter(lifecycle) {
    private var mListener: ChooseListener? = null
    var mChooseHolder: QjChooseHolder? = null
    override fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<*> {
        mChooseHolder = QjChooseHolder(
            QjVideoItemChooseBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        // A holder keeps the listener present when it was created; later setListener calls don't
        // reach it.
        mChooseHolder!!.setListener(mListener)
        return mChooseHolder!!
    }

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any>, position: Int,
        payloads: MutableList<Any>
    ) {
        if (mList == null) {
            return
        }
        if (mList!!.isEmpty()) {
            return
        }
        holder.bindData(mList!![position] as CommItemBean?, payloads)
    }

    fun setData(list: List<QjChooseBean>) {
        // Replaces the contents in place without notifying, so the caller must refresh the adapter
        // afterwards.
        mList.clear()
        mList.addAll(list)
    }

    fun setListener(listener: ChooseListener?) {
        mListener = listener
    }
}
