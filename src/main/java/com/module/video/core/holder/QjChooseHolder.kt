/*
 * Binds one QjChooseBean to a date label in a list row. It shows the bean's time, changes the
 * background to mark the checked entry, and passes clicks to the ChooseListener set through
 * setListener.
 */
package com.module.video.core.holder

import android.view.View

import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.holder.CommItemHolder
import com.module.video.core.bean.QjChooseBean
import com.module.video.databinding.QjVideoItemChooseBinding

import unnamed.ChooseListener

class QjChooseHolder(var binding: QjVideoItemChooseBinding) : CommItemHolder<QjChooseBean>(binding.root) {

    /**
     * Stays null until setListener is called, and clicks are still tracked before that point but
     * are not passed on.
     */
    private var mListener: ChooseListener? = null

    fun setListener(listener: ChooseListener?){
        mListener = listener
    }

    override fun bindData(bean: QjChooseBean?, payloads: MutableList<Any>) {
        super.bindData(bean, payloads)
        if (bean == null){
            return
        }

        binding.date.text = bean.time

        if (bean.checked){
           binding.date.setBackgroundResource(R.drawable.qj_bg_video_checked)
        }else{
            // Both branches set a background, so a row that was checked and is then rebound to an
            // unchecked bean is cleared.
            binding.date.setBackgroundResource(R.color.transparent)

        }
        binding.date.setOnClickListener { view: View ->
            Tracker.onClick(view)
            // Sends the position stored in the bean rather than the adapter position, so each bean
            // must carry its own index.
            mListener?.onChoose(bean.position)
        }
    }
}
