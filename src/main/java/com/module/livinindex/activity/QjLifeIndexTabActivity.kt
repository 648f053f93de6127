/*
 * Shows a screen of life index categories as a vertical list of tab rows, with a horizontal
 * indicator strip whose titles mirror the list's entries. initData sets up the title bar, status
 * bar and RecyclerView adapter, then asks the presenter for data using the area code and
 * coordinates from WeatherManager's air quality info; the result comes back through
 * getLifeIndexDataSuccess. That callback fills indicatorList and holderList together, one entry
 * per Living item, and loadRefreshData rebuilds the navigator and hands holderList to the adapter.
 * Scrolling the list moves the indicator through changeTab, and tapping a title scrolls the list,
 * so both directions rely on indicator index equalling list position.
 */
package com.module.livinindex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.entity.CommItemBean
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.widget.empty.StatusView
import com.comm.widget.recyclerview.ParentRecyclerView
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.jess.arms.base.BaseActivity
import com.module.livinindex.adapter.QjLifeIndexAdapter
import com.module.livinindex.bean.LifeIndexRootBean
import com.module.livinindex.bean.Living
import com.module.livinindex.bean.QjLifeTabViewHolderBean
import com.module.livinindex.holder.QjLifeIndexTabHolder
import com.module.livinindex.presenter.QjLifeIndexTabPresenter
import com.module.livinindex.wight.QjLifeIndexIndicatorTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import unnamed.AppComponent
import unnamed.AppComponentBuilder
import unnamed.BaseViewModel
import unnamed.DensityUtil
import unnamed.EmptyStateHelper
import unnamed.IndexTabView
import unnamed.LifeIndexTabMapper
import unnamed.MagicIndicatorHelper
import unnamed.PagerIndicatorInterface
import unnamed.PagerTitleViewInterface
import unnamed.StatusBarHelper
import unnamed.StatusRetryListener
import unnamed.StringDecoder
import unnamed.ToastHelper2
import unnamed.ViewBinder
import unnamed.WeatherManager

class QjLifeIndexTabActivity : BaseBusinessPresenterActivity<QjLifeIndexTabPresenter>(),IndexTabView {
    /**
     * Created in initData and filled with holderList through replace in loadRefreshData.
     */
    var mAdapterXt: QjLifeIndexAdapter? = null
    /**
     * Indicator titles in the same order as holderList, so title i names the row at adapter
     * position i; NavigatorAdapter reads this list for its count and its titles.
     */
    var indicatorList = mutableListOf<String>()

    /**
     * Indicator position last selected by changeTab or the scroll listener, so repeated scroll
     * events for the same tab do nothing.
     */
    var lastSelectedIndex = 0

    var holderList = mutableListOf<CommItemBean>()

    /**
     * indexOf gives -1 for an unknown name, which the first guard rejects, and gives the first
     * match when names repeat. Example: titles A, B, C with lastSelectedIndex 0; changeTab("C")
     * finds 2, stores it and selects page 2, and a second changeTab("C") returns at the equality
     * check.
     */
    fun changeTab(indicatorName:String){
        val index = indicatorList.indexOf(indicatorName)
        if (index<0||index>=indicatorList.size) return
        if (index==lastSelectedIndex) return
        Log.d(
            TAG,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        lastSelectedIndex = index

        // Moves only the indicator highlight; the list is not scrolled here.
        findViewById<MagicIndicator>(R.id.life_indicator).onPageSelected(index)
    }

    /**
     * 主动刷新数据
     */
    private fun getLifeIndexData() {
        // No request is made without an area code, so a missing air quality info leaves the screen
        // in its loading state; latitude and longitude fall back to an empty string when absent.
        val airQualityInfo = WeatherManager.getInstance().airQualityInfo
        val areaCode = airQualityInfo?.areaCode
        var latitude = airQualityInfo?.latitude ?: ""
        var longitude = ""
        airQualityInfo?.let {
            longitude = it.longitude ?: ""
        }
        if (areaCode != null) {
            // mPresenter is nullable, so the safe call skips the request when it is not set.
            mPresenter?.getLifeIndexData(StringDecoder.decode(byteArrayOf(), byteArrayOf()), areaCode, latitude, longitude)
        }
    }

    /**
     * 初始化 indicator
     */
    private fun initIndicator(){
        val mHelper: MagicIndicatorHelper = MagicIndicatorHelper()
        val commonNavigator: CommonNavigator = CommonNavigator(this)
        commonNavigator.adapter = NavigatorAdapter(this@QjLifeIndexTabActivity, mHelper)
        // Adjust mode spreads titles across the strip's width when there are fewer than five rows,
        // e.g. three rows gives true; five or more keeps the titles in a scrolling strip.
        commonNavigator.isAdjustMode = if (holderList != null && holderList.size < 5) true else false
        findViewById<MagicIndicator>(R.id.life_indicator).navigator = commonNavigator

        // Binding lets helper.selectTab calls from title clicks reach this indicator.
        mHelper.bindIndicator(findViewById<MagicIndicator>(R.id.life_indicator))
    }

    private fun initListener(){
        // Shows loading first, then registers RetryListener so the empty and error states can
        // request the data again.
        EmptyStateHelper.getInstance().setLoadingVisible(true, findViewById<StatusView>(R.id.jkStatusView))
        EmptyStateHelper.getInstance().setupStatusView(this, findViewById<StatusView>(R.id.jkStatusView),
                RetryListener(this@QjLifeIndexTabActivity)
        )
    }

    private fun initScrollListener(){
        findViewById<ParentRecyclerView>(R.id.parentRecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Returns when no layout manager is set yet.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?:return
                // Yields null when the position is not laid out, and the safe cast below then
                // returns.
                val item: RecyclerView.ViewHolder? = recyclerView.findViewHolderForAdapterPosition(layoutManager.findLastVisibleItemPosition())// 最后显示的子view

                // Only tab rows carry a tab name; any other row leaves the indicator as it is.
                val tabHolder = (item as? QjLifeIndexTabHolder)?:return

                // canScrollVertically(-1) is false only at the top of the list; there the first
                // tab is forced and lastSelectedIndex reset, so a later changeTab to any other tab
                // is not skipped.
                if(findViewById<ParentRecyclerView>(R.id.parentRecyclerView).canScrollVertically(-1)){
                    changeTab(tabHolder.currentTabName())
                }else{
                    findViewById<MagicIndicator>(R.id.life_indicator).onPageSelected(0)
                    lastSelectedIndex = 0
                }
            }
        })
    }

    override fun launchActivity(intent: Intent){
        ToastHelper2.startActivity(intent)
    }

    /**
     * Feeds CommonNavigator the count, underline and title views, reading the activity's
     * indicatorList each time it is asked.
     */
    class NavigatorAdapter(
        private val activity: QjLifeIndexTabActivity,
        private val helper: MagicIndicatorHelper
    ) : BaseViewModel() {

        override fun getCount(): Int {
            return activity.indicatorList.size
        }

        override fun createIndicator(context: Context): PagerIndicatorInterface {
            val indictor = LinePagerIndicator(context)
            indictor.setMode(2)
            // The 13 and 3 values are dp, turned into pixels for the underline width and corner
            // radius.
            indictor.lineWidth = DensityUtil.toPx(activity, 13f).toFloat()
            indictor.setColors(ContextCompat.getColor(context, R.color.color_FF2A81FF))
            indictor.roundRadius = DensityUtil.toPx(activity, 3f).toFloat()
            return indictor
        }

        /**
         * A title view is always returned, but an empty title gets no text, colours or click
         * handler.
         */
        override fun getTitleView(context: Context, index: Int): PagerTitleViewInterface {
            Log.d(BaseActivity.TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + index)
            val simplePagerTitleView = QjLifeIndexIndicatorTitleView(context, activity.indicatorList)
            if (!TextUtils.isEmpty(activity.indicatorList[index])) {
                simplePagerTitleView.setNormalColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_black_a60
                    )
                )
                simplePagerTitleView.setSelectedColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_black_a80
                    )
                )
                simplePagerTitleView.text = activity.indicatorList[index]
                // A click selects the tab through the helper, then scrolls the list so row index
                // sits at the top with no offset.
                simplePagerTitleView.setOnClickListener {
                    Tracker.onClick(it)
                    helper.selectTab(index)
                    val layoutManager = activity.findViewById<ParentRecyclerView>(R.id.parentRecyclerView).layoutManager
                    // Throws when the list has no layout manager, instead of casting null.
                    if (layoutManager == null) {
                        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0);
                }
            }
            return simplePagerTitleView
        }

        override fun getTitleWeight(context: Context, index: Int): Float {
            return super.getTitleWeight(context, index)
        }
    }

    /**
     * A new navigator is built each time so getCount and the adjust mode see the current lists;
     * the adapter then receives holderList.
     */
    private fun loadRefreshData(){
        val mHelper: MagicIndicatorHelper = MagicIndicatorHelper()
        val commonNavigator: CommonNavigator = CommonNavigator(this)
        commonNavigator.adapter = NavigatorAdapter(this@QjLifeIndexTabActivity, mHelper)
        commonNavigator.isAdjustMode = if (holderList != null && holderList.size < 5) true else false
        findViewById<MagicIndicator>(R.id.life_indicator).navigator = commonNavigator

        mHelper.bindIndicator(findViewById<MagicIndicator>(R.id.life_indicator))
        mAdapterXt?.replace(holderList)
    }

    /**
     * showEmptyIfNoData picks the status view state from living; with a null or empty list nothing
     * is appended and the navigator is not rebuilt.
     */
    override fun getLifeIndexDataSuccess(rootIndexData: LifeIndexRootBean) {
        val living: List<Living>? = rootIndexData.living
        EmptyStateHelper.getInstance().showEmptyIfNoData(living, findViewById<StatusView>(R.id.jkStatusView))
        if (living != null && living.isNotEmpty()) {
          for (livingVo in living) {
                // Title and holder bean are appended in the same step, keeping the two lists
                // aligned.
                indicatorList?.add(livingVo.livingType)
                holderList.add(QjLifeTabViewHolderBean(livingVo))
            }

            loadRefreshData()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The left button reports a back click to statistics before closing the screen.
        findViewById<CommonTitleLayout>(R.id.commonTitleLayout).setTitleText(StringDecoder.decode(byteArrayOf(), byteArrayOf())).applyDefaultStyle().setBackgroundColorRes(R.color.public_color_transparent).setSpecialLeftFinish {
            QjStatisticHelper.backClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            finish()
        }
        // Makes the status bar transparent over the title layout, then switches it to light mode.
        StatusBarHelper.setTransparentForView(this,0,findViewById<CommonTitleLayout>(R.id.commonTitleLayout))

        StatusBarHelper.setLightMode(this)
        mAdapterXt = QjLifeIndexAdapter(lifecycle)
        // The layout manager is set before the adapter, and the scroll listener and title clicks
        // both read it.
        findViewById<ParentRecyclerView>(R.id.parentRecyclerView).initLayoutManager(this)
        findViewById<ParentRecyclerView>(R.id.parentRecyclerView).setAdapter(mAdapterXt)
        getLifeIndexData()

        initListener()
        initScrollListener()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_life_index_tab
    }

    /**
     * Builds the component with LifeIndexTabMapper(this) and injects into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        AppComponentBuilder.builder()
            .appComponent(appComponent)
            .lifeIndexTabModule(
                LifeIndexTabMapper(this)
            ).build().inject(this)
    }

    /**
     * Loading and its end are shown through the status view in initListener and
     * getLifeIndexDataSuccess, so these stay empty.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ToastHelper2.showToast(message)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Both retry actions repeat the request from getLifeIndexData, reaching the presenter through
     * the held activity, and again skip it when no area code exists.
     */
    private class RetryListener constructor(activity: QjLifeIndexTabActivity) : StatusRetryListener {
        var activity: QjLifeIndexTabActivity
        override fun clickEmptyRetry() {
            val airQualityInfo = WeatherManager.getInstance().airQualityInfo
            val areaCode = airQualityInfo?.areaCode
            var latitude = airQualityInfo?.latitude ?: ""
            var longitude = ""
            airQualityInfo?.let {
                longitude = it.longitude ?: ""
            }
            if (areaCode != null) {
                activity.mPresenter?.getLifeIndexData(StringDecoder.decode(byteArrayOf(), byteArrayOf()), areaCode, latitude, longitude)
            }
        }

        override fun clickErrorRetry() {

            val airQualityInfo = WeatherManager.getInstance().airQualityInfo
            val areaCode = airQualityInfo?.areaCode
            var latitude = airQualityInfo?.latitude ?: ""
            var longitude = ""
            airQualityInfo?.let {
                longitude = it.longitude ?: ""
            }
            if (areaCode != null) {
                activity.mPresenter?.getLifeIndexData(StringDecoder.decode(byteArrayOf(), byteArrayOf()), areaCode, latitude, longitude)
            }
        }

        init {
            this.activity = activity
        }
    }

    override fun getBindingView(bundle: Bundle?): View? {
        return ViewBinder.bind(this, bundle)
    }

    override fun onResume() {
        super.onResume()
        // Page start here and page end in onPause bracket the time the screen is visible for
        // statistics.
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onPause() {
        super.onPause()
        QjStatistic.onViewPageEnd(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
