/*
 * Shows a QjVideoBean as a selectable button sized to one third of the usable screen width. A tap
 * on the button root is reported to the VideoCallback together with the most recently bound bean.
 */
package com.module.video.core.holder

import android.view.View
import android.view.ViewGroup

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.module.video.databinding.QjLayoutItemVideoAgBtnBinding
import com.service.video.bean.QjVideoBean

import unnamed.DensityUtil
import unnamed.VideoCallback
import unnamed.WeatherUtils2

class QjVideoAgBtnItemHolder(binding: QjLayoutItemVideoAgBtnBinding, callback: VideoCallback?) : CommItemHolder<QjVideoBean>(binding.root),
    View.OnClickListener {

    var mBinding: QjLayoutItemVideoAgBtnBinding? = null
    var mCallback: VideoCallback? = null
    var mBean: QjVideoBean? = null
    var width = 0;

    init {
        mBinding = binding
        mCallback = callback
        // Screen width minus 64dp, computed once per holder; for example, a 1080px screen at 3x
        // density gives 1080 − 192 = 888px.
        width = DensityUtil.getScreenWidth(mContext) - WeatherUtils2.dpToPx(mContext, 64)
    }

    override fun onClick(view: View?) {
        Tracker.onClick(view)
        if (view?.id == mBinding?.videoItemBtnRoot?.id) {
            mCallback?.onVideoClick(mBean)
        }
    }

    override fun bindData(bean: QjVideoBean?, payloads: MutableList<Any>) {
        super.bindData(bean, payloads)

        if (bean == null) {
            return
        }

        mBean = bean

        var layoutParams = mBinding?.videoItemBtnRoot?.layoutParams
        // Three buttons share a row: 888 / 3 = 296px each, and integer division drops any
        // remainder.
        layoutParams?.width = width / 3

        mBinding?.videoItemBtnRoot?.isSelected = bean.selected

        mBinding?.videoItemBtnText?.text = bean.title

        mBinding?.videoItemBtnPublish?.text = bean.subTitle

        // The holder is its own listener, so onClick reads mBean, which was set a few lines above.
        mBinding?.videoItemBtnRoot?.setOnClickListener(this)
    }
}
