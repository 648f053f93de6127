/*
 * Hosts a news feed layout from the news service inside a list item and relays its scroll and
 * "more" tab events to an outside listener. On each bind it fetches the news delegate from the
 * service locator, adds the news layout to the container only while the container is empty,
 * registers the news listener again under newsFlag, and binds the feedback service to the
 * activity. Until bindData has run, setNewsBackground only sets the container background, and
 * getRecyclerView returns null.
 */
package com.module.video.core.holder

import androidx.fragment.app.FragmentActivity
import com.changan.sky.R
import com.comm.common_res.holder.CommItemHolder
import com.comm.widget.recyclerview.ChildRecyclerView
import com.module.video.core.bean.QjNewsItemBean
import com.module.video.databinding.QjVideoItemNewsBinding
import com.service.news.QjNewsServerDelegate
import com.service.video.QjFeedbackService
import unnamed.ActiveItemListener
import unnamed.NewsListener
import unnamed.ServiceLocator
import unnamed.StringDecoder

class QjVideoNewsHolder(var binding: QjVideoItemNewsBinding, var newsFlag: String, var mActivity: FragmentActivity?) : CommItemHolder<QjNewsItemBean>(binding.root) {
    private var mCallback: ActiveItemListener? = null
    private var newsServerDelegate: QjNewsServerDelegate? = null

    fun setCallback(callback: ActiveItemListener?) {
        mCallback = callback
    }

    override fun bindData(bean: QjNewsItemBean, payloads: List<Any>) {
        super.bindData(bean, payloads)
        newsServerDelegate = ServiceLocator.getInstance().getService(QjNewsServerDelegate::class.java)
        // The childCount check stops a rebind of a recycled holder from adding a second news
        // layout, so the layout added on the first bind is kept.
        if (mActivity != null && binding?.layoutContainer != null && binding?.layoutContainer?.childCount == 0) {
            val layout = newsServerDelegate?.createNewsLayout(mActivity!!, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 999, newsFlag, true)
            binding?.layoutContainer?.addView(layout)
        }
        // The listener is keyed by newsFlag and set again on every bind. Events go to the callback
        // most recently stored by setCallback, and are dropped while it is null.
        newsServerDelegate?.setNewsListener(newsFlag, object : NewsListener {
            override fun onScrollStateChanged(newState: Int) {
                mCallback?.onScrollStateChanged(newState)
            }

            override fun onClickTabForMore() {
                mCallback?.onClickTabForMore()
            }
        })
        val feedbackService: QjFeedbackService? = ServiceLocator.getInstance().getService(QjFeedbackService::class.java)
        if (feedbackService != null) {
            feedbackService.bindActivity(mActivity)
        }

    }

    /**
     * 设置资讯item的背景样式
     */
    fun setNewsBackground(isNews: Boolean) {
        newsServerDelegate?.setNewsBackground(newsFlag, isNews)
        if (isNews) {
            //新闻item是黑色背景
            binding?.layoutContainer?.setBackgroundResource(R.drawable.common_bg_black)

        } else {
            //非新闻item是顶部圆角的黑色背景
            binding?.layoutContainer?.setBackgroundResource(R.drawable.common_bg_black_top_corner_14)
        }
    }

    fun getRecyclerView(): ChildRecyclerView? {
        // A missing delegate, or a null from it, gives null here.
        return newsServerDelegate?.getRecyclerView(newsFlag) as ChildRecyclerView?
    }

}
