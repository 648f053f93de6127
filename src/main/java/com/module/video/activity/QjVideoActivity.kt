/*
 * Shows a vertical feed of video rows in a RecyclerView, loads it through QjVideoViewModel and
 * reloads it on pull-to-refresh, retry, resume and EventBus updates. ListExposureHelper picks the
 * active row and reports it through activeOnScrolled and deactivate. Those callbacks store
 * mCurPosition, mVideoView and mCommonHolder, which the shared control bar, the statistic
 * callbacks and the lifecycle methods read later. Moving to the next or previous item goes through
 * playNextWeather and playPreWeather, then checkAdNext, checkAdPreview or checkAdPlay, so
 * AdManager may show an ad before the holder moves or plays. Ad rows are skipped by scrolling one
 * more row and retrying after a short delay, and playType decides whether a finished item replays
 * or advances.
 */
package com.module.video.activity

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_sdk.event.UpdateAdEvent
import com.comm.common_sdk.event.UpdateConfigEvent
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.component.videoplayer.QjQSVideoView
import com.module.video.adapter.QjVideoAdapter
import com.module.video.core.holder.QjVideoAgricultureItemHolder
import com.module.video.core.holder.QjVideoBaseItemHolder
import com.module.video.core.holder.QjVideoWeatherItemHolder
import com.module.video.databinding.QjActivityVideoLayoutBinding
import com.module.video.helper.QjVideoControlHelper
import com.module.video.vm.QjVideoViewModel
import com.service.news.QjNewsServerDelegate
import com.service.video.QjFeedbackService
import com.service.video.bean.QjVideoBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdCallback
import unnamed.AdCallback6
import unnamed.AdLauncher
import unnamed.AdManager
import unnamed.ConfigCallback
import unnamed.ConfigManager2
import unnamed.EmptyStateHelper
import unnamed.LinearLayoutHelper
import unnamed.ListExposureHelper
import unnamed.LoadMoreListener
import unnamed.RefreshLayout
import unnamed.ServiceLocator
import unnamed.StatusBarHelper
import unnamed.StatusBarUtils6
import unnamed.StatusRetryListener
import unnamed.StringDecoder
import unnamed.ToastHelper2
import unnamed.ToastUtil
import unnamed.WeatherUtils2
import unnamed.VideoControlCallback
import unnamed.VideoViewCallback
import unnamed.ActiveItemListener

/**
 * The activity receives load-more and refresh callbacks, per-item video view callbacks,
 * active-item callbacks from the exposure helper, and clicks on the refresh and back buttons.
 */
class QjVideoActivity : BaseBusinessActivity<QjActivityVideoLayoutBinding>(), LoadMoreListener, VideoViewCallback,
    ActiveItemListener, View.OnClickListener {
    /**
     * 数据源
     */
    var mVideoViewModel: QjVideoViewModel? = null

    /**
     * Set to this in initView and used as the context for the config request and ad SDK
     * initialisation in onResume.
     */
    private var mContext: FragmentActivity? = null

    //数据集合
    private var mList: List<CommItemBean> = mutableListOf()

    //适配器
    var mVideoAdapter: QjVideoAdapter? = null

    //公共控制器控制器
    var mControlHelper: QjVideoControlHelper? = null

    /**
     * This and the two fields below are read from intent extras in initIntent and handed to the
     * adapter in initRecyclerView, so initIntent has to run first, as initView arranges.
     */
    var mPublishDate: String? = null

    var mVideoId: String? = null

    var mAutoPlay: Boolean = false

    /**
     * Created with the constructing thread's looper and used to post follow-up steps, mostly 50 ms
     * after a scroll, so the target row is laid out before its holder is looked up.
     */
    var mHandler: Handler? = Handler()

    //视频可见度监听器
    var mCalculator: ListExposureHelper? = null

    //当前主视频播放的位置
    var mCurPosition: Int = 0
    /**
     * The holder last reported active, of any type and possibly null. It is the fallback whenever
     * findViewHolderForAdapterPosition(mCurPosition) returns null because the row is detached.
     */
    var mCommonHolder: RecyclerView.ViewHolder? = null
    /**
     * The last active video view. deactivate releases it when no outgoing view is passed, and
     * onStop and onDestroy release it.
     */
    var mVideoView: QjQSVideoView? = null

    /**
     * True between onResume and onPause; the EventBus subscribers reload data only while it is
     * set.
     */
    var isResume: Boolean = false
    /**
     * 1 makes a finished item replay through checkAdPlay; 2, the default, moves on through
     * checkAdNext.
     */
    var playType = 2

    /**
     * Registers with EventBus first, to match the unregister in onDestroy. It creates the view
     * model and control helper before the steps that use them, and reads intent extras before the
     * adapter is built.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        setStatus()
        mVideoViewModel = ViewModelProvider(this).get(QjVideoViewModel::class.java)
        mControlHelper = QjVideoControlHelper(this, binding).apply {
            setListener(mControlListener)
        }
        mContext = this
        initIntent()
        initStatusView()
        initRecyclerView()
        initSmartRefresh()
        initListener()
        initObserver()

        // Starts a refresh through the listener set in initSmartRefresh, so the first data request
        // goes through onRefresh.
        binding.videoActRefreshlayout.autoRefresh()
        loadAd()
        // Clears any padding on the root view.
        binding.root.setPadding(0, 0, 0, 0)
    }

    /**
     * Shows an interaction ad at startup. When it finishes, the row at mCurPosition starts
     * playing, but only if that row is attached and holds a video holder.
     */
    private fun loadAd() {
        AdManager.getInstance()?.showInteractionAd(this@QjVideoActivity,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            false,
            object : AdCallback {
                override fun onAdFinished() {
                    val holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
                    if (holder != null && holder is QjVideoBaseItemHolder<*>) {
                        holder.playVideo()
                    }
                }
            })
    }

    /**
     * Starts playback on the given holder, used when an item loops. If AdManager has any ad,
     * playback waits in the ad callback; otherwise it starts at once, and a null holder does
     * nothing.
     */
    fun checkAdPlay(holder: QjVideoBaseItemHolder<*>?) {
        if (AdManager.getInstance()?.hasAnyAd() == true) {
            AdManager.getInstance()?.showAdByPriority(this, StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                holder?.onPlayVideo()
            }
        } else {
            holder?.onPlayVideo()
        }
    }

    private fun initListener() {
        // On every scroll event it compares the view types of the first and last visible rows
        // against type 3 to drive the news visibility flag, the adapter background and feedback
        // attachment.
        binding.videoActRecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var newState = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                this.newState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                manager.let {
                    val firstVisibleItemPosition = it.findFirstVisibleItemPosition()
                    // findFirstVisibleItemPosition returns a negative value when nothing is laid
                    // out; returning avoids getItemViewType on -1. If the first position is valid,
                    // the last one is as well.
                    if (firstVisibleItemPosition < 0) {
                        return
                    }
                    mVideoAdapter ?: return

                    val firstItemVisible = mVideoAdapter!!.getItemViewType(firstVisibleItemPosition);
                    val lastVisibleItemPosition = it.findLastVisibleItemPosition()
                    val lastItemVisible = mVideoAdapter!!.getItemViewType(lastVisibleItemPosition)
                    val lastVisible = 3 == lastItemVisible
                    val qjNewsServerDelegate =
                        ServiceLocator.getInstance().getService(QjNewsServerDelegate::class.java)
                    // Sent on each scroll callback with the current state of the last visible row,
                    // not just when it changes.
                    qjNewsServerDelegate.setNewsVisible(StringDecoder.decode(byteArrayOf(), byteArrayOf()), lastVisible)

                    // Any scroll event while a type 3 row is first visible attaches feedback
                    // again; the feedback service may be absent, hence the safe call.
                    if (firstItemVisible == 3) {
                        mVideoAdapter!!.setNewsBackground(true)
                        ServiceLocator.getInstance().getService(QjFeedbackService::class.java)
                            ?.attachFeedback(this@QjVideoActivity)
                    } else {
                        mVideoAdapter!!.setNewsBackground(false)
                    }
                }
            }
        })
        // Both buttons are handled in onClick.
        binding.videoActRefreshrlyt?.setOnClickListener(this)
        binding.videoActBack?.setOnClickListener(this)
    }

    private fun initObserver() {
        // A null value means the request failed. The error page is shown only when the adapter
        // exists and is empty, so content already on screen stays visible after a failed refresh.
        mVideoViewModel?.responseData?.observe(this, Observer {
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it?.toString()
            )
            if (it == null) {
                //网络请求异常的时候，错误页面提示
                complete(false)
                if (mVideoAdapter != null && mVideoAdapter!!.itemCount <= 0) {
                    EmptyStateHelper.getInstance().setErrorVisible(true, binding.videoActNetworkErrorview)
                }
                return@Observer
            }

            // The error page is hidden before the new list is shown, then the refresh indicator is
            // finished as a success.
            EmptyStateHelper.getInstance().setErrorVisible(false, binding.videoActNetworkErrorview)
            mList = it
            mVideoAdapter?.replace(it)
            complete(true)
            // The 50 ms delay lets the RecyclerView lay out the replaced rows before the exposure
            // helper works out the active row again.
            mHandler?.postDelayed({
                reset()
            }, 50)
        })
    }

    /**
     * Goes to the previous item from the given holder. If there are ads and hasPreview returns a
     * value, the ad it describes plays first and onPreVideo runs afterwards. Without an earlier
     * entry, or when onPreVideo returns false with no ads, the list moves up one row: at position
     * 4 it jumps to 3 and plays there.
     */
    private fun checkAdPreview(it: QjVideoBaseItemHolder<*>, position: Int) {
        if (AdManager.getInstance()?.hasAnyAd() == true) {
            val hasPreview = it.hasPreview()
            if (hasPreview != null) {
                AdManager.getInstance()?.showAdByPriority(this, hasPreview.getAdDesc()) {
                    it.onPreVideo()
                }
            } else {
                val pos = position - 1
                binding.videoActRecyclerview?.scrollToPosition(pos)
                // scrollToPosition jumps at once, so posting to the next message is enough before
                // the holder at pos is looked up.
                mHandler?.post {
                    playPreWeather(pos)
                }
            }
        } else {
            val preVideo = it.onPreVideo()
            if (!preVideo) {
                val pos = position - 1
                binding.videoActRecyclerview?.scrollToPosition(pos)
                mHandler?.post {
                    playPreWeather(pos)
                }
            }
        }
    }

    /**
     * Goes to the next item from the given holder, in the same way as checkAdPreview. With ads
     * present, an agriculture holder with no next entry stays put; the no-ad branch has no such
     * check, so any holder without a next entry scrolls one row down.
     */
    private fun checkAdNext(it: QjVideoBaseItemHolder<*>, position: Int) {
        if (AdManager.getInstance()?.hasAnyAd() == true) {
            val hasNext = it.hasNext()
            if (hasNext != null) {
                AdManager.getInstance()?.showAdByPriority(this, hasNext.getAdDesc()) {
                    it.onNextVideo()
                }
            } else {
                if (it is QjVideoAgricultureItemHolder) {
                    //农事视频不跳到下一项
                } else {
                    val pos = position + 1
                    // smoothScrollToPosition animates. The 50 ms delay gives the row time to
                    // attach; if it has not, playNextWeather falls back to mCommonHolder.
                    binding.videoActRecyclerview?.smoothScrollToPosition(pos)
                    mHandler?.postDelayed({
                        playNextWeather(pos)
                    }, 50)
                }
            }
        } else {
            // Without ads, hasNext alone decides: a non-null result plays inside the holder, and
            // null moves to position + 1.
            val onNextVideo = it.hasNext()
            if (onNextVideo != null) {
                it.onNextVideo()
            } else {
                val pos = position + 1
                binding.videoActRecyclerview?.smoothScrollToPosition(pos)
                mHandler?.postDelayed({
                    playNextWeather(pos)
                }, 50)
            }
        }
    }

    /**
     * Only asks AdManager to show an ad; this method does not finish the activity.
     */
    private fun back() {
        AdManager.getInstance()?.showAd(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * A missing extra leaves the two strings null and the auto-play flag false.
     */
    private fun initIntent() {
        val intent = intent
        intent?.let {
            mPublishDate = it.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            //视频ID方式跳转事件
            mVideoId = it.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            mAutoPlay = it.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        }
    }

    /**
     * Both retry actions call requestData. The loading state is shown from the start until the
     * observer or requestData switches the view to error, empty or hidden.
     */
    private fun initStatusView() {
        //设置空页面重试回调
        EmptyStateHelper.getInstance().setupStatusView(this,
            binding.videoActNetworkErrorview,
            object : StatusRetryListener {
                override fun clickEmptyRetry() {
                    requestData()
                }

                override fun clickErrorRetry() {
                    requestData()
                }
            })
        EmptyStateHelper.getInstance().setLoadingVisible(true, binding.videoActNetworkErrorview)
    }

    private fun initSmartRefresh() {
        binding.videoActClassheader?.setTitleColor(R.color.app_theme_text_color_40)
        binding.videoActClassheader?.setDotColor(R.color.app_theme_text_color_40)
        binding.videoActClassheader?.setIsNeedSuccessLogo(false)
        // Blocks touches on the list while a refresh is running, and onRefresh handles
        // pull-to-refresh.
        binding.videoActRefreshlayout.setDisableContentWhenRefresh(true)
        binding.videoActRefreshlayout.setOnRefreshListener(this)
    }

    /**
     * The layout manager must be installed before the exposure helper is built, because the helper
     * is given it cast to LinearLayoutManager. The view cache of 5 keeps recently detached rows,
     * with their video views, without rebinding.
     */
    private fun initRecyclerView() {
        binding.videoActRecyclerview.initLayoutManager(this)
        binding.videoActRecyclerview.setEnableListener { mVideoAdapter?.currentChildRecyclerView }
        binding.videoActRecyclerview.setItemViewCacheSize(5)

        // The adapter gets the intent values here, so later changes to these fields do not reach
        // it.
        mVideoAdapter = QjVideoAdapter(this, mList)
        mVideoAdapter?.setVideoCallback(this)
        mVideoAdapter?.setPublishDate(mPublishDate)
        mVideoAdapter?.setVideoId(mVideoId)
        mVideoAdapter?.setAutoPlay(mAutoPlay)
        binding.videoActRecyclerview.adapter = mVideoAdapter
        //创建主播放视频的滑动监听器。
        mCalculator = ListExposureHelper(
            LinearLayoutHelper(binding.videoActRecyclerview.layoutManager as LinearLayoutManager,
                binding.videoActRecyclerview), this
        )
    }

    /**
     * Every pull-to-refresh becomes a full data request.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData()
    }

    /**
     * Ends the refresh indicator. When offline, it shows a toast and reports failure whatever
     * isScucess says; when online, it re-enables refresh and reports the given result.
     */
    private fun complete(isScucess: Boolean) {
        if (!WeatherUtils2.isNetworkAvailable(this)) {
            ToastUtil.companion.showToast(resources.getString(R.string.comm_network_error_tips))
            binding?.videoActRefreshlayout?.finishRefresh(false)
        } else {
            binding?.videoActRefreshlayout?.apply {
                setEnableRefresh(true)
                finishRefresh(isScucess)
            }
        }
    }

    private fun setStatus() {
        //设置沉浸式状态栏
        StatusBarHelper.setStatusBarColor(
            this,
            resources.getColor(R.color.app_theme_bg_color),
            0
        )
        // Puts dark status-bar content on the theme background colour set just above.
        StatusBarUtils6.applyStatusBarDarkMode(this, true, false)
    }

    /**
     * Moves the exposure helper to the tapped row, then refreshes the volume bar and play-mode UI.
     * Both are read through mCurPosition, which changes only when activeOnScrolled runs.
     */
    override fun onClickActiveItem(position: Int) {
        mCalculator?.setCurrentPosition(position)
        mControlListener.onUpdateVoiceSeekbar(this)
        mControlListener.updatePlaytypeUI(playType == 1)
    }

    /**
     * Smooth-scrolls to the last visible row, and returns early if the list has no layout manager.
     */
    override fun onClickTabForMore() {
        val last = binding?.videoActRecyclerview?.layoutManager?.run {
            (this as LinearLayoutManager).findLastVisibleItemPosition()
        } ?: return
        binding?.videoActRecyclerview?.smoothScrollToPosition(last)
    }

    /**
     * The menu key is swallowed. The first back press is consumed while the activity is not
     * finishing: in full screen it goes to the current weather or agriculture holder so that
     * holder can leave full screen, otherwise back() shows an ad. Repeated key events and other
     * keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (!this.isFinishing) {
                if (AdManager.getInstance()?.videoFull == true) { //全屏状态则退出来后才可以
                    val viewHolder = binding.videoActRecyclerview.findViewHolderForAdapterPosition(mCurPosition)
                    if (viewHolder != null) {
                        if (viewHolder is QjVideoWeatherItemHolder) {
                            (viewHolder as QjVideoWeatherItemHolder).onBackPressed()
                        } else if (viewHolder is QjVideoAgricultureItemHolder) {
                            (viewHolder as QjVideoAgricultureItemHolder).onBackPressed()
                        }
                    }
                } else {
                    back()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Shows a toast and reports a statistic only; the playback quality is not changed here.
     */
    override fun onDefinitionClick(v: View?) {
        ToastHelper2.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        /**
         * 上报清晰度
         */
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Reports the volume change, then applies it through the control helper.
     */
    override fun onVoiceSeek(curProcess: Int) {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        mControlHelper?.seekToProgress(curProcess)
    }

    /**
     * Reports statistics only, with separate calls for weather and agriculture holders; other
     * holder types and a detached row report nothing. onFrameClick and onVideoSeekChanged follow
     * the same pattern.
     */
    override fun onEnterFullClick(v: View?) {
        val viewHolder =
            binding.videoActRecyclerview.findViewHolderForAdapterPosition(mCurPosition)
        if (viewHolder != null) {
            if (viewHolder is QjVideoWeatherItemHolder) {
                QjStatisticHelper.videoPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (viewHolder is QjVideoAgricultureItemHolder) {
                QjStatisticHelper.farmingPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    override fun onFrameClick(v: View?) {
        val viewHolder =
            binding.videoActRecyclerview.findViewHolderForAdapterPosition(mCurPosition)
        if (viewHolder != null) {
            if (viewHolder is QjVideoWeatherItemHolder) {
                QjStatisticHelper.videoPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (viewHolder is QjVideoAgricultureItemHolder) {
                QjStatisticHelper.farmingPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    override fun onVideoSeekChanged(progress: Int) {
        val viewHolder =
            binding.videoActRecyclerview.findViewHolderForAdapterPosition(mCurPosition)
        if (viewHolder != null) {
            if (viewHolder is QjVideoWeatherItemHolder) {
                QjStatisticHelper.videoPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (viewHolder is QjVideoAgricultureItemHolder) {
                QjStatisticHelper.farmingPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    /**
     * Acts on the finished row itself with no reset. In loop mode it replays that row. Otherwise
     * checkAdNext chooses the holder's own next entry or row position + 1; if row 2 has no next
     * entry, the list scrolls to 3 and playNextWeather(3) resets that row first.
     */
    override fun onPlayComplete(position: Int) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position
        )
        playNextWeather(position, false, playType == 1)
    }

    /**
     * Hides the shared control bar and sets AdManager's full-screen flag, which onKeyDown reads;
     * onQuitFull undoes both and closes the page statistic.
     */
    override fun onEnterFull() {
        binding.includeCtrlLayout.videoActCtlRootview.visibility = View.GONE
        AdManager.getInstance()?.setVideoFull(true)
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onQuitFull() {
        binding.includeCtrlLayout.videoActCtlRootview.visibility = View.VISIBLE
        AdManager.getInstance()?.setVideoFull(false)
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun onQuitFullClick(v: View?) {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * The statistic label is chosen from isPlaying() at the moment of the click.
     */
    override fun onPlayOrPauseClick(v: View?) {
        val viewHolder =
            binding.videoActRecyclerview.findViewHolderForAdapterPosition(mCurPosition)
        if (viewHolder != null) {
            if (viewHolder is QjVideoWeatherItemHolder) {
                QjStatisticHelper.videoPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    if (viewHolder.isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (viewHolder is QjVideoAgricultureItemHolder) {
                QjStatisticHelper.farmingPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    if (viewHolder.isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    /**
     * This and the other full-screen callbacks below only report statistics.
     */
    override fun onFullFrameClick(v: View?) {
        QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onFullPlayOrPauseClick(v: View?) {
        val viewHolder =
            binding.videoActRecyclerview.findViewHolderForAdapterPosition(mCurPosition)
        if (viewHolder != null && viewHolder is QjVideoBaseItemHolder<*>) {
            QjStatisticHelper.operationClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                if (viewHolder.isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    override fun onFullVideoSeekChanged(progress: Int) {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onFullBackClick(v: View?) {
        QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onFullBackPressed() {
        QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Status values 0, 4, 5 and 6 update the controls with false; every other status updates them
     * with true.
     */
    override fun onPlayStatus(position: Int, status: Int, bean: QjVideoBean?) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status
        )
        if (status == 0 || status == 4 || status == 5 || status == 6) {
            mControlHelper?.updateVideoControls(false, bean)
        } else {
            mControlHelper?.updateVideoControls(true, bean)
        }
    }

    /**
     * Only logs; the active row is committed in activeOnScrolled.
     */
    override fun activeOnScrolling(activeView: View?, position: Int) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activeView
        )
    }

    /**
     * Commits the new active row. mCurPosition and mVideoView change only when the row holds a
     * QjQSVideoView. mCommonHolder is always replaced, even with null or a holder that does not
     * play video, and a video holder is then told to refresh its video.
     */
    override fun activeOnScrolled(activeView: View?, position: Int) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activeView
        )
        val activeView1 = activeView?.findViewById<View>(R.id.video_common_item_videoview)
        if (activeView1 != null && activeView1 is QjQSVideoView) {
            mCurPosition = position
            mVideoView = activeView1
        }

        val viewHolder =
            binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
        mCommonHolder = viewHolder
        if (viewHolder != null && viewHolder is QjVideoBaseItemHolder<*>) {
            viewHolder.onUpdateVideo()
        }
    }

    /**
     * Releases the outgoing video view on a background thread, or the last active one when no view
     * is passed. It then resets the outgoing holder, falling back to mCommonHolder when that row
     * is already detached.
     */
    override fun deactivate(currentView: View?, position: Int) {
        if (currentView != null) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentView
            )
            val findViewById = currentView.findViewById<View>(R.id.video_common_item_videoview)
            if (findViewById is QjQSVideoView) {
                findViewById.releaseInThread()
            }
        } else {
            mVideoView?.releaseInThread()
        }

        val viewHolder =
            binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + viewHolder
        )

        if (viewHolder != null) {
            if (viewHolder is QjVideoBaseItemHolder<*>) {
                viewHolder.onResetVideo()
            }
        } else if (mCommonHolder != null) {
            if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                (mCommonHolder as QjVideoBaseItemHolder<*>).onResetVideo()
            }
        }
    }

    /**
     * 公共控制器处理
     */
    private var mControlListener = object : VideoControlCallback {
        /**
         * 上一个
         */
        override fun onPrevious() {
            // The VideoControlCallback below serves the shared control bar; its previous, next,
            // play and pause actions target the holder at mCurPosition, or mCommonHolder when that
            // row is detached.
            QjStatisticHelper.operationClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Passes the holder's current layout position with no reset; checkAdPreview then
            // decides between the holder's own previous entry and the row above.
            val viewHolder =
                binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + viewHolder
            )
            if (viewHolder != null) {
                if (viewHolder is QjVideoBaseItemHolder<*>) {
                    playPreWeather(viewHolder.getLayoutPosition(), false)
                }
            }
            if (viewHolder == null && mCommonHolder != null) {
                if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                    playPreWeather(
                        (mCommonHolder as QjVideoBaseItemHolder<*>).getLayoutPosition(), false
                    )
                }

            }
        }

        /**
         * 下一个
         */
        override fun onNext() {
            QjStatisticHelper.operationClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Mirrors onPrevious: the current row is passed to playNextWeather without a reset,
            // and checkAdNext picks the holder's own next entry or the row below.
            val viewHolder =
                binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + viewHolder
            )
            if (viewHolder != null) {
                if (viewHolder is QjVideoBaseItemHolder<*>) {
                    playNextWeather(viewHolder.getLayoutPosition(), false)
                }
            }
            if (viewHolder == null && mCommonHolder != null) {
                if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                    playNextWeather(
                        (mCommonHolder as QjVideoBaseItemHolder<*>).getLayoutPosition(), false
                    )
                }
            }
        }

        // Unlike the other actions, this one has no mCommonHolder fallback; a detached row is
        // skipped.
        override fun onUpdateVoiceSeekbar(context: Context) {
            val viewHolder =
                binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            if (viewHolder != null) {
                if (viewHolder is QjVideoBaseItemHolder<*>) {
                    viewHolder.onUpdateVoiceSeekbar()
                }
            }
        }

        // playType1 keeps the mode from before the toggle, so !playType1 is true exactly when the
        // new mode is 1. For example, starting at 2, the mode becomes 1 and updatePlayType(true)
        // is called. The statistic label depends on whether the ll_order_desc view was clicked.
        override fun onOrderClick(view: View?, tips: View?) {
            //1-单次播放 2-连续播放
            val playType1 = playType == 1
            if (!playType1) {
                QjStatisticHelper.operationClick(
                    if (view != null && view.id == R.id.ll_order_desc) StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                ToastHelper2.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                playType = 1
            } else {
                QjStatisticHelper.operationClick(
                    if (view != null && view.id == R.id.ll_order_desc) StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                ToastHelper2.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                playType = 2
            }
            mControlHelper?.updatePlayType(!playType1)
            updatePlaytypeUI(!playType1)
        }

        // Reports a statistic only for user-initiated calls, with the label taken from isPlaying()
        // before the holder toggles. The detached-row case uses mCommonHolder.
        override fun onPlayOrPause(fromUser: Boolean) {
            val viewHolder =
                binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + viewHolder
            )

            if (viewHolder != null) {
                if (viewHolder is QjVideoBaseItemHolder<*>) {
                    if (fromUser) {
                        QjStatisticHelper.operationClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            if (viewHolder.isPlaying()) StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    viewHolder.onPlayOrPause()
                }
            }

            if (viewHolder == null && mCommonHolder != null) {
                if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                    if (fromUser) {
                        QjStatisticHelper.operationClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            if ((mCommonHolder as QjVideoBaseItemHolder<*>).isPlaying()) StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    (mCommonHolder as QjVideoBaseItemHolder<*>).onPlayOrPause()
                }
            }
        }

        // Returns false when no video holder can be found at mCurPosition or in mCommonHolder.
        override fun isPlaying(): Boolean? {
            val viewHolder =
                binding.videoActRecyclerview.findViewHolderForAdapterPosition(mCurPosition)
            if (viewHolder != null && viewHolder is QjVideoBaseItemHolder<*>) {
                return viewHolder.isPlaying()
            } else if (viewHolder == null && mCommonHolder != null) {
                if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                    return (mCommonHolder as QjVideoBaseItemHolder<*>).isPlaying()
                }
            }
            return false
        }

        /**
         * 更新序列插放状态
         */
        fun updatePlaytypeUI(playType: Boolean) {
            // Updates only an attached video holder at mCurPosition, with no fallback.
            val viewHolder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            if (viewHolder != null && viewHolder is QjVideoBaseItemHolder<*>) {
                viewHolder.updatePlaytypeUI(playType)
            }
        }
    }

    /**
     * Acts on the row at position, not the one after it. A video holder is reset if isReset is
     * set, then replays on isLoop or goes through checkAdNext. An ad row is skipped by scrolling
     * to position + 1 and retrying after 50 ms, which repeats across consecutive ad rows. Any
     * other attached holder type does nothing.
     */
    private fun playNextWeather(position: Int, isReset: Boolean = true, isLoop: Boolean = false) {
        val viewHolder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
        if (viewHolder != null) {
            if (viewHolder is QjVideoBaseItemHolder<*>) {
                if (isReset) {
                    viewHolder.onResetNextVideo()
                }
                if (isLoop) {
                    checkAdPlay(viewHolder)
                } else {
                    checkAdNext(viewHolder, position)
                }
            } else if (viewHolder is CommItemAdHolder) {
                val pos = position + 1
                binding?.videoActRecyclerview?.smoothScrollToPosition(pos)
                mHandler?.postDelayed({
                    playNextWeather(pos)
                }, 50)
            }
        }
        // A detached row is handled through mCommonHolder, still using the requested position, so
        // that holder's reset and navigation run in its place.
        if (viewHolder == null && mCommonHolder != null) {
            if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                if (isReset) {
                    (mCommonHolder as QjVideoBaseItemHolder<*>).onResetNextVideo()
                }
                if (isLoop) {
                    checkAdPlay(mCommonHolder as QjVideoBaseItemHolder<*>)
                } else {
                    checkAdNext(mCommonHolder as QjVideoBaseItemHolder<*>, position)
                }
            } else if (mCommonHolder is CommItemAdHolder) {
                val pos = position + 1
                binding?.videoActRecyclerview?.smoothScrollToPosition(pos)
                mHandler?.postDelayed({
                    playNextWeather(pos)
                }, 50)
            }
        }

    }

    /**
     * Mirrors playNextWeather for the previous direction: ad rows step to position - 1 with an
     * instant scrollToPosition, and video holders go through onResetPreVideo and checkAdPreview.
     */
    private fun playPreWeather(position: Int, isReset: Boolean = true, isLoop: Boolean = false) {
        val viewHolder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
        if (viewHolder != null) {
            if (viewHolder is QjVideoBaseItemHolder<*>) {
                if (isReset) {
                    viewHolder.onResetPreVideo()
                }
                if (isLoop) {
                    checkAdPlay(viewHolder)
                } else {
                    checkAdPreview(viewHolder, position)
                }
            } else if (viewHolder is CommItemAdHolder) {
                val pos = position - 1
                binding?.videoActRecyclerview?.scrollToPosition(pos)
                mHandler?.postDelayed({
                    playPreWeather(pos)
                }, 50)
            }
        }

        // As in playNextWeather, a detached row falls back to mCommonHolder with the same
        // position.
        if (viewHolder == null && mCommonHolder != null) {
            if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                if (isReset) {
                    (mCommonHolder as QjVideoBaseItemHolder<*>).onResetPreVideo()
                }
                if (isLoop) {
                    checkAdPlay(mCommonHolder as QjVideoBaseItemHolder<*>)
                } else {
                    checkAdPreview(mCommonHolder as QjVideoBaseItemHolder<*>, position)
                }
            } else if (mCommonHolder is CommItemAdHolder) {
                val pos = position - 1
                binding?.videoActRecyclerview?.scrollToPosition(pos)
                mHandler?.postDelayed({
                    playPreWeather(pos)
                }, 50)
            }
        }
    }

    /**
     * Makes the exposure helper recompute the active row, used after new data is shown.
     */
    private fun reset() {
        mCalculator?.reset()
    }

    /**
     * When offline, it shows a toast, shows the empty state if the adapter has no rows, and ends
     * the refresh as failed; none of this happens when the adapter is null. When online, it hides
     * the empty state and asks the view model, whose answer arrives through the observer set in
     * initObserver.
     */
    private fun requestData() {
        if (!WeatherUtils2.isNetworkAvailable(this)) {
            ToastUtil.companion.showToast(resources.getString(R.string.comm_network_error_tips))
            if (mVideoAdapter != null) {
                if (mVideoAdapter!!.itemCount <= 0) {
                    EmptyStateHelper.getInstance().setEmptyVisible(true, binding.videoActNetworkErrorview)
                }
                binding?.videoActRefreshlayout?.finishRefresh(false)
            }
        } else {
            EmptyStateHelper.getInstance().setEmptyVisible(false, binding.videoActNetworkErrorview)
            mVideoViewModel?.requestData(this)
        }
    }

    /**
     * The per-item order button only shows tips here; the play mode is toggled in
     * mControlListener.onOrderClick.
     */
    override fun onOrderClick(view: View?, tips: View?) {
        mControlHelper?.showTips(view, tips)
    }

    override fun onClick(v: View?) {
        // The click goes to the tracker before it is handled.
        Tracker.onClick(v)
        when (v?.id) {
            //刷新数据
            binding.videoActRefreshrlyt?.id -> {
                // Starts a refresh, which goes through onRefresh, and scrolls back to the top.
                binding.videoActRefreshlayout?.autoRefresh()
                binding.videoActRecyclerview?.smoothScrollToPosition(0)
            }

            /**
             * 返回按钮操作
             */
            binding.videoActBack?.id -> {
                back()
            }
        }
    }

    /**
     * Clears isResume so EventBus events stop reloading, closes the page statistic and pauses the
     * last active holder.
     */
    override fun onPause() {
        super.onPause()
        isResume = false
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        if (mCommonHolder != null) {
            if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                (mCommonHolder as QjVideoBaseItemHolder<*>).onPause()
            }
        }
    }

    /**
     * Sets isResume, opens the page statistic and resumes the last active holder. Both the config
     * request and the ad SDK initialisation call requestData on success and on failure, so one
     * resume can trigger a request from each callback.
     */
    override fun onResume() {
        super.onResume()
        isResume = true
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (mCommonHolder != null) {
            if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                (mCommonHolder as QjVideoBaseItemHolder<*>).onResume()
            }
        }
        ConfigManager2.getInstance().requestConfig(mContext, object : ConfigCallback {
            override fun onConfigSuccess() {
                requestData()
            }

            override fun onConfigFailed(errorCode: Int) {
                requestData()
            }
        })
        AdLauncher.getInstance().initSdk(mContext, "", object : AdCallback6 {
            override fun onSuccess() {
                requestData()
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                requestData()
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Releases the last active video view when the activity leaves the screen.
        mVideoView?.release()
    }

    override fun onDestroy() {
        // Releases and destroys the last video view, then unregisters from EventBus to match the
        // register in initView.
        super.onDestroy()
        mVideoView?.release()
        mVideoView?.destroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reports a statistic, then opens feedback through the control helper.
     */
    override fun onFeedback() {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        mControlHelper?.showFeedback()
    }

    /**
     * Runs on the main thread. Events that arrive while paused are dropped, not queued; onResume
     * requests data anyway.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateConfig(event: UpdateConfigEvent) {
        if (isResume) {
            requestData()
        }
    }

    /**
     * Same rule as updateConfig: it reloads only while resumed.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: UpdateAdEvent) {
        if (isResume) {
            requestData()
        }
    }
}
