/*
 * Shows a QjVideoBean as a selectable text button. bindData copies the selected state and title
 * into the views, and a tap on the text is reported to the VideoCallback with the most recently
 * bound bean.
 */
package com.module.video.core.holder

import android.view.View

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.module.video.databinding.QjLayoutItemVideoBtnBinding
import com.service.video.bean.QjVideoBean

import unnamed.VideoCallback

class QjVideoBtnItemHolder(binding: QjLayoutItemVideoBtnBinding, callback: VideoCallback?) : CommItemHolder<QjVideoBean>(binding.root),
    View.OnClickListener {

    var mBinding: QjLayoutItemVideoBtnBinding? = null
    var mCallback: VideoCallback? = null
    var mBean: QjVideoBean? = null

    init {
        mBinding = binding
        mCallback = callback
    }

    override fun onClick(view: View?) {
        Tracker.onClick(view)
        // Only the text view is given this listener, so only taps on it pass this check; the root
        // is marked as selected but gets no click handler here.
        if (view?.id == mBinding?.videoItemBtnText?.id) {
            mCallback?.onVideoClick(mBean)
        }
    }

    override fun bindData(bean: QjVideoBean?, payloads: MutableList<Any>) {
        super.bindData(bean, payloads)

        if (bean == null) {
            return
        }

        // Stored so that onClick can report the bean that is currently shown after the view has
        // been recycled.
        mBean = bean

        mBinding?.videoItemBtnRoot?.isSelected = bean.selected

        mBinding?.videoItemBtnText?.text = bean.title

        mBinding?.videoItemBtnText?.setOnClickListener(this)
    }
}
