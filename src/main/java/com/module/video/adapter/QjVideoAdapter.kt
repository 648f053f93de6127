/*
 * Feeds a RecyclerView from a list of CommItemBean, choosing a holder by each bean's viewType: 1
 * builds an agriculture video row, 2 a weather video row, 3 a news row, the three CommItemADBean
 * ad types an ad row, and any other value a blank View. The callback, publish date, video id and
 * auto-play flag are stored by setters and read when holders are created or bound, so they should
 * be set before the rows that need them are built. The latest news holder is kept so outside code
 * can reach its nested ChildRecyclerView and set its background. Window attach and detach events
 * are passed on to each holder.
 */
package com.module.video.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.changan.sky.R
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_res.holder.CommItemHolder
import com.comm.widget.recyclerview.ChildRecyclerView
import com.module.video.core.holder.QjVideoAgricultureItemHolder
import com.module.video.core.holder.QjVideoBaseItemHolder
import com.module.video.core.holder.QjVideoNewsHolder
import com.module.video.core.holder.QjVideoWeatherItemHolder
import com.module.video.databinding.QjLayoutItemVideoAgBinding
import com.module.video.databinding.QjLayoutItemVideoWeatherBinding
import com.module.video.databinding.QjVideoItemNewsBinding
import unnamed.ActiveItemListener
import unnamed.StringDecoder

class QjVideoAdapter : RecyclerView.Adapter<CommItemHolder<Any>> {
    private var mList: List<CommItemBean> = ArrayList()

    private var mContext: FragmentActivity? = null
    private var mFragment: Fragment? = null
    private var mCallback: ActiveItemListener? = null
    var mVideoId: String? = null
    var mAutoPlay = false
    var mPublishDate: String? = null
    /**
     * Only the most recently created type-3 holder is kept, and each new one replaces the previous
     * reference.
     */
    private var mNewsHolder: QjVideoNewsHolder? = null

    /**
     * Stays null until a type-3 row has been created.
     */
    val currentChildRecyclerView: ChildRecyclerView?
        get() = if (mNewsHolder == null) null else mNewsHolder!!.getRecyclerView()

    override fun getItemCount(): Int {
        return if (mList.isNotEmpty()) mList.size else 0
    }

    /**
     * A negative position returns 0, which onCreateViewHolder turns into a blank row. With an
     * empty list, the position itself is returned.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < 0) {
            return 0
        }
        return if (mList.size > 0) {
            val bean = mList[position] ?: return position

            bean.viewType
        } else position
    }

    /**
     * Stores the given list reference as is, and notifyDataSetChanged makes every visible row
     * rebind.
     */
    fun replace(list: List<CommItemBean>) {
        this.mList = list
        notifyDataSetChanged()
    }


    fun setAutoPlay(autoPlay: Boolean) {
        mAutoPlay = autoPlay
    }

    fun setPublishDate(publishData: String?) {
        this.mPublishDate = publishData
    }

    fun setVideoCallback(callback: ActiveItemListener?) {
        this.mCallback = callback
    }

    fun setVideoId(videoId: String?) {
        this.mVideoId = videoId
    }

    /**
     * Has no effect until a news row has been created.
     */
    fun setNewsBackground(isNews: Boolean) {
        if (mNewsHolder != null && mNewsHolder != null) {
            mNewsHolder!!.setNewsBackground(isNews)
        }
    }

    constructor(context: FragmentActivity, list: List<CommItemBean>) {
        mContext = context
        mList = list
    }

    constructor(context: FragmentActivity, list: List<CommItemBean>, fragment: Fragment) {
        mContext = context
        mList = list
        mFragment = fragment
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<Any> {
        val itemHolder: CommItemHolder<Any>
        if (viewType == 1) {
            val itemBinding = QjLayoutItemVideoAgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            itemHolder = QjVideoAgricultureItemHolder(itemBinding, mCallback) as CommItemHolder<Any>
        } else if (viewType == 2) {
            val itemBinding = QjLayoutItemVideoWeatherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The weather holder receives the playback values at creation. Bound rows of
            // QjVideoBaseItemHolder get them again in onBindViewHolder.
            itemHolder = QjVideoWeatherItemHolder(itemBinding, mCallback, mPublishDate, mVideoId, mAutoPlay) as CommItemHolder<Any>
        } else if (viewType == 3) {
            val itemBinding =
                    QjVideoItemNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            mNewsHolder = QjVideoNewsHolder(itemBinding, StringDecoder.decode(byteArrayOf(), byteArrayOf()), mContext)
            // The callback is passed after construction rather than through the constructor.
            mNewsHolder?.setCallback(mCallback)
            itemHolder = mNewsHolder as CommItemHolder<Any>?
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (viewType == CommItemADBean.TYPE_AD_FIRST || viewType == CommItemADBean.TYPE_AD_SECOND || viewType == CommItemADBean.TYPE_AD_THIRD) {
            val inflate = LayoutInflater.from(mContext).inflate(R.layout.comm_item_holder_ad, null, false)
            itemHolder = CommItemAdHolder(
                inflate,
                (mContext as ComponentActivity?)?.lifecycle
            ) as CommItemHolder<Any>
        } else {
            // Unknown view types still get a holder, so creation never fails for an unexpected
            // type.
            itemHolder = CommItemHolder(View(parent.context))
        }
        return itemHolder
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<Any>) {
        super.onViewAttachedToWindow(holder)
        holder.onAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: CommItemHolder<Any>) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetachFromWindow()
    }

    /**
     * Left empty because the payload overload below does the binding. Its super call reaches this
     * method before the real bind runs.
     */
    override fun onBindViewHolder(holder: CommItemHolder<Any>, position: Int) {

    }

    override fun onBindViewHolder(viewHolder: CommItemHolder<Any>, position: Int, payloads: List<Any>) {
        super.onBindViewHolder(viewHolder, position, payloads)
        if (mList.isEmpty()) return
        val bean = mList[position]
        if (viewHolder is QjVideoBaseItemHolder) {
            // Pushes the current setter values into reused base holders, so changes made after
            // creation reach rows that are rebound.
            viewHolder.update(mPublishDate, mVideoId, mAutoPlay)
        }
        viewHolder.bindData(bean, payloads)
    }
}
