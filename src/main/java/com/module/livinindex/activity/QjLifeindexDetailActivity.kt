/*
 * Shows the detail screen for one living index: it reads the index code, name and source from the
 * launching intent, takes the current city once, and asks the presenter for detail data by area
 * code and index code. The presenter answers through getLifeIndexDetailSuccess or
 * getLifeIndexDetailError. On success, mHolderList is rebuilt and handed to the adapter. Reloads
 * come from onResume after ad SDK init, pull-to-refresh, the status view's retry buttons,
 * UpdateAdEvent while resumed, and the adapter's single-news request. A scroll listener switches
 * the title bar into news mode when the top item has view type 3, and while that mode is on, back
 * scrolls to the top instead of closing. EventBus registration in initData is undone in onDestroy.
 */
package com.module.livinindex.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.changan.sky.R
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.event.UpdateAdEvent
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.jess.arms.base.BaseActivity
import com.module.livinindex.adapter.QjLifeDetailAdapter
import com.module.livinindex.bean.LifeIndexDetailBean
import com.module.livinindex.bean.QjLifeDetailNewsBean
import com.module.livinindex.bean.QjLifeDetailRemindHolderBean
import com.module.livinindex.bean.QjLifeDetailWeatherHolderBean
import com.module.livinindex.presenter.QjLifeindexDetailPresenter
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdInitCallback
import unnamed.AdManager
import unnamed.AppComponent
import unnamed.CityLocation
import unnamed.ComponentBuilder
import unnamed.ConfigCallback
import unnamed.ConfigManager2
import unnamed.DensityUtil
import unnamed.EmptyStateHelper
import unnamed.FontSizeConfig
import unnamed.LifeIndexDetailModule
import unnamed.LifeIndexDetailView2
import unnamed.LifeIndexManager
import unnamed.Logger2
import unnamed.LoadMoreListener
import unnamed.RefreshLayout
import unnamed.StatusBarHelper
import unnamed.StatusRetryListener
import unnamed.StringDecoder
import unnamed.ToastHelper2
import unnamed.ViewBinder
import unnamed.WeatherManager

/**
 * Acts as the presenter's view through LifeIndexDetailView2. Through LoadMoreListener it receives
 * onRefresh, because initListener registers this activity as the refresh layout's listener.
 */
class QjLifeindexDetailActivity: BaseBusinessPresenterActivity<QjLifeindexDetailPresenter>(), LifeIndexDetailView2, LoadMoreListener {
    /**
     * Each of these getters calls findViewById on every access rather than caching the view.
     */
    private val commonTitleLayout: com.comm.widget.title.CommonTitleLayout get() = findViewById(R.id.commonTitleLayout)
    private val detailRecyclerView: com.comm.widget.recyclerview.ParentRecyclerView get() = findViewById(R.id.detailRecyclerView)
    private val jkStatusView: com.comm.widget.empty.StatusView get() = findViewById(R.id.jkStatusView)
    private val smart_refresh_layout: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = findViewById(R.id.smart_refresh_layout)

    private val height = 640
    private var source = ""
    private var livingCode = ""
    private var livingName = ""
    /**
     * Reset to 0 when dealFinish scrolls the list back to the top.
     */
    private var overallXScroll = 0
    var lastFlag = false
    var mAdapterXt: QjLifeDetailAdapter? = null
    /**
     * Ordered rows for the adapter; it is cleared and refilled on each successful load and passed
     * as the same list object to replace.
     */
    var mHolderList: MutableList<CommItemBean> = ArrayList()

    //定位信息
    var cityInfo: CityLocation? = null
    /**
     * Last successful response; once set, a later failed load keeps the shown content instead of
     * switching to the error page.
     */
    var detailData: LifeIndexDetailBean? = null
    /**
     * Set by the scroll listener through newsIsTitle; it decides whether back scrolls to the top
     * or closes the screen.
     */
    var isNewsTrue = false
    var newsHolderBeanXt: QjLifeDetailNewsBean? = null
    /**
     * Gates updateAd, so ad updates arriving while paused do not trigger reloads.
     */
    var isResume = false//是否页面显示
    /**
     * Returns the layout resource for the base activity to inflate.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_lifeindex_detail
    }

    override fun getBindingView(bundle: Bundle?): View? {
        return ViewBinder.bindView(this, bundle)
    }

    /**
     * Builds a component from the app component and a LifeIndexDetailModule that holds this
     * activity, then injects into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ComponentBuilder.builder()
            .appComponent(appComponent)
            .lifeIndexDetailModule(LifeIndexDetailModule(this))
            .build()
            .inject(this)
    }

    /**
     * Registration comes first so updateAd can be delivered. The adapter is attached and the
     * extras and city are read before initListener and getLifeIndexData, because the request needs
     * livingCode and cityInfo, and the callbacks need the status view and refresh layout already
     * set up.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //注册订阅者
        EventBus.getDefault().register(this)
        //状态栏透明
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.setDarkMode(this)
        // The title starts empty; livingName replaces it below, and the first item's name replaces
        // it again on success.
        commonTitleLayout.setTitle("")
            .setTitleBackground(R.color.public_color_transparent)
            .setLeftIconColor(R.color.color_black_a80)
            .setTitleColor(R.color.app_theme_text_color)
            .setRightTextColor(R.color.whitle_60)
            .setRightTextSize(12)
            .setSpecialLeftFinish {
                QjStatisticHelper.backClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                dealFinish()
            }

        // Starts the title bar fully transparent; mutate keeps the alpha change from spreading to
        // other users of the same drawable state.
        commonTitleLayout.background.mutate().alpha = 0
        if (FontSizeConfig.getInstance().isBigFont) {
            commonTitleLayout.setTitleSize(24f)
        }
        mAdapterXt = QjLifeDetailAdapter(supportFragmentManager, this.lifecycle)
        detailRecyclerView.initLayoutManager(this)
        detailRecyclerView.setAdapter(mAdapterXt)
        // Missing extras become empty strings, except source, which falls back to a decoded
        // default.
        livingCode = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
        livingName = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
        source = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        //指数名称
        if (!TextUtils.isEmpty(livingName)) {
            commonTitleLayout.setTitle(livingName)
        }
        //定位信息
        cityInfo = WeatherManager.getInstance().getCurrentCity()

        initListener()
        getLifeIndexData()
    }

    /**
     * Left empty; the loading state is shown through jkStatusView, set visible in initListener.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ToastHelper2.showMessage(message)
    }

    override fun launchActivity(intent: Intent) {
        ToastHelper2.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Every resume reports the page start, sets the page id, requests config and initializes the
     * ad SDK. Both success and failure reload the data, so a failed ad init does not block the
     * content. On first launch, data is therefore requested from initData and again from here.
     */
    override fun onResume() {
        super.onResume()
        isResume = true
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ConfigManager2.getInstance().requestConfig(this, object : ConfigCallback {})

        AdManager.getInstance().initSdk(this, "", object : AdInitCallback {
            override fun onSuccess() {
                getLifeIndexData()
            }

            override fun onFailed(code: Int, errMsg: String) {
                getLifeIndexData()
            }
        })
    }

    /**
     * Pairs with onViewPageStart in onResume, also reporting the source read from the intent.
     */
    override fun onPause() {
        super.onPause()
        isResume = false
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), source)
    }
    /**
     * Delivered on the main thread; while paused the event is ignored, and the next onResume
     * reloads anyway.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: UpdateAdEvent?) {
        if (isResume) {
            getLifeIndexData()
        }
    }

    /**
     * Sends the request only when the city has an area code; the answer arrives asynchronously in
     * getLifeIndexDetailSuccess or getLifeIndexDetailError.
     */
    private fun getLifeIndexData() {
        Logger2.log(BaseActivity.TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val areaCode: String? = cityInfo?.areaCode
        if (areaCode != null && livingCode != null) {
            mPresenter?.getLifeIndexDetailData(areaCode, livingCode)
        }
    }

    private fun initListener(){
        Logger2.log(BaseActivity.TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The loading state stays until a success or error callback replaces it.
        EmptyStateHelper.getInstance().setLoadingVisible(true, jkStatusView)
        EmptyStateHelper.getInstance().setupStatusView(this, jkStatusView, object : StatusRetryListener{
            override fun clickEmptyRetry() {
                getLifeIndexData()
            }

            override fun clickErrorRetry() {
                getLifeIndexData()
            }
        })
        //处理滑动冲突
        if(LifeIndexManager.getInstance()?.getRecyclerViewProvider() != null){
            detailRecyclerView.setEnableListener(ChildRecyclerViewProvider())
        }

        detailRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Every scroll state change is broadcast as a CommItemAdEvent carrying the new
                // state.
                EventBus.getDefault().post(CommItemAdEvent(newState))
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Returns when the list has no layout manager.
                val manager = recyclerView.layoutManager as LinearLayoutManager? ?: return
                val first = manager.findFirstVisibleItemPosition()
                // A negative position means no item is visible, such as when the list is empty.
                if (first < 0) return
                val itemType = mAdapterXt?.getItemViewType(first)
                // For example, once the user scrolls far enough that a type-3 item becomes the
                // first visible one, news mode turns on; scrolling back above it turns the mode
                // off.
                newsIsTitle(itemType != null && itemType == 3)
            }

        })
        mAdapterXt?.setSingleNewsRequestListener(object : unnamed.SingleNewsRequestListener{
            override fun singleNewsRequest(boolean: Boolean) {
                // On a true request, the news holder (if set) is taken out and the list is re-sent
                // to the adapter.
                if(boolean){
                    newsHolderBeanXt?.let { mHolderList.remove(it) }
                    loadPageData()
                }
            }
        })
        // Only pull-to-refresh is enabled; load-more is switched off.
        smart_refresh_layout.setEnableRefresh(true)
        smart_refresh_layout.setEnableLoadMore(false)
        smart_refresh_layout.setOnRefreshListener(this)
    }


    /*********** #下拉刷新  *****************/
    override fun onRefresh(refreshLayout: RefreshLayout) {
        Logger2.log(BaseActivity.TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        getLifeIndexData()
    }

    /**
     * The list is cleared first so a new response never stacks on old rows. Weather, remind and ad
     * rows are added only for non-empty data. loadPageData runs in every case, so an empty
     * response also clears the list. The first item's name then overrides the title taken from the
     * intent.
     */
    override fun getLifeIndexDetailSuccess(detailData: LifeIndexDetailBean) {
        mHolderList.clear()
        this.smart_refresh_layout?.finishRefresh(true)
        EmptyStateHelper.getInstance().showEmptyIfNoData(detailData, jkStatusView)
        this.detailData = detailData
        if (detailData.isNotEmpty()) {
            mHolderList.add(QjLifeDetailWeatherHolderBean(detailData))
            mHolderList.add(QjLifeDetailRemindHolderBean(detailData))
            mHolderList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
        loadPageData()
        if (detailData.count() > 0) {
            commonTitleLayout.setTitle(detailData[0].name)
        }
    }

    /**
     * The error page appears only if nothing has loaded yet; after a failed refresh the old
     * content stays on screen.
     */
    override fun getLifeIndexDetailError() {
        this.smart_refresh_layout?.finishRefresh(false)
        if (detailData == null) {
            //显示网络请求错误页面
            EmptyStateHelper.getInstance().setErrorVisible(true, jkStatusView)
        }
    }

    private fun loadPageData() {
        mAdapterXt?.replace(mHolderList)
    }

    /**
     * The default back handling is not called, so closing happens only through dealFinish.
     */
    override fun onBackPressed() {
        dealFinish()
    }

    /**
     * In news mode, back resets the scroll counter and jumps to position 0, where the scroll
     * listener turns news mode off; a second back then closes the screen.
     */
    private fun dealFinish() {
        if (isNewsTrue) {
            this.overallXScroll = 0
            detailRecyclerView.scrollToPosition(0)
        } else {
            finish()
        }
    }

    private fun fullScreen(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window: Window = activity.window
                val decorView: View = window.decorView
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = 0
            } else {
                val window: Window = activity.window
                val attributes: WindowManager.LayoutParams = window.attributes
                attributes.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or attributes.flags
                window.attributes = attributes
            }
        }
    }

    /**
     * The adapter's own news title is hidden exactly while the title bar is in news mode, and
     * shown otherwise.
     */
    private fun newsIsTitle(isTrue: Boolean) {
        this@QjLifeindexDetailActivity.isNewsTrue = isTrue
        mAdapterXt?.setShowNewsTitle(!isTrue)
        commonTitleLayout.setNewsTitleMode(isTrue)
    }

    private fun setTitleLayoutAlpha(dy: Int) {
        this.overallXScroll += dy
        if (this.overallXScroll < 0) {
            this.overallXScroll = 0
        }
        //以下代码设置透明度变化
        if (this.overallXScroll > 50) {
            updateTitleLocaltion(false)
            StatusBarHelper.setDarkMode(this@QjLifeindexDetailActivity)
            commonTitleLayout.setTitleColor(R.color.color_black_a80)
                .setLeftIconColor(R.color.color_black_a80)
                .setRightTextColor(R.color.color_black_a60)
        } else {
            updateTitleLocaltion(true)
            StatusBarHelper.setLightMode(this@QjLifeindexDetailActivity)
            commonTitleLayout.setTitleColor(R.color.public_color_transparent)
                    .setLeftIconColor(R.color.white)
                    .setRightTextColor(R.color.whitle_60)
        }
        val alpha: Int = (overallXScroll / (height * 1.0f) * 255).toInt()
        if (this.overallXScroll < height) {
            commonTitleLayout.background.mutate().alpha = alpha
        } else {
            commonTitleLayout.background.mutate().alpha = 255
        }
    }

    fun updateTitleLocaltion(flag: Boolean) {
        if (lastFlag == flag) {
            return
        }
        this.lastFlag = flag
        if (cityInfo!!.locationCity) {
            val mipmap: Drawable
            mipmap = if (flag) {
                resources.getDrawable(R.mipmap.qj_life_icon_location)
            } else {
                resources.getDrawable(R.mipmap.qj_life_icon_location_gray)
            }
            mipmap.setBounds(0, 0, DensityUtil.dpToPx(this, 12f), DensityUtil.dpToPx(this, 12f))
            commonTitleLayout.rightTv.setCompoundDrawables(
                mipmap,
                null,
                null,
                null
            )
        } else {
            commonTitleLayout.rightTv.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Undoes the EventBus registration made in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
