/*
 * Drives one weather video card: a single player, a three-column grid of video buttons for the
 * chosen publish batch, and a popup for picking a batch date. bindData and updateItem pick a batch
 * from mData and pad its list with await placeholders for missing properties. They set per-bean
 * preview and next flags, then set up the player and the grid. curPosition is the shared cursor
 * into mContent's list, moved by the next, previous, reset and update methods and read by
 * PlayStatusListener through hasNext(). Bean selected flags drive grid highlighting, and player
 * and click events are forwarded to mCallback.
 */
package com.module.video.core.holder

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.component.statistic.helper.QjStatisticHelper
import com.component.videoplayer.QSVideo
import com.component.videoplayer.QjQSVideoView
import com.component.videoplayer.media.QjAndroidMedia
import com.module.video.QjGridSpaceItemDecoration
import com.module.video.adapter.QjBtnItemAdapter
import com.module.video.core.bean.QjChooseBean
import com.module.video.core.bean.QjVideoWeatherItemBean
import com.module.video.databinding.QjLayoutItemVideoWeatherBinding
import com.service.video.bean.QjContentEntity
import com.service.video.bean.QjVideoBean
import com.service.video.bean.QjVideoWeatherBean

import kotlin.Pair

import unnamed.ActiveItemListener
import unnamed.AdLauncherManager
import unnamed.ChooseListener
import unnamed.DismissCallback
import unnamed.ImageLoader3
import unnamed.PopupChooseManager
import unnamed.StringDecoder
import unnamed.VideoCallback
import unnamed.WeatherUtils2

/**
 * publishDate and videoId choose the batch and the video at bind time; autoPlay lets the bound
 * video start once the ad check reports no ad.
 */
class QjVideoWeatherItemHolder(
    binding: QjLayoutItemVideoWeatherBinding,
    callback: ActiveItemListener?,
    publishDate: String?,
    videoId: String?,
    autoPlay: Boolean
) : QjVideoBaseItemHolder<QjVideoWeatherItemBean>(
    binding.root
), View.OnClickListener {

    /**
     * Created on the first initRecyclerView call; later calls only hand it a new list.
     */
    var btnAdapter: QjBtnItemAdapter? = null
    /**
     * The batch on screen; formatData inserts placeholders into its list and formatLoop writes
     * flags onto its beans in place.
     */
    private var mContent: QjContentEntity? = null
    private var mData: QjVideoWeatherBean? = null
    private var mVideoBean: QjVideoBean? = null
    /**
     * Whether the player was playing at the last onPause; onResume restarts playback only when
     * this is true.
     */
    var playStatus: Boolean = false
    /**
     * Layout position that gets the first-card rules in hasNext(Boolean), hasPreview(Int) and
     * installData; it is compared with layoutPosition, not with a list index.
     */
    private var startIndex = 0
    /**
     * One QjChooseBean per batch for the date popup, cleared and rebuilt by installData and by the
     * date branch of bindData.
     */
    var mDateList: MutableList<QjChooseBean>? = ArrayList()
    var mBinding: QjLayoutItemVideoWeatherBinding? = null
    var mCallback: ActiveItemListener? = null
    /**
     * Index into mContent's list; -1 means no video, and the reset methods set -1 or the list size
     * so the next step lands on the first or last entry.
     */
    private var curPosition = -1
    private var mPublishDate: String? = ""
    private var mVideoId: String? = ""
    /**
     * Cleared once initVideo or playVideo starts playback, so automatic start happens at most once
     * until update sets it again.
     */
    private var autoPlay = false

    init {
        this.mBinding = binding
        this.mCallback = callback
        this.mPublishDate = publishDate
        this.mVideoId = videoId
        this.autoPlay = autoPlay
    }

    /**
     * Pads the batch's list in place so it holds one entry for each of the three expected
     * properties, with each missing one filled by an await placeholder. A second call on the same
     * batch adds nothing, because the placeholders carry their property.
     */
    private fun formatData(content: QjContentEntity?) {
        val list: MutableList<String?> = ArrayList()
        // The three property names every batch is expected to hold, in grid order.
        list.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        list.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        list.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        if (content != null) {
            val videoBeanList: MutableList<QjVideoBean>? = content.getList()

            if (videoBeanList != null) {
                var lastTime: String? = null
                // Removing each property that is present leaves only the missing ones. lastTime
                // ends as the publishTime of the last bean, or null for an empty list.
                for (videoBean in videoBeanList) {
                    lastTime = videoBean.publishTime
                    val property: String? = videoBean.property
                    list.remove(property)
                }

                // add an awaiting placeholder for every property not yet in the list
                for (str1 in list) {
                    // Placeholder beans are marked isAwait, so the ad path, playback and the next
                    // and previous searches all skip them.
                    val videoBean = QjVideoBean()
                    videoBean.title = str1 + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    videoBean.property = str1
                    videoBean.publishTime = lastTime
                    videoBean.isAwait = true
                    videoBean.videoCoverId = (
                        WeatherUtils2.getAwaitImageRes(
                            str1!!
                        )
                    )

                    // The first name goes to index 0, the second to 1 and any other to 2. Example:
                    // with beans for only the first and third names, one placeholder lands at
                    // index 1. When the list is shorter than the target index, add throws, the
                    // exception is printed and that placeholder is not added.
                    try {
                        if (StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ) == str1
                        ) videoBeanList.add(0, videoBean)
                        else if (StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ) == str1
                        ) videoBeanList.add(1, videoBean)
                        else videoBeanList.add(2, videoBean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }


    /**
     * Sets the hasPreview and hasNext flags of each bean from its index in the padded list; it
     * must run after formatData so the flags match the final order.
     */
    private fun formatLoop() {
        if (mContent != null) {
            val videoBeans: MutableList<QjVideoBean>? = mContent!!.getList()
            if (videoBeans != null) {
                for (videoBean in videoBeans) {
                    val position = videoBeans.indexOf(videoBean)

                    videoBean.hasPreview = hasPreview(position)

                    // True only for the last entry; hasNext(Boolean) inverts it for cards other
                    // than startIndex.
                    val hasNext = (position == videoBeans.size - 1)
                    videoBean.hasNext = hasNext(hasNext)
                }
            }
        }
    }

    /**
     * On the startIndex card every bean reports a next; on other cards only the last one does not.
     * Example with three beans on another card: true, true, false.
     */
    private fun hasNext(hasNext: Boolean): Boolean {
        if (this.layoutPosition == startIndex) {
            return true
        }
        return !hasNext
    }

    /**
     * On the startIndex card only the first bean has no preview; on every other card all beans
     * report one.
     */
    private fun hasPreview(position: Int): Boolean {
        if (this.layoutPosition == startIndex) {
            return position != 0
        }
        return true
    }

    /**
     * Routes this card's select-date click to onClick, and forwards every player click, seek and
     * fullscreen callback to mCallback when it is set. Each bindData call sets these listeners
     * again.
     */
    private fun initListener() {
        if (mBinding != null && mBinding!!.videoWeatherItemSelectrlyt != null) {
            mBinding!!.videoWeatherItemSelectrlyt.setOnClickListener(this)
        }

        if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) {
            mBinding!!.videoCommonItemVideoview.setOnVideoViewClickListener(object :
                QjQSVideoView.OnVideoViewClickListener {
                // A frame click first marks this card as the active item and then passes the view
                // on.
                override fun onFrameClick(v: View?) {
                    if (mCallback != null) {
                        mCallback!!.onClickActiveItem(this@QjVideoWeatherItemHolder.layoutPosition)
                    }

                    if (mCallback != null) {
                        mCallback!!.onFrameClick(v)
                    }
                }

                override fun onSeekChanged(progress: Int) {
                    if (mCallback != null) {
                        mCallback!!.onVoiceSeek(progress)
                    }
                }

                override fun onPlayOrPauseClick(v: View?) {
                    if (mCallback != null) {
                        mCallback!!.onPlayOrPauseClick(v)
                    }
                }

                override fun onVideoSeekChanged(progress: Int) {
                    if (mCallback != null) {
                        mCallback!!.onVideoSeekChanged(progress)
                    }
                }

                override fun onDefinitionClick(v: View?) {
                    if (mCallback != null) {
                        mCallback!!.onDefinitionClick(v)
                    }
                }

                override fun onFullBackPressed() {
                    if (mCallback != null) {
                        mCallback!!.onFullBackPressed()
                    }
                }

                override fun onFullBackClick(v: View?) {
                    if (mCallback != null) {
                        mCallback!!.onFullBackClick(v)
                    }
                }

                override fun onEnterFullClick(v: View?) {
                    if (mCallback != null) {
                        mCallback!!.onEnterFullClick(v)
                    }
                }

                override fun onFullFrameClick(v: View?) {
                    if (mCallback != null) {
                        mCallback!!.onFullFrameClick(v)
                    }
                }

                override fun onFullVideoSeekChanged(progress: Int) {
                    if (mCallback != null) {
                        mCallback!!.onFullVideoSeekChanged(progress)
                    }
                }

                override fun onFullPlayOrPauseClick(v: View?) {
                    if (mCallback != null) {
                        mCallback!!.onFullPlayOrPauseClick(v)
                    }
                }

                override fun onQuitFullClick(v: View?) {
                    if (mCallback != null) {
                        mCallback!!.onQuitFullClick(v)
                    }
                }

                // The clicked view is dropped here; onFeedback takes no argument.
                override fun onFeedbackClick(v: View?) {
                    if (mCallback != null) {
                        mCallback!!.onFeedback()
                    }
                }

                override fun onOrderClick(status: View?, v: View?) {
                    if (mCallback != null) {
                        mCallback!!.onOrderClick(status, v)
                    }
                }
            })
        }

        // Fullscreen enter and quit changes are forwarded separately from the click callbacks
        // above.
        if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) {
            mBinding!!.videoCommonItemVideoview.setOnStateChangeListener(object :
                QjQSVideoView.OnStateChangeListener {
                override fun onEnterFull() {
                    if (mCallback != null) {
                        mCallback!!.onEnterFull()
                    }
                }

                override fun onQuitFull() {
                    if (mCallback != null) {
                        mCallback!!.onQuitFull()
                    }
                }
            })
        }
    }

    /**
     * Shows the batch's beans in the button grid and its publish date in the date label; a null
     * batch gives a null list and a null label.
     */
    private fun initRecyclerView(content: QjContentEntity?) {
        if (mBinding != null && mBinding!!.videoWeatherItemRecyclerview != null) {
            // Layout manager, spacing decoration and adapter are set only on the first call, so
            // decorations do not pile up across binds.
            if (btnAdapter == null) {
                mBinding!!.videoWeatherItemRecyclerview.setLayoutManager(
                    GridLayoutManager(
                        mContext,
                        3
                    )
                )
                val px = WeatherUtils2.dpToPx(mContext, 8)
                mBinding!!.videoWeatherItemRecyclerview.addItemDecoration(
                    QjGridSpaceItemDecoration(
                        3,
                        1,
                        px
                    )
                )
                btnAdapter =
                    QjBtnItemAdapter(if (content == null) null else content.getList())
                if (btnAdapter != null) {
                    btnAdapter!!.setVideoCallback(object : VideoCallback {
                        override fun onVideoClick(videoBean: QjVideoBean?) {
                            // The ad path is taken only when the ad manager exists and has an ad,
                            // and the bean is real. Await placeholders and null beans always go
                            // straight to updateItemVideo.
                            if (AdLauncherManager.Companion.getInstance() != null && AdLauncherManager.Companion.getInstance()!!.hasAnyAd() && videoBean != null && !videoBean.isAwait) {
                                if (AdLauncherManager.Companion.getInstance() != null) {
                                    // mContext must be an Activity here or the cast throws. After
                                    // the ad is confirmed, AdPlayConfirmCallback reports the click
                                    // and plays the bean.
                                    AdLauncherManager.Companion.getInstance()
                                        ?.showAdByPriority(
                                            mContext as Activity,
                                            if (videoBean == null) null else videoBean.getAdDesc(),
                                            AdPlayConfirmCallback(
                                                videoBean,
                                                this@QjVideoWeatherItemHolder
                                            )
                                        )
                                }
                            } else {
                                // Without an ad the click is reported and the bean is selected and
                                // played at once.
                                QjStatisticHelper.videoPlayClick(
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    ),
                                    if (videoBean == null) null else videoBean.title
                                )

                                updateItemVideo(videoBean)
                            }
                        }
                    })
                }
                mBinding!!.videoWeatherItemRecyclerview.setAdapter(btnAdapter)
            } else {
                // Later calls keep the same adapter and hand it the new batch list.
                if (btnAdapter != null) {
                    btnAdapter!!.replace(if (content == null) null else content.getList())
                }
            }
        }

        if (mBinding != null && mBinding!!.videoWeatherItemSelectDate != null) {
            mBinding!!.videoWeatherItemSelectDate.setText(if (content == null) null else content.getPublishBatchDate())
        }
    }

    /**
     * Prepares the player for one bean; null does nothing. An await bean shows its placeholder
     * image over a hidden player, and a real bean shows the player with its cover, a status
     * listener and an optional automatic start.
     */
    private fun initVideo(videoBean: QjVideoBean?) {
        if (videoBean == null) {
            return
        }
        // The smooth URL may be null; setUp is then skipped and the player stays released with no
        // source.
        val video: String? = videoBean.videoUrl?.smooth
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + video
        )
        if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) {
            val videoview: QjQSVideoView = mBinding!!.videoCommonItemVideoview
            // For an await bean the player is released and set up but left INVISIBLE, so the await
            // image takes its place.
            if (videoBean.isAwait) {
                Glide.with(mContext).load(videoBean.videoCoverId)
                    .into(mBinding!!.videoCommonItemAwait!!)
                videoview.release()
                videoview.setDecodeMedia(QjAndroidMedia::class.java)
                if (!video.isNullOrEmpty()) {
                    videoview.setUp(
                        QSVideo.Build(video)
                            .title(videoBean.title)
                            .playCount(videoBean.getPlayCount())
                            .build()
                    )
                }
                videoview.enterFullMode = 0
                videoview.setVisibility(View.INVISIBLE)
                mBinding!!.videoCommonItemAwait!!.visibility = View.VISIBLE
                // No play listener is set on this branch, so the card reports itself active and
                // sends status 5 for the bean directly.
                if (mCallback != null) {
                    mCallback!!.onClickActiveItem(this.layoutPosition)
                    mCallback!!.onPlayStatus(
                        this.layoutPosition,
                        5, videoBean
                    )
                }
            } else {
                // For a real bean the await image is GONE and the player is visible again.
                if (mBinding!!.videoCommonItemAwait != null) {
                    mBinding!!.videoCommonItemAwait!!.visibility = View.GONE
                }
                videoview.setVisibility(View.VISIBLE)
                ImageLoader3.load(
                    getContext(),
                    videoview.getCoverImageView(),
                    videoBean.videoCover
                )
                videoview.release()
                videoview.setDecodeMedia(QjAndroidMedia::class.java)
                if (!video.isNullOrEmpty()) {
                    videoview.setUp(
                        QSVideo.Build(video)
                            .title(videoBean.title)
                            .playCount(videoBean.getPlayCount())
                            .build()
                    )
                }
                videoview.enterFullMode = 0
                // A new PlayStatusListener is attached on each setup, so status callbacks carry
                // the bean now shown.
                videoview.setPlayListener(
                    PlayStatusListener(
                        videoview,
                        this,
                        videoBean
                    )
                )

                // Starts playback only when a URL is set, autoPlay is on and hasAd returns exactly
                // false. Example: with no ad manager instance hasAd yields null, nothing plays and
                // autoPlay stays true for a later playVideo call.
                if (!TextUtils.isEmpty(videoview.getUrl()) && autoPlay) {
                    val hasAd: Boolean? =
                        AdLauncherManager.Companion.getInstance()?.hasAd(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                    if (hasAd == false) {
                        autoPlay = false
                        videoview.play()
                    }
                } else {
                    Log.w(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }
    }

    /**
     * Rebuilds mDateList and returns the batch at index with the bean to show. An index outside
     * the content list gives a null batch, and then a null bean.
     */
    private fun installData(data: QjVideoWeatherBean?, index: Int): Pair<QjContentEntity?, QjVideoBean?> {
        mDateList?.clear()
        var videoBean: QjVideoBean? = null
        var content: QjContentEntity? = null
        val contentEntity: MutableList<QjContentEntity>? = data?.getContent()
        if (contentEntity != null) {
            for (contentEntity1 in contentEntity) {
                // indexOf gives each batch its position in the content list; that position is both
                // the popup entry's position and the value compared with index.
                val position = contentEntity.indexOf(contentEntity1)

                val chooseBean = QjChooseBean(contentEntity1.getPublishBatchDate())
                chooseBean.setPosition(position)

                if (position == index) {
                    chooseBean.setChecked(true)
                    content = contentEntity1
                } else {
                    chooseBean.setChecked(false)
                }
                mDateList?.add(chooseBean)
            }
        }
        // Without autoPlay the cursor starts at 0. With autoPlay it starts at the last index
        // counted before formatData pads the list, so it is then read against the padded list.
        // With autoPlay and a null batch it keeps its earlier value.
        if (!autoPlay) {
            curPosition = 0
        } else {
            if (content != null) {
                val videoBeans: MutableList<QjVideoBean>? = content.getList()
                if (videoBeans != null) {
                    curPosition = videoBeans.size - 1
                }
            }
        }

        // Placeholders are inserted before selection flags are cleared and before the cursor is
        // used as an index.
        formatData(content)

        if (content != null) {
            val videoBeans: MutableList<QjVideoBean>? = content.getList()
            if (videoBeans != null) {
                for (videoBean1 in videoBeans) {
                    videoBean1.selected = false
                }
            }
        }

        // videoBeans[i] needs curPosition inside the padded list, or it throws.
        val i: Int = curPosition
        if (content != null) {
            val videoBeans: MutableList<QjVideoBean>? = content.getList()
            if (videoBeans != null) {
                videoBean = videoBeans[i]
            }
        }
        // Only the startIndex card marks the chosen bean as selected; on other cards every bean
        // stays unselected.
        if (this.layoutPosition == startIndex && videoBean != null) {
            videoBean.selected = true
        }

        return Pair(content, videoBean)
    }

    /**
     * Selects the bean in mContent whose property equals the given bean's and moves the cursor to
     * it. It then sets up the player with the given bean and redraws the grid.
     */
    private fun updateItemVideoStatus(videoBean: QjVideoBean?) {
        if (mContent != null) {
            val contentList: MutableList<QjVideoBean>? = mContent!!.getList()
            if (contentList != null) {
                for (videoBean1 in contentList) {
                    // A null property on the given bean matches nothing, so every bean is
                    // unselected and curPosition is left unchanged.
                    val equal: Boolean = videoBean?.property != null && videoBean
                        ?.property == videoBean1.property
                    if (equal) {
                        curPosition = contentList.indexOf(videoBean1)
                        mVideoBean = videoBean1
                        videoBean1.selected = true
                    } else {
                        videoBean1.selected = false
                    }
                }
            }
        }

        // The bean passed in is used, not the matched list entry, so the player shows exactly what
        // the caller asked for.
        initVideo(videoBean)

        val recyclerView: RecyclerView? = mBinding?.videoWeatherItemRecyclerview
        // The full refresh redraws every button so the new selection shows.
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter()!!.notifyDataSetChanged()
        }
    }

    /**
     * False whenever the binding or the player view is missing.
     */
    override fun isPlaying(): Boolean {
        return mBinding != null && mBinding!!.videoCommonItemVideoview != null && mBinding!!.videoCommonItemVideoview.isPlaying()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A statistic event with a fixed event code and page id is sent each time the card is
        // attached.
        val bean: QjEventBean = QjEventBean()
        bean.eventCode = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        bean.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        QjStatistic.Companion.onClick(bean)
    }

    fun onBackPressed() {
        if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) {
            mBinding!!.videoCommonItemVideoview.onBackPressed()
        }
    }

    /**
     * Only a click on the select-date area is handled; it opens the batch popup, and choosing an
     * entry rebuilds the card for that batch.
     */
    override fun onClick(view: View?) {
        Tracker.onClick(view)
        if ((if (view == null) null else view.getId()) == mBinding?.videoWeatherItemSelectrlyt
                ?.getId()
        ) {
            // The popup gets this card's mDateList, so the checked entry is the batch installed
            // last.
            PopupChooseManager.getInstance().setChooseBeans(mDateList)
            PopupChooseManager.getInstance().showWithDismissListener(mContext,
                mBinding?.videoWeatherItemPickflyt,
                object : ChooseListener {
                    override fun onChoose(position: Int) {
                        QjStatisticHelper.videoPlayClick(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        // Rebuilds the card for the chosen batch index before the popup is hidden.
                        updateItem(position)
                        PopupChooseManager.getInstance().hide()
                    }
                },
                object : DismissCallback {
                    override fun onDismiss() {
                        mBinding?.videoWeatherItemSelectTips?.isSelected = false
                    }
                })
            // The tips icon is marked selected while the popup is up; the dismiss callback clears
            // it again.
            mBinding?.videoWeatherItemSelectTips?.isSelected = true
            PopupChooseManager.getInstance().toggle()
        }
    }

    /**
     * Releases and then destroys the player; nothing is done when the binding is gone.
     */
    override fun onDestory() {
        val videoview: QjQSVideoView? = mBinding?.videoCommonItemVideoview
        if (videoview != null) {
            videoview.release()
            videoview.destroy()
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
    }

    /**
     * Moves the cursor forward one entry and shows that bean, returning false at the end. Example:
     * size 3 and cursor 2 gives 3, which is clamped back to 2, and the call returns false. An
     * empty list leaves the cursor at -1.
     */
    override fun onNextVideo(): Boolean {
        var size = 0
        if (mContent != null) {
            val videoBeans: MutableList<QjVideoBean>? = mContent!!.getList()
            if (videoBeans != null) {
                size = videoBeans.size
            }
        }

        curPosition++
        if (curPosition >= size) {
            curPosition = size - 1
            return false
        }
        var videoBean: QjVideoBean? = null
        if (mContent != null) {
            val videoBeans: MutableList<QjVideoBean>? = mContent!!.getList()
            if (videoBeans != null) {
                videoBean = videoBeans[curPosition]
            }
        }
        // Await placeholders are not skipped here; updateItemVideo shows their image without
        // playing.
        updateItemVideo(videoBean)
        return true
    }

    /**
     * Stores whether the player was playing before pausing it, for onResume.
     */
    override fun onPause() {
        val videoview: QjQSVideoView? = mBinding?.videoCommonItemVideoview
        if (videoview != null) {
            playStatus = videoview.isPlaying()
            videoview.pauseAuto()
        }
    }

    override fun onPauseVideo() {
        val videoview: QjQSVideoView? = mBinding?.videoCommonItemVideoview
        if (videoview != null) {
            videoview.pauseAuto()
        }
    }

    /**
     * Toggles play and pause on the bean under the cursor. It does nothing when the cursor is
     * outside the list, which getOrNull covers for -1, or when the bean is a placeholder.
     */
    override fun onPlayOrPause() {
        var videoBean: QjVideoBean? = null
        if (mContent != null) {
            val videoBeans: MutableList<QjVideoBean>? = mContent!!.getList()
            if (videoBeans != null) {
                videoBean = videoBeans.getOrNull(curPosition)
            }
        }

        if (videoBean == null) {
            return
        }
        if (videoBean.isAwait) {
            return
        }

        val playing: Boolean =
            mBinding != null && mBinding!!.videoCommonItemVideoview != null && mBinding!!.videoCommonItemVideoview
                .isPlaying()
        if (playing) {
            mBinding?.videoCommonItemVideoview?.pauseAuto()
        } else {
            mBinding?.videoCommonItemVideoview?.play()
        }
    }

    override fun onPlayVideo() {
        val videoview: QjQSVideoView? = mBinding?.videoCommonItemVideoview
        if (videoview != null) {
            videoview.play()
        }
    }

    /**
     * Moves the cursor back one entry and returns false at the start. Await placeholders are
     * skipped by stepping back again, and a cursor at or past the list size moves without updating
     * anything.
     */
    override fun onPreVideo(): Boolean {
        curPosition--
        if (curPosition < 0) {
            curPosition = 0
            return false
        }
        var size = 0
        if (mContent != null) {
            val videoBeans: MutableList<QjVideoBean>? = mContent!!.getList()
            if (videoBeans != null) {
                size = videoBeans.size
            }
        }
        if (curPosition < size) {
            var videoBean: QjVideoBean? = null
            if (mContent != null) {
                val videoBeans: MutableList<QjVideoBean>? = mContent!!.getList()
                if (videoBeans != null) {
                    videoBean = videoBeans[curPosition]
                }
            }
            // The recursive call moves the cursor again; its return value is not used, so this
            // call still returns true.
            if (videoBean != null && videoBean.isAwait) {
                onPreVideo()
            } else {
                updateItemVideo(videoBean)
            }
        }
        return true
    }

    /**
     * With the cursor at -1 the next onNextVideo lands on index 0; all selection is cleared and
     * the grid redrawn.
     */
    override fun onResetNextVideo() {
        curPosition = -1
        if (mContent != null) {
            val videoBeans: MutableList<QjVideoBean>? = mContent!!.getList()
            if (videoBeans != null) {
                for (videoBean in videoBeans) {
                    videoBean.selected = false
                }
            }
        }
        val recyclerView: RecyclerView? = mBinding?.videoWeatherItemRecyclerview
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter()!!.notifyDataSetChanged()
        }
    }

    /**
     * With the cursor at the list size the next onPreVideo lands on the last index. When there is
     * no batch or list the cursor stays -1.
     */
    override fun onResetPreVideo() {
        curPosition = -1
        if (mContent != null) {
            val videoBeans: MutableList<QjVideoBean>? = mContent!!.getList()
            if (videoBeans != null) {
                curPosition = videoBeans.size
                for (videoBean in videoBeans) {
                    videoBean.selected = false
                }
            }
        }
        val recyclerView: RecyclerView? = mBinding?.videoWeatherItemRecyclerview
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter()!!.notifyDataSetChanged()
        }
    }

    /**
     * Clears selection and redraws the grid but keeps the cursor where it is.
     */
    override fun onResetVideo() {
        if (mContent != null) {
            val videoBeans: MutableList<QjVideoBean>? = mContent!!.getList()
            if (videoBeans != null) {
                for (videoBean in videoBeans) {
                    videoBean.selected = false
                }
            }
        }
        val recyclerView: RecyclerView? = mBinding?.videoWeatherItemRecyclerview
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter()!!.notifyDataSetChanged()
        }
    }

    /**
     * Resumes only when onPause saw the player playing; playStatus is not cleared here.
     */
    override fun onResume() {
        if (playStatus) {
            val videoview: QjQSVideoView? = mBinding?.videoCommonItemVideoview
            if (videoview != null) {
                videoview.play()
            }
        }
    }

    /**
     * Shows the bean under the cursor when it is not yet selected, without starting playback. A
     * cursor of -1 or past the end does nothing.
     */
    override fun onUpdateVideo() {
        var size = 0
        if (mContent != null) {
            val videoBeans: MutableList<QjVideoBean>? = mContent!!.getList()
            if (videoBeans != null) {
                size = videoBeans.size
            }
        }

        if (curPosition != -1 && curPosition < size) {
            var videoBean: QjVideoBean? = null
            if (mContent != null) {
                val videoBeans: MutableList<QjVideoBean>? = mContent!!.getList()
                if (videoBeans != null) {
                    videoBean = videoBeans[curPosition]
                }
            }
            if (videoBean != null) {
                if (videoBean.selected) {
                    return
                } else {
                    updateItemVideoStatus(videoBean)
                }
            }
        }
    }

    /**
     * Passes the context to the player so it can update its voice seek bar.
     */
    override fun onUpdateVoiceSeekbar() {
        if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) {
            mBinding!!.videoCommonItemVideoview
                .setSeekBarProgress(mContext)
        }
    }

    /**
     * Starts playback once when autoPlay is still set, for example after initVideo held back
     * because of a pending ad.
     */
    override fun playVideo() {
        if (autoPlay) {
            autoPlay = false
            if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) {
                mBinding!!.videoCommonItemVideoview.play()
            }
        }
    }

    /**
     * Only stores the values; they take effect on the next bindData or installData, and autoPlay
     * also on initVideo.
     */
    override fun update(videoPublishDate: String?, videoId: String?, videoAutoPlay: Boolean) {
        this.mPublishDate = videoPublishDate
        this.mVideoId = videoId
        this.autoPlay = videoAutoPlay
    }

    /**
     * Rebuilds the card for the batch at index: data, flags, player, then grid. Listeners are not
     * set again here.
     */
    fun updateItem(index: Int) {
        val pair: Pair<QjContentEntity?, QjVideoBean?> = installData(mData, index)
        mContent = pair.first
        mVideoBean = pair.second
        formatLoop()

        initVideo(mVideoBean)
        initRecyclerView(mContent)
    }

    /**
     * Selects and shows the bean, then plays it only when it is real and the player has a URL.
     */
    fun updateItemVideo(videoBean: QjVideoBean?) {
        updateItemVideoStatus(videoBean)

        if (videoBean != null && !videoBean.isAwait) {
            if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) {
                if (!TextUtils.isEmpty(mBinding!!.videoCommonItemVideoview.getUrl())) {
                    mBinding!!.videoCommonItemVideoview.play()
                } else {
                    Log.w(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }
    }

    override fun updatePlaytypeUI(playType: Boolean) {
        if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) {
            mBinding!!.videoCommonItemVideoview
                .updatePlaytypeUI(playType)
        }
    }

    /**
     * Fills the card from the bean's data. With no publish date it installs the first batch.
     * Otherwise it picks the batch by publish date and the video by id, then sets flags, player,
     * grid and listeners in that order.
     */
    override fun bindData(bean: QjVideoWeatherItemBean?, payloads: MutableList<Any?>?) {
        super.bindData(bean, payloads)
        if (bean == null) {
            return
        }
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        this.mData = bean.getData()

        if (mBinding != null && mBinding!!.videoWeatherItemTitle != null) {
            mBinding!!.videoWeatherItemTitle.setText(if (mData == null) null else mData!!.getTitle())
        }

        if (mBinding != null && mBinding!!.videoWeatherItemTips != null) {
            mBinding!!.videoWeatherItemTips!!.setImageResource(R.mipmap.qj_video_common_item_tips)
        }

        // An empty or null publish date takes the default path through installData with batch
        // index 0.
        if (TextUtils.isEmpty(mPublishDate)) {

            val pair: Pair<QjContentEntity?, QjVideoBean?> = installData(mData, 0)
            mContent = pair.first
            mVideoBean = pair.second
        } else {

            mDateList?.clear()

            val contentEntity: MutableList<QjContentEntity>? =
                mData?.getContent()
            if (contentEntity != null) {
                for (contentEntity1 in contentEntity) {
                    val chooseBean = QjChooseBean(contentEntity1.getPublishBatchDate())
                    chooseBean.setPosition(contentEntity.indexOf(contentEntity1))

                    // mContent is assigned only on a date match, so with no match it keeps the
                    // batch from an earlier bind.
                    if (mPublishDate != null && mPublishDate == contentEntity1.getPublishBatchDate()) {
                        mContent = contentEntity1
                        chooseBean.setChecked(true)
                    } else {
                        chooseBean.setChecked(false)
                    }
                    mDateList?.add(chooseBean)
                }
            }

            // Padding happens before the id search, so the cursor found below indexes the padded
            // list.
            formatData(mContent)

            if (mContent != null) {
                val videoBeans: MutableList<QjVideoBean>? = mContent!!.getList()
                if (videoBeans != null) {
                    for (videoBean in videoBeans) {
                        // Unlike installData, this path selects the matching bean on any card.
                        // With no id match, curPosition and mVideoBean keep their earlier values.
                        if (mVideoId != null && mVideoId == videoBean.id) {
                            curPosition = videoBeans.indexOf(videoBean)
                            mVideoBean = videoBean
                            videoBean.selected = true
                        } else {
                            videoBean.selected = false
                        }
                    }
                }
            }
        }

        // formatLoop runs after the batch is final so the flags reflect the padded order.
        formatLoop()
        initVideo(mVideoBean)

        initRecyclerView(mContent)

        //监听器
        initListener()
    }

    /**
     * Returns the entry after the cursor without moving it, or null when the cursor is at the end
     * or that entry is a placeholder. Example: cursor -1 checks index 0.
     */
    override fun hasNext(): QjVideoBean? {
        var size = 0
        if (mContent != null) {
            val videoBeans: MutableList<QjVideoBean>? = mContent!!.getList()
            if (videoBeans != null) {
                size = videoBeans.size
            }
        }

        val position = curPosition + 1
        if (position >= size) {
            return null
        }

        var videoBean: QjVideoBean? = null
        if (mContent != null) {
            val videoBeans: MutableList<QjVideoBean>? = mContent!!.getList()
            if (videoBeans != null) {
                videoBean = videoBeans[position]
            }
        }

        return if (videoBean != null && videoBean.isAwait) {
            null
        } else videoBean
    }

    /**
     * Returns the nearest real entry before the cursor, or null at the start or on any exception.
     */
    override fun hasPreview(): QjVideoBean? {
        try {
            val position = curPosition - 1
            if (position < 0) {
                return null
            }

            var size = 0
            if (mContent != null) {
                val videoBeans: MutableList<QjVideoBean>? = mContent!!.getList()
                if (videoBeans != null) {
                    size = videoBeans.size
                }
            }
            if (position < size) {
                var videoBean: QjVideoBean? = null
                if (mContent != null) {
                    val videoBeans: MutableList<QjVideoBean>? = mContent!!.getList()
                    if (videoBeans != null) {
                        videoBean = videoBeans[position]
                    }
                }
                // Each await entry found moves curPosition back one before searching again, so the
                // cursor is left changed. Example: cursor 3, [2] await, [1] real returns [1] with
                // the cursor at 2.
                if (videoBean != null && videoBean.isAwait && --curPosition < size) {  //一直往前查找，直到前一项为真实数据
                    return hasPreview()
                }
                return videoBean
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
