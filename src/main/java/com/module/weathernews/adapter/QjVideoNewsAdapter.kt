/*
 * Feeds a RecyclerView with a mixed list of weather videos and stream ads, placing ad slots
 * between the videos and picking a holder layout for each entry type. updateData rebuilds the
 * displayed list from the accumulated video list plus ad objects cached by video index, and
 * addData and replace wrap it with change notifications. The most recently created holder is kept
 * in a field so that onDestroy and autoPlayVideo can drive the player. Detaching a video holder
 * pauses it and clears the shared current-playing holder.
 */
package com.module.weathernews.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.changan.sky.R
import com.module.weathernews.bean.QjInfoStreamAd
import com.module.weathernews.bean.QjWeatherVideoBean
import com.module.weathernews.holders.QjNewsEmptyHolder
import com.module.weathernews.holders.video.QjBaseNewsInfoVideoHolder
import com.module.weathernews.holders.video.QjNewsInfoVideoAdHolder
import com.module.weathernews.holders.video.QjNewsInfoVideoPlayHolder
import unnamed.StringDecoder

class QjVideoNewsAdapter(private val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Displayed entries, each either a QjWeatherVideoBean or a QjInfoStreamAd; every updateData
     * call rebuilds this list in full.
     */
    private val mList: MutableList<Any?> = ArrayList()
    /**
     * Set by every onCreateViewHolder call, so it refers to the last holder created, not
     * necessarily one that is on screen.
     */
    var viewHolder: RecyclerView.ViewHolder? = null

    private val mVideoList: MutableList<QjWeatherVideoBean> = ArrayList() // 纯视频 list
    /**
     * Keyed by the index of the video the ad follows, so rebuilding the list after an append
     * reuses the same ad objects.
     */
    private val mAdMap: HashMap<Int, QjInfoStreamAd> = HashMap() // 广告 list

    fun getVideoDataList(): List<QjWeatherVideoBean> {
        return mVideoList
    }

    fun getList(): List<Any?>? {
        return mList
    }

    fun addData(list: List<QjWeatherVideoBean>?) {
        // The old size is read before the rebuild; going from 11 to 15 entries notifies the range
        // that starts at 11 with a count of 4.
        val cacheSize: Int = mList.size
        updateData(list)
        val newDataSize: Int = this.mList.size - cacheSize
        notifyItemRangeChanged(cacheSize, newDataSize)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replace(list: List<QjWeatherVideoBean>?) {
        // Clearing the ad map as well means ads are created fresh for the new videos instead of
        // being carried over.
        mVideoList.clear()
        mAdMap.clear()
        updateData(list)
        notifyDataSetChanged()
    }

    fun onDestroy() {
        if (viewHolder != null && viewHolder is QjNewsInfoVideoPlayHolder) {
            (viewHolder as QjNewsInfoVideoPlayHolder).onDestroyed()
        }
    }

    /**
     * 插入广告在第一个位置
     */
    fun insertFirstPositionAd(streamAd: QjInfoStreamAd?) {
        // The ad goes only into the displayed list, not into the video list or the ad map, so the
        // next updateData rebuild drops it.
        if (null != streamAd && null != mList) {
            mList.add(0, streamAd)
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (mList == null) {
            return EMPTY_ITEM_TYPE
        }

        return if (position > mList.size) {
            EMPTY_ITEM_TYPE
        } else when (val baseModel = mList[position]) {
            is QjInfoStreamAd -> {
                // An ad whose id matches the decoded string is rendered with the empty layout
                // instead of the ad layout.
                if (TextUtils.equals(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), baseModel.id
                    )
                ) {
                    EMPTY_ITEM_TYPE
                } else {
                    AD_ITEM_TYPE
                }
            }

            is QjWeatherVideoBean -> {
                TOP_VIDEO_ITEM_TYPE
            }

            else -> {
                EMPTY_ITEM_TYPE
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch stores the new holder in the shared field, and the non-null assertion
        // returns that holder.
        when (viewType) {
            TOP_VIDEO_ITEM_TYPE -> {
                val playerView: View = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.qj_item_news_info_video_player, viewGroup, false)
                viewHolder = QjNewsInfoVideoPlayHolder(context, playerView)
            }

            AD_ITEM_TYPE -> {
                val adPlay: View = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.qj_item_news_info_video_ads, viewGroup, false)
                viewHolder = QjNewsInfoVideoAdHolder(context, adPlay, this)
            }

            EMPTY_ITEM_TYPE -> {
                val emptyView: View = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.qj_item_news_empty, viewGroup, false)
                viewHolder = QjNewsEmptyHolder(emptyView)
            }
        }
        return viewHolder!!
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (null == mList) {
            return
        }
        val baseModel = mList[position]
        // Dispatch is by holder class, so the entry at this position must match the type chosen in
        // getItemViewType; empty holders get no binding.
        if (viewHolder is QjNewsInfoVideoPlayHolder) {
            viewHolder.bindData(baseModel as QjWeatherVideoBean, position)
        } else if (viewHolder is QjNewsInfoVideoAdHolder) {
            val videoPlayAd = baseModel as QjInfoStreamAd
            viewHolder.setData(videoPlayAd, position)
        }
    }

    override fun getItemCount(): Int {
        return if (null == mList) 0 else mList.size
    }

    /**
     * 关闭广告
     *
     * @param targetAd
     */
    @SuppressLint("NotifyDataSetChanged")
    fun closeAd(targetAd: QjInfoStreamAd) {
        try {
            // The ad's itemId is used as a position in the displayed list, and the entry there is
            // replaced by targetAd; an out-of-range id only triggers the refresh.
            val itemPosition: Int = targetAd.itemId
            if (itemPosition >= 0 && itemPosition < mList.size) {
                mList.removeAt(itemPosition)
                mList.add(itemPosition, targetAd)
            }
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateData(list: List<QjWeatherVideoBean>?) {
        // A null list throws here because of the non-null assertion.
        mVideoList.addAll(list!!)
        val tempList: MutableList<Any?> = ArrayList()
        val answerNewListSize = mVideoList.size
        if (answerNewListSize > 0) {
            var startTag = 0
            for (i in 0 until answerNewListSize) {
                ++startTag
                //索引为1的时候
                tempList.add(mVideoList[i])
                // Ads follow video 1 and then every third video from 4 onward, at indices 1, 4, 7,
                // 10 and so on. With 8 videos the result is v0, v1, ad, v2, v3, v4, ad, v5, v6,
                // v7, ad, which is 11 entries.
                if (i == VIDEO_INDEX || i >= 4 && (i - 1) % VIDEO_GAP == 0) {
                    var videoPlayAd = mAdMap[i]
                    if (videoPlayAd == null) {
                        videoPlayAd = QjInfoStreamAd(i, null)
                        mAdMap[i] = videoPlayAd
                    }
                    tempList.add(videoPlayAd)
                }
                if (startTag >= answerNewListSize) {
                    break
                } else {
                    continue
                }
            }
        }
        mList.clear()
        mList.addAll(tempList)
    }

    fun autoPlayVideo() {
        if (viewHolder != null && viewHolder is QjNewsInfoVideoPlayHolder) {
            val playerHolder = (viewHolder as QjNewsInfoVideoPlayHolder?)!!
            // The play state is set on the last created holder before playback starts; nothing
            // happens if that holder is an ad or empty holder.
            playerHolder.handSetCurrentPlayState(3)
            playerHolder.startPlayVideo()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is QjBaseNewsInfoVideoHolder) {
            val videoHolder = holder as QjBaseNewsInfoVideoHolder
            // While the shared disable flag is set, detached holders are left untouched.
            if (!QjBaseNewsInfoVideoHolder.sIsDisable) {
                //在视图Detached的时候，恢复状态
                videoHolder.onPauseAuto()
                // This is an identity check, so the shared reference is cleared only when the
                // detached holder is the current player, and any other playing holder keeps it.
                if (videoHolder === QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder) {
                    QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder = null
                }
            }
        }
    }

    companion object {
        /**
         * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
         */
        const val EMPTY_ITEM_TYPE = 0
        const val TOP_VIDEO_ITEM_TYPE = 1
        const val AD_ITEM_TYPE = 2

        // 视频在索引为1的位置
        private const val VIDEO_INDEX = 1

        // 视频中插入广告的间隔
        private const val VIDEO_GAP = 3
        private val TAG = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )
    }
}
