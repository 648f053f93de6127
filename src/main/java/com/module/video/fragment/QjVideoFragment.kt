/*
 * Shows a pull-to-refresh list of video rows and keeps one row's player active, driving playback,
 * list-or-loop advancing and interstitial ads around it. Setup starts when lazyFetchData calls
 * initView, which builds the view model, control helper, list, refresh layout and observer and
 * then starts a refresh. requestData asks the view model for rows, and the responseData observer
 * hands them to the adapter and finishes the refresh. The exposure helper reports the active row
 * through activeOnScrolled and deactivate, which record mCurPosition, mVideoView and
 * mCommonHolder. Control-bar actions and player callbacks then look up the holder at mCurPosition,
 * and many of them fall back to mCommonHolder when that position has no bound holder.
 */
package com.module.video.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.common_sdk.event.UpdateAdEvent
import com.comm.common_sdk.event.UpdateConfigEvent
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.event.QjMainTabItem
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
import com.service.video.bean.QjVideoBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdCallback6
import unnamed.AdConfig2
import unnamed.AdLauncher
import unnamed.AdManager
import unnamed.AdInitCallback
import unnamed.ConfigCallback
import unnamed.ConfigManager2
import unnamed.EmptyStateHelper
import unnamed.ExitDialogHolder
import unnamed.LinearLayoutHelper
import unnamed.LoadMoreListener
import unnamed.LogUtil
import unnamed.ActiveItemListener
import unnamed.BasePresenter2
import unnamed.RefreshLayout
import unnamed.ServiceLocator
import unnamed.StatusBarHelper
import unnamed.StatusRetryListener
import unnamed.StringDecoder
import unnamed.ToastHelper2
import unnamed.ToastUtil
import unnamed.VideoControlCallback
import unnamed.VideoViewCallback
import unnamed.WeatherUtils2
import unnamed.ListExposureHelper
import unnamed.AppComponent

/**
 * Its own setup code registers it as the refresh listener, the exposure helper's listener, the
 * adapter's video callback and the click listener of two buttons.
 */
class QjVideoFragment : AppBaseFragment<BasePresenter2>(), LoadMoreListener,
    VideoViewCallback, ActiveItemListener, View.OnClickListener {

    /**
     * Created in initView and scoped to this fragment; its responseData is the only source of rows
     * for the list.
     */
    var mVideoViewModel: QjVideoViewModel? = null
    /**
     * Built in initRecyclerView over mList; every later data change goes through replace on it.
     */
    var mVideoAdapter: QjVideoAdapter? = null
    /**
     * Receives mControlListener, so control-bar events come back into that object; it is also used
     * to update play type, controls, seeking, tips and feedback.
     */
    var mControlHelper: QjVideoControlHelper? = null
    private var binding: QjActivityVideoLayoutBinding? = null
    /**
     * Starts as an empty list that is handed to the adapter with an unchecked cast to MutableList;
     * each non-null response then reassigns it.
     */
    private var mList: List<CommItemBean?>? = ArrayList()
    /**
     * Adapter position of the last active row whose view contained a QjQSVideoView; nearly every
     * control and statistics method looks up its holder from here.
     */
    var mCurPosition = 0
    /**
     * A value of 1 makes onPlayComplete replay the same row and 2 makes it advance to the next
     * one; onSwitchPlayType flips between the two, starting from 2.
     */
    var playType = 2
    /**
     * Exposure helper created in initRecyclerView with this fragment as listener, so its position
     * tracking is what calls activeOnScrolled and deactivate.
     */
    var mCalculator: ListExposureHelper? = null
    /**
     * Player of the active row; released when deactivate gets no view, and released and destroyed
     * in onDestroy.
     */
    var mVideoView: QjQSVideoView? = null
    /**
     * When true, the next successful response shows an interaction ad; the retry buttons and
     * initCurrentData set it, and pull-to-refresh and both onResume callbacks clear it.
     */
    var needLoadAd = false
    /**
     * True between onResume and onPause; event-bus updates reload data only while it is set, so
     * events that arrive while paused are dropped rather than queued.
     */
    var isResume = false
    /**
     * Holder found at the active position in activeOnScrolled, possibly null or not a video
     * holder. It is the fallback when a lookup at mCurPosition or a given position finds no bound
     * holder, and it receives onResume and onPause.
     */
    var mCommonHolder: RecyclerView.ViewHolder? = null
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment; it
     * schedules the 50 ms row retries and the exposure reset.
     */
    var mHandler: Handler? = Handler()
    override fun onScrollStateChanged(newState: Int) {
        super.onScrollStateChanged(newState)
    }

    override fun setupView(view: View?) {
        LogUtil.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun initData(savedInstanceState: Bundle?) {
        LogUtil.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * This is the only call to initView, so binding-dependent setup, event-bus registration and
     * the first refresh all wait until the base class triggers lazy loading.
     */
    override fun lazyFetchData() {
        LogUtil.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        initView()
    }

    override fun setData(data: Any?) {
        LogUtil.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        LogUtil.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getCurrentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Inflates through the fragment's own layoutInflater and ignores the passed inflater and
     * container; the stored binding backs every later view access.
     */
    override fun getBindView(inflater: LayoutInflater?, container: ViewGroup?): View {
        binding = QjActivityVideoLayoutBinding.inflate(layoutInflater)
        return binding!!.root
    }

    /**
     * Returns 0 because the view comes from getBindView instead of a layout resource.
     */
    override fun getLayoutId(): Int {
        return 0
    }


    /**
     * Moves the exposure helper to the tapped row, then refreshes the volume seek bar and
     * play-mode UI of the holder at mCurPosition. updatePlayTypeUi is callable here because
     * mControlListener is a private property, so Kotlin keeps its anonymous object type instead of
     * narrowing it to VideoControlCallback.
     */
    override fun onClickActiveItem(position: Int) {
        mCalculator?.setCurrentPosition(position)
        mControlListener.updateVoiceSeekbar(requireActivity())
        mControlListener.updatePlayTypeUi(playType == 1)
    }

    /**
     * Issues a new request and clears needLoadAd, so the pending response of a manual pull does
     * not lead to loadAd.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData()
        needLoadAd = false
    }

    /**
     * Runs when a row stops being active. It releases the player in the leaving view, or the last
     * recorded mVideoView when no view is given, and then resets the video holder at position.
     */
    override fun deactivate(currentView: View?, position: Int) {
        if (currentView != null) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentView
            )
            // Only a view with this id that is a QjQSVideoView is released; other rows, such as ad
            // rows, are left untouched.
            val weatherItemVideo = currentView.findViewById<View>(R.id.video_common_item_videoview)
            if (weatherItemVideo is QjQSVideoView) {
                weatherItemVideo.releaseInThread()
            }
        } else {
            mVideoView?.releaseInThread()
        }
        // findViewHolderForAdapterPosition returns null when no holder is laid out for that
        // position, for example after the row has scrolled away and been recycled; the else branch
        // then uses mCommonHolder instead.
        val holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holder
        )
        if (null != holder) {
            // A non-video holder ends the method, so nothing is reset for it and the mCommonHolder
            // fallback is not tried.
            if (holder !is QjVideoBaseItemHolder<*>) {
                return
            }
            holder.onResetVideo()
        } else {
            if (null != mCommonHolder) {
                if (mCommonHolder !is QjVideoBaseItemHolder<*>) {
                    return
                }
                (mCommonHolder as QjVideoBaseItemHolder<*>).onResetVideo()
            }
        }
    }

    /**
     * Records the newly active row. mCurPosition and mVideoView change only when the view holds a
     * QjQSVideoView, so an active non-video row leaves the controls pointing at the previous
     * video, while mCommonHolder is overwritten in every case.
     */
    override fun activeOnScrolled(activeView: View?, position: Int) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activeView
        )
        val weatherItemVideo = activeView?.findViewById<View>(R.id.video_common_item_videoview)
        if (null != weatherItemVideo) {
            if (weatherItemVideo is QjQSVideoView) {
                mCurPosition = position
                mVideoView = weatherItemVideo
            }
        }
        val holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
        // Stored even when it is null or not a video holder; later fallbacks through mCommonHolder
        // then do nothing.
        mCommonHolder = holder
        LogUtil.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mCommonHolder
        )
        if (null != holder) {
            if (holder !is QjVideoBaseItemHolder<*>) {
                return
            }
            // Passes the active state to the video holder through onUpdateVideo; other holder
            // types are skipped.
            holder.onUpdateVideo()
        }
    }

    /**
     * Only logs; no state changes while a row is still scrolling into place.
     */
    override fun activeOnScrolling(activeView: View?, position: Int) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activeView
        )
    }

    /**
     * 初始化界面
     */
    private fun initView() {
        //注册Eventbus
        EventBus.getDefault().register(this)
        //动态设置状态栏高度
        val params = binding?.weatherPlaceholderLeft?.layoutParams as ViewGroup.MarginLayoutParams
        // Sizes the left placeholder to the status-bar height so content sits below the
        // transparent status bar. The as-cast above throws if the layout params are missing or are
        // not margin params.
        params.height = StatusBarHelper.getStatusBarHeight(requireActivity())
        binding?.weatherPlaceholderLeft?.layoutParams = params
        //沉浸式状态栏
        StatusBarHelper.setTransparentByLight(activity!!)
        //view bind ViewModel
        mVideoViewModel = ViewModelProvider(this).get(QjVideoViewModel::class.java)
        // binding!! assumes getBindView has already run.
        mControlHelper = QjVideoControlHelper(activity, binding!!)
        // Connects the helper's control-bar events to mControlListener.
        mControlHelper?.setListener(mControlListener)
        //初始化状态页面
        initStatusView()
        //初始化RecyclerView
        initRecyclerView()
        //初始化刷新控件
        initSmartRefresh()
        //设置监听
        initListener()
        //设置观察者
        initObserver()
        // Runs last so the refresh listener, status view and observer are all installed before the
        // refresh it starts can deliver a result.
        binding?.videoActRefreshlayout?.autoRefresh()
    }

    /**
     * 初始化列表控件
     */
    private fun initRecyclerView() {
        // Installs the list's layout manager; the later cast to LinearLayoutManager relies on it
        // being one.
        binding?.videoActRecyclerview?.initLayoutManager(requireActivity())
        //设置滑动优先
        binding?.videoActRecyclerview?.setEnableListener { mVideoAdapter?.currentChildRecyclerView }
        //设置缓存大小
        binding?.videoActRecyclerview?.setItemViewCacheSize(5)
        // The adapter receives the fragment both as its third constructor argument and as its
        // video callback.
        mVideoAdapter = QjVideoAdapter(requireActivity(), mList as MutableList<CommItemBean>,this)
        mVideoAdapter?.setVideoCallback(this)
        binding?.videoActRecyclerview?.adapter = mVideoAdapter
        val ll =
            binding?.videoActRecyclerview?.layoutManager as LinearLayoutManager

        // The exposure helper reads visible positions through this wrapper around the layout
        // manager and reports active-row changes back to this fragment.
        val helper = LinearLayoutHelper(ll, binding?.videoActRecyclerview)
        mCalculator = ListExposureHelper(helper, this)

        binding?.videoActRecyclerview?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Forwards every scroll-state change to mMainCallback, which comes from the base
                // class.
                mMainCallback?.scrollStateChanged(newState)
            }
        })
    }

    /**
     * 初始化刷新控件
     */
    private fun initSmartRefresh() {
        // Tints the refresh header's title and dot with the same theme text colour and hides its
        // success logo.
        binding?.videoActClassheader?.setTitleColor(R.color.app_theme_text_color_40)
        binding?.videoActClassheader?.setDotColor(R.color.app_theme_text_color_40)
        binding?.videoActClassheader?.setIsNeedSuccessLogo(false)
        binding?.videoActRefreshlayout!!.setDisableContentWhenRefresh(true) //设置刷新期间,列表不可滑动

        // Makes onRefresh the handler for refreshes started on this layout.
        binding?.videoActRefreshlayout!!.setOnRefreshListener(this)
    }

    /**
     * 订阅者监听
     */
    private fun initObserver() {
        // The observer follows the fragment's lifecycle. A null list is treated as a failed load,
        // while any non-null list, even an empty one, counts as success.
        mVideoViewModel?.responseData?.observe(this) { mCommItemBeanList ->
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mCommItemBeanList?.toString()
            )
            if (null == mCommItemBeanList) {
                complete(false)
                // The error view replaces the loading view only when the list has nothing to show;
                // if older rows are still present, the refresh is only finished as failed.
                if (mVideoAdapter != null && mVideoAdapter!!.itemCount <= 0) {
                    EmptyStateHelper.getInstance()
                        .setLoadingVisible(false, binding?.videoActNetworkErrorview)
                    EmptyStateHelper.getInstance()
                        .setErrorVisible(true, binding?.videoActNetworkErrorview)
                }
                return@observe
            }
            EmptyStateHelper.getInstance()
                .setErrorVisible(false, binding?.videoActNetworkErrorview)
            // Keeps the latest rows in mList before handing them to the adapter.
            mList = mCommItemBeanList
            mVideoAdapter?.replace(mCommItemBeanList)
            complete(true)
            // Only loads started by a retry or by initCurrentData leave this set, so only they
            // show the interaction ad after success.
            if (needLoadAd){
                loadAd()
            }
            // The exposure reset is posted 50 ms later instead of running now, which gives the
            // list time to lay out the replaced rows before the active row is worked out again.
            mHandler?.postDelayed(
                {
                    reset()
                }, 50
            )
        }
    }

    /**
     * 设置状态栏
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun setStatusBar() {
        //动态设置状态栏
        val params =
            binding?.weatherPlaceholderLeft?.layoutParams as ViewGroup.MarginLayoutParams
        // Repeats the placeholder sizing from initView, with the same cast requirement on the
        // layout params.
        params.height = StatusBarHelper.getStatusBarHeight(requireActivity())
        binding?.weatherPlaceholderLeft?.layoutParams = params
        //沉浸式状态栏
        StatusBarHelper.setTransparentByLight(activity!!)
    }

    private fun reset() {
        mCalculator?.reset()
    }

    /**
     * Shows an interaction ad and, once it completes, resumes the video holder at mCurPosition; if
     * there is no launcher instance, the whole call is skipped.
     */
    private fun loadAd(){
        AdLauncher.getInstance()
            ?.showInteractionAd(
                requireActivity(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                false,
                object: AdCallback6 {
                    override fun onAdComplete() {
                        val holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(
                            mCurPosition
                        )
                        if (null != holder) {
                            if (holder !is QjVideoBaseItemHolder<*>) {
                                return
                            }
                            // Only a video holder is resumed; any other holder at mCurPosition
                            // returns silently.
                            holder.playVideo()
                        }
                    }
                })
    }


    /**
     * 初始化状态View
     */
    private fun initStatusView() {
        // Both retry actions reload and set needLoadAd, so a successful retry also shows the
        // interaction ad. The loading state is shown right away and stays until the first response
        // arrives.
        EmptyStateHelper.getInstance()
            .setupStatusView(requireActivity(), binding?.videoActNetworkErrorview, object :
                StatusRetryListener {
                override fun clickEmptyRetry() {
                    requestData()
                    needLoadAd = true
                }

                override fun clickErrorRetry() {
                    requestData()
                    needLoadAd = true
                }
            })
        EmptyStateHelper.getInstance().setLoadingVisible(true, binding?.videoActNetworkErrorview)
    }

    /**
     * 初始化操作
     */
    private fun initListener() {
        // A second scroll listener that watches for view type 3 at the list edges. It tells the
        // news service whether the last visible row has that type, and it switches the adapter's
        // news background according to the first visible row.
        binding?.videoActRecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var newState = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                this.newState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                // Despite its name, this holds findFirstVisibleItemPosition, so a partly visible
                // row already counts.
                val firstCompleteVisibleItem =
                    linearLayoutManager.findFirstVisibleItemPosition()
                // A negative value means no row is laid out. The last visible position is never
                // below the first, so it is also valid once this check passes.
                if (firstCompleteVisibleItem < 0) return
                if (mVideoAdapter == null) return
                val firstItemViewType =
                    mVideoAdapter!!.getItemViewType(firstCompleteVisibleItem)
                val lastItemViewType =
                    mVideoAdapter!!.getItemViewType(linearLayoutManager.findLastVisibleItemPosition())
                ServiceLocator.getInstance()
                    .getService(QjNewsServerDelegate::class.java)
                    .setNewsVisible(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        3 == lastItemViewType
                    )
                // Example: a first visible row of type 1 and a last of type 3 give
                // setNewsVisible(..., true) and setNewsBackground(false); once a type-3 row is
                // first visible, the background is switched on.
                if (3 == firstItemViewType) {
                    mVideoAdapter!!.setNewsBackground(true)
                } else {
                    mVideoAdapter!!.setNewsBackground(false)
                }
            }
        })
        // onClick acts only on this refresh button's id.
        binding?.videoActRefreshrlyt?.setOnClickListener(this)
        binding?.videoActBack?.setOnClickListener(this)
    }

    /**
     * 加载数据
     */
    private fun requestData() {
        // When offline, no request is made. A toast appears, the empty view is shown only if the
        // list is empty, and the refresh is finished as failed, but only when the adapter already
        // exists.
        if (!WeatherUtils2.isNetworkAvailable(requireActivity())) {
            ToastUtil.show(resources.getString(R.string.comm_network_error_tips))
            if (mVideoAdapter != null) {
                if (mVideoAdapter!!.itemCount <= 0) {
                    EmptyStateHelper.getInstance()
                        .setEmptyVisible(true, binding?.videoActNetworkErrorview)
                }
                binding?.videoActRefreshlayout?.finishRefresh(false)
            }
            return
        }
        // When online, the empty view is hidden and the result comes back through the responseData
        // observer.
        EmptyStateHelper.getInstance().setEmptyVisible(false, binding?.videoActNetworkErrorview)
        mVideoViewModel?.requestData(requireActivity())
    }

    /**
     * Ends the refresh. If the network has dropped by the time the response arrives, the refresh
     * is finished as failed whatever isScucess says; otherwise refreshing is re-enabled and
     * finished with the given result.
     */
    private fun complete(isScucess: Boolean) {
        if (!WeatherUtils2.isNetworkAvailable(requireActivity())) {
            ToastUtil.show(resources.getString(R.string.comm_network_error_tips))
            binding?.videoActRefreshlayout?.finishRefresh(false)
            return
        }
        binding?.videoActRefreshlayout?.setEnableRefresh(true)
        binding?.videoActRefreshlayout?.finishRefresh(isScucess)
    }

    /**
     * Sets full width, wrap-content height and a bottom margin chosen by AdConfig2.isOptVEnabled:
     * the common margin dimension when it is enabled, the dp_140 dimension otherwise.
     */
    fun setTabBottomMargin(content: ViewGroup) {
        val params =
            content.layoutParams as ViewGroup.MarginLayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // getDimension yields pixels as a float and toInt truncates, so 52.5 px becomes 52.
        val bottomMargin = requireActivity().resources.getDimension(R.dimen.common_top_or_bottom_margin).toInt()
        val farmBottom = requireActivity().resources.getDimension(R.dimen.dp_140).toInt()
        if (AdConfig2.isOptVEnabled()) {
            params.setMargins(0, 0, 0, bottomMargin)
        } else {
            params.setMargins(0, 0, 0, farmBottom)
        }
        content.layoutParams = params
    }

    /**
     * Records the click; for the refresh button it then starts a refresh and scrolls smoothly back
     * to the first row.
     */
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        if (v?.id == binding?.videoActRefreshrlyt?.id) {
            binding?.videoActRefreshlayout?.autoRefresh()
            binding?.videoActRecyclerview?.smoothScrollToPosition(0)
        }
    }

    /**
     * Shows the exit dialog with a listener that wraps the back callback, so the dialog's outcome
     * decides what happens next.
     */
    private fun back(callback: AppBaseFragment.KeyBackCallback?) {
        ExitDialogHolder.showExitDialog(
            activity,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            QjVideoFragmentAdExitListener(callback)
        )
    }

    /**
     * The page id and content are written into the shared QjMainTabItem.VIDEO_TAB object before
     * reporting, so each call overwrites the values from the previous one.
     */
    override fun onStatisticResume(page: String?, content: String?) {
        val bottomEvent = QjMainTabItem.VIDEO_TAB
        bottomEvent.pageId = page
        bottomEvent.elementContent = content
        QjStatisticHelper.tabClick(bottomEvent)
    }

    override fun onQuitFullClick(v: View?) {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Shows a toast and records the click; no playback setting changes here.
     */
    override fun onDefinitionClick(v: View?) {
        ToastHelper2.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Records the full-screen click with the helper that matches the current holder's type,
     * weather or agriculture; any other holder, or no holder, records nothing.
     */
    override fun onEnterFullClick(v: View?) {
        val holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
        if (null != holder) {
            if (holder is QjVideoWeatherItemHolder) {
                QjStatisticHelper.videoPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (holder is QjVideoAgricultureItemHolder) {
                QjStatisticHelper.farmingPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    /**
     * Uses the same type-based recording as entering full screen; progress itself is not used.
     */
    override fun onVideoSeekChanged(progress: Int) {
        val holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
        if (null != holder) {
            if (holder is QjVideoWeatherItemHolder) {
                QjStatisticHelper.videoPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (holder is QjVideoAgricultureItemHolder) {
                QjStatisticHelper.farmingPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    /**
     * 播放列表监听
     */
    private val mControlListener = object : VideoControlCallback {

        // Control-bar callbacks handed to mControlHelper; each method resolves the holder at
        // mCurPosition, and some fall back to mCommonHolder. isPlaying reports false when neither
        // one is a video holder.
        override fun isPlaying(): Boolean {
            val holder =
                binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            if (null != holder) {
                if (holder !is QjVideoBaseItemHolder<*>) {
                    return false
                }
                return holder.isPlaying()
            } else {
                if (null != mCommonHolder) {
                    if (mCommonHolder !is QjVideoBaseItemHolder<*>) {
                        return false
                    }
                    return (mCommonHolder as QjVideoBaseItemHolder<*>).isPlaying()
                }
            }
            return false
        }

        // Toggles the current video holder. For user taps, the statistics label is picked from
        // isPlaying before the toggle, so it reflects the state being left.
        override fun onPlayOrPause(fromUser: Boolean) {
            val holder =
                binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holder
            )
            if (null != holder) {
                if (holder !is QjVideoBaseItemHolder<*>) {
                    return
                }
                if (fromUser) {
                    QjStatisticHelper.operationClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        if (holder.isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                holder.onPlayOrPause()
            } else {
                if (null != mCommonHolder) {
                    if (mCommonHolder !is QjVideoBaseItemHolder<*>) {
                        return
                    }
                    if (fromUser) {
                        QjStatisticHelper.operationClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            if ((mCommonHolder as QjVideoBaseItemHolder<*>).isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    (mCommonHolder as QjVideoBaseItemHolder<*>).onPlayOrPause()
                }
            }
        }

        // Flips playType: 2 becomes 1, and updatePlayType and updatePlayTypeUi receive true; 1
        // becomes 2, and they receive false. The statistics name depends on whether the tapped
        // view is ll_order_desc, and tips is not used.
        override fun onSwitchPlayType(
            view: View?, tips: View?
        ) { //切换播放类型
            val currentPlayerLoop = playType == 1
            if (!currentPlayerLoop) {
                QjStatisticHelper.operationClick(
                    if (null != view && view.id == R.id.ll_order_desc) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                ToastHelper2.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                playType = 1
                mControlHelper?.updatePlayType(!currentPlayerLoop)
                updatePlayTypeUi(!currentPlayerLoop)
            } else {
                QjStatisticHelper.operationClick(
                    if (null != view && view.id == R.id.ll_order_desc) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                ToastHelper2.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                playType = 2
                mControlHelper?.updatePlayType(!currentPlayerLoop)
                updatePlayTypeUi(!currentPlayerLoop)
            }
        }

        // Has no mCommonHolder fallback, so the UI stays unchanged when mCurPosition has no bound
        // holder. Despite the parameter name, it receives true exactly when playType is 1.
        fun updatePlayTypeUi(isListPlayType: Boolean) {
            val holder =
                binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            if (null != holder) {
                if (holder !is QjVideoBaseItemHolder<*>) {
                    return
                }
                holder.updatePlaytypeUI(isListPlayType)
            }
        }

        // Steps back from the current holder's layoutPosition without resetting it and without
        // loop mode. The second check uses mCommonHolder only when no holder is bound.
        override fun onPrevious() {
            QjStatisticHelper.operationClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            val holder =
                binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holder
            )
            if (null != holder) {
                if (holder !is QjVideoBaseItemHolder<*>) {
                    return
                }
                playPreWeather(holder.layoutPosition, false, false)
            }
            if (null == holder) {
                if (null != mCommonHolder) {
                    if (mCommonHolder !is QjVideoBaseItemHolder<*>) {
                        return
                    }
                    playPreWeather(
                        (mCommonHolder as QjVideoBaseItemHolder<*>).layoutPosition, false, false
                    )
                }
            }
        }

        // Refreshes the volume seek bar of the current video holder only; context is not used, and
        // there is no fallback.
        override fun updateVoiceSeekbar(context: Context) {
            val holder =
                binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            if (null != holder) {
                if (holder !is QjVideoBaseItemHolder<*>) {
                    return
                }
                holder.onUpdateVoiceSeekbar()
            }
        }

        // Forward counterpart of onPrevious, calling playNextWeather from the current holder's
        // layoutPosition.
        override fun onNext() {
            QjStatisticHelper.operationClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            val holder =
                binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holder
            )
            if (null != holder) {
                if (holder !is QjVideoBaseItemHolder<*>) {
                    return
                }
                playNextWeather(holder.layoutPosition, false, false)
            }
            if (null == holder) {
                if (null != mCommonHolder) {
                    if (mCommonHolder !is QjVideoBaseItemHolder<*>) {
                        return
                    }
                    playNextWeather(
                        (mCommonHolder as QjVideoBaseItemHolder<*>).layoutPosition, false, false
                    )
                }
            }
        }
    }

    /**
     * 下一条
     *
     * @param position 下一条索引
     */
    private fun playNextWeather(
        position: Int, isReset: Boolean = true, isLoop: Boolean = false
    ) {
        // For a video holder, it optionally resets the holder, then replays it in loop mode or
        // hands it to checkAdNext. An ad row is skipped by smooth-scrolling one row down and
        // retrying 50 ms later with the defaults. Example: if row 4 is an ad row, the list scrolls
        // to 5, and playNextWeather(5) then resets and advances row 5.
        val holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
        if (null != holder) {
            when (holder) {
                is QjVideoBaseItemHolder<*> -> {
                    if (isReset) {
                        holder.onResetNextVideo()
                    }
                    if (isLoop) {
                        checkAdPlay(holder)
                    } else {
                        checkAdNext(holder, position)
                    }
                }

                is CommItemAdHolder -> {
                    val i1 = position + 1
                    binding?.videoActRecyclerview?.smoothScrollToPosition(i1)
                    mHandler?.postDelayed(
                        {
                            playNextWeather(i1)
                        }, 50
                    )
                }
            }
        }
        // With no bound holder at position, the same rules apply to mCommonHolder, but the ad-row
        // skip still counts from the given position.
        if (null == holder) {
            if (null != mCommonHolder) {
                when (mCommonHolder) {
                    is QjVideoBaseItemHolder<*> -> {
                        if (isReset) {
                            (mCommonHolder as QjVideoBaseItemHolder<*>).onResetNextVideo()
                        }
                        if (isLoop) {
                            checkAdPlay(mCommonHolder as QjVideoBaseItemHolder<*>)
                        } else {
                            checkAdNext(mCommonHolder as QjVideoBaseItemHolder<*>, position)
                        }
                    }

                    is CommItemAdHolder -> {
                        val i1 = position + 1
                        binding?.videoActRecyclerview?.smoothScrollToPosition(i1)
                        mHandler?.postDelayed(
                            {
                                playNextWeather(i1)
                            }, 50
                        )
                    }
                }
            }
        }
    }

    /**
     * With ads available, a non-null hasNext result shows an ad whose callback holds this holder;
     * when the result is null, an agriculture row stays where it is and any other row moves on to
     * the next row. With no ads, a non-null hasNext makes the holder advance inside itself through
     * onNextVideo; otherwise the next row is played.
     */
    private fun checkAdNext(it: QjVideoBaseItemHolder<*>, position: Int) {
        if (AdLauncher.getInstance()?.hasAnyAd() == true) {
            val adBean = it.hasNext()
            if (null != adBean) {
                // 如果切换到下一条仍然有广告
                AdLauncher.getInstance()?.showAdByPriority(
                    requireActivity(), adBean.getAdDesc(),
                    AdNextCallback(it)
                )
            } else if (it is QjVideoAgricultureItemHolder) {
            } else {
                // The 50 ms delay gives the smooth scroll time to bind the next row before it is
                // looked up, and reset is requested so that row starts fresh.
                val i1 = position + 1
                binding?.videoActRecyclerview?.smoothScrollToPosition(i1)
                mHandler?.postDelayed(
                    { playNextWeather(i1, true, false) }, 50
                )
            }
        } else {
            if (it.hasNext() != null) {
                it.onNextVideo()
            } else {
                val i1 = position + 1
                binding?.videoActRecyclerview?.smoothScrollToPosition(i1)
                mHandler?.postDelayed(
                    { playNextWeather(i1, true, false) }, 50
                )
            }
        }
    }

    /**
     * 播放上一条
     *
     * @param position 上一条索引
     */
    private fun playPreWeather(
        position: Int, isReset: Boolean = true, isLoop: Boolean = false
    ) {
        // Upward counterpart of playNextWeather. An ad row is skipped with an instant
        // scrollToPosition one row up before retrying 50 ms later.
        val holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
        if (null != holder) {
            when (holder) {
                is QjVideoBaseItemHolder<*> -> {
                    if (isReset) {
                        holder.onResetPreVideo()
                    }
                    if (isLoop) {
                        checkAdPlay(holder)
                    } else {
                        checkAdPreview(holder, position)
                    }
                }

                is CommItemAdHolder -> {
                    val i1 = position - 1
                    binding?.videoActRecyclerview?.scrollToPosition(i1)
                    mHandler?.postDelayed(
                        {
                            playPreWeather(i1)
                        }, 50
                    )
                }
            }
        }
        // Falls back to mCommonHolder with the same rules when position has no bound holder, again
        // counting the skip from the given position.
        if (null == holder) {
            if (null != mCommonHolder) {
                when (mCommonHolder) {
                    is QjVideoBaseItemHolder<*> -> {
                        if (isReset) {
                            (mCommonHolder as QjVideoBaseItemHolder<*>).onResetPreVideo()
                        }
                        if (isLoop) {
                            checkAdPlay(mCommonHolder as QjVideoBaseItemHolder<*>)
                        } else {
                            checkAdPreview(mCommonHolder as QjVideoBaseItemHolder<*>, position)
                        }
                    }

                    is CommItemAdHolder -> {
                        val i1 = position - 1
                        binding?.videoActRecyclerview?.scrollToPosition(i1)
                        mHandler?.postDelayed(
                            {
                                playPreWeather(i1, true, false)
                            }, 50
                        )
                    }
                }
            }
        }
    }

    /**
     * Backward counterpart of checkAdNext. With ads, a non-null hasPreview shows an ad; otherwise
     * the list jumps one row up. With no ads, onPreVideo returning false means the holder could
     * not step back inside itself, so the previous row is played. The jump is instant, so the
     * retry is posted without delay, and agriculture rows get no special case here.
     */
    private fun checkAdPreview(it: QjVideoBaseItemHolder<*>, position: Int) {
        if (AdLauncher.getInstance()?.hasAnyAd() == true) {
            val adBean = it.hasPreview()
            if (null != adBean) {
                AdLauncher.getInstance()?.showAdByPriority(
                    requireActivity(), adBean.getAdDesc(),
                    AdPreviewCallback(it)
                )
            } else {
                val i1 = position - 1
                binding?.videoActRecyclerview?.scrollToPosition(i1)
                mHandler?.post(
                    {
                        playPreWeather(i1)
                    }
                )
            }
        } else {
            if (!it.onPreVideo()) {

                val i1 = position - 1
                binding?.videoActRecyclerview?.scrollToPosition(i1)
                mHandler?.post(
                    {
                        playPreWeather(i1)
                    }
                )
            }
        }
    }

    override fun onPlayStatus(position: Int, status: Int, bean: QjVideoBean?) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status
        )

        // Status 0, 4, 5 or 6 passes false to updateVideoControls and every other value passes
        // true; for example, status 4 gives false and status 3 gives true.
        if (status == 0 || status == 4 || status == 5 || status == 6) {
            mControlHelper?.updateVideoControls(false, bean)
        } else {
            mControlHelper?.updateVideoControls(true, bean)
        }
    }

    /**
     * Releases and destroys only the last active player, then removes the event-bus registration
     * made in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.release()
        mVideoView?.destroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Ignored while the activity is finishing. In full screen the back press goes to the weather
     * or agriculture holder; otherwise the exit dialog is shown, and only that path uses the
     * callback.
     */
    override fun toKeyCodeBack(callback: AppBaseFragment.KeyBackCallback?) {
        if (requireActivity().isFinishing) return
        if (AdLauncher.getInstance()?.videoFull == true) {
            val holder =
                binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            if (null != holder) {
                if (holder is QjVideoWeatherItemHolder) {
                    holder.onBackPressed()
                } else if (holder is QjVideoAgricultureItemHolder) {
                    holder.onBackPressed()
                }
            }
        } else {
            back(callback)
        }
    }

    /**
     * Both subscribers run on the main thread and reload only while the fragment is resumed.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: UpdateAdEvent) {
        if (isResume) {
            requestData()
        }
    }

    /**
     * 更新配置
     * @param event
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateConfig(event: UpdateConfigEvent) {
        // Same resume gate as updateAd.
        if (isResume) {
            requestData()
        }
    }

    /**
     * Marks the fragment as resumed, records the page start and resumes mCommonHolder. It then
     * starts the config request and the ad SDK init; each of them reloads and clears needLoadAd on
     * both success and failure, so one resume can issue two more requests.
     */
    override fun onResume() {
        super.onResume()
        isResume = true
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        LogUtil.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mCommonHolder
        )
        // Lifecycle calls go to mCommonHolder, not to the holder looked up at mCurPosition.
        if (mCommonHolder is QjVideoBaseItemHolder<*>) {
            (mCommonHolder as QjVideoBaseItemHolder<*>).onResume()
        }
        ConfigManager2.getInstance().requestConfig(mContext, object : ConfigCallback {
            override fun onConfigSuccess() {
                requestData()
                needLoadAd = false
            }

            override fun onConfigFailed(errorCode: Int) {
                requestData()
                needLoadAd = false
            }
        })
        AdManager.getInstance().initSdk(mContext, "", object : AdInitCallback {
            override fun onSuccess() {
                requestData()
                needLoadAd = false
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                requestData()
                needLoadAd = false
            }
        })
    }

    /**
     * Clears the resume flag, ends the page statistics and pauses the stored holder.
     */
    override fun onPause() {
        super.onPause()
        isResume = false
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        LogUtil.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mCommonHolder
        )
        if (mCommonHolder is QjVideoBaseItemHolder<*>) {
            (mCommonHolder as QjVideoBaseItemHolder<*>).onPause()
        }
    }

    /**
     * Runs when a row's video ends and advances without a reset. Example: with playType 1 and
     * position 2, the call is playNextWeather(2, false, true), which leads to checkAdPlay on row
     * 2.
     */
    override fun onPlayComplete(position: Int) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position
        )
        playNextWeather(position, false, playType == 1)
    }

    /**
     * For weather or agriculture holders, records the tap with a label chosen by isPlaying before
     * the player reacts.
     */
    override fun onPlayOrPauseClick(v: View?) {
        val holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
        if (null != holder) {
            if (holder is QjVideoWeatherItemHolder) {
                QjStatisticHelper.videoPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    if (holder.isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (holder is QjVideoAgricultureItemHolder) {
                QjStatisticHelper.farmingPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    if (holder.isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    /**
     * Records a frame tap with the helper that matches the current holder's type.
     */
    override fun onFrameClick(v: View?) {
        val holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
        if (null != holder) {
            if (holder is QjVideoWeatherItemHolder) {
                QjStatisticHelper.videoPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (holder is QjVideoAgricultureItemHolder) {
                QjStatisticHelper.farmingPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    override fun onFullFrameClick(v: View?) {
        QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Records the full-screen play or pause tap for any video holder at mCurPosition, labelled by
     * isPlaying.
     */
    override fun onFullPlayOrPauseClick(v: View?) {
        val holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
        if (null != holder) {
            if (holder !is QjVideoBaseItemHolder<*>) {
                return
            }
            QjStatisticHelper.operationClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                if (holder.isPlaying()) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    override fun onFullBackClick(v: View?) {
        QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Records the tap, then opens feedback through the control helper.
     */
    override fun onFeedback() {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        mControlHelper?.showFeedback()

    }

    override fun onFullBackPressed() {
        QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }


    /**
     * 有广告时先展示广告,否则直接播放
     *
     * @param holder
     */
    fun checkAdPlay(holder: QjVideoBaseItemHolder<*>?) {
        // When any ad is available, it is shown first with a callback that holds the holder;
        // otherwise the holder plays at once. A null holder does nothing on the no-ad path.
        if (AdLauncher.getInstance()?.hasAnyAd() == true) {
            AdLauncher.getInstance()?.showAdByPriority(
                requireActivity(), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                AdPlayCallback(holder)
            )
        } else {
            holder?.onPlayVideo()
        }
    }

    /**
     * Records the seek and passes curProcess to the control helper.
     */
    override fun onVoiceSeek(curProcess: Int) {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        mControlHelper?.seekToProgress(curProcess)
    }

    /**
     * Also sets the shared videoFull flag that toKeyCodeBack reads and starts the full-screen page
     * statistics; onQuitFull undoes all three steps.
     */
    override fun onEnterFull() { //进入全屏,隐藏列表的播放控制栏
        binding?.includeCtrlLayout?.videoActCtlRootview?.visibility = View.GONE
        AdLauncher.getInstance()?.videoFull = true
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onQuitFull() {
        binding?.includeCtrlLayout?.videoActCtlRootview?.visibility = View.VISIBLE
        AdLauncher.getInstance()?.videoFull = false
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    /**
     * Passes both views to the control helper, which shows the tips.
     */
    override fun onOrderClick(
        view: View?, tips: View?
    ) {
        mControlHelper?.showTips(view, tips)
    }

    /**
     * Stores the publish date, id and autoplay flag on the adapter and asks for the interstitial
     * on the coming load. It then returns to the top when rows exist and reloads.
     */
    override fun initCurrentData(
        videoPublishDate: String?, videoId: String?, videoAutoPlay: Boolean
    ) {
        StatusBarHelper.setTransparentByLight(requireActivity())
        mVideoAdapter?.setPublishDate(videoPublishDate)
        mVideoAdapter?.setVideoId(videoId)
        mVideoAdapter?.setAutoPlay(videoAutoPlay)
        needLoadAd = true
        // itemCount != 0 is also true when the adapter is null, because null is not equal to 0.
        if (mVideoAdapter?.itemCount != 0) {
            binding?.videoActRecyclerview?.scrollToPosition(0)
        }
        requestData()
    }

    override fun onClickTabForMore() {
        // Returns early when there is no layout manager.
        val ll = binding?.videoActRecyclerview?.layoutManager as LinearLayoutManager?
        val postion = ll?.findLastVisibleItemPosition() ?: return
        // Smooth-scrolling to the last visible position brings that partly shown row fully into
        // view.
        binding?.videoActRecyclerview?.smoothScrollToPosition(postion)
    }
}
