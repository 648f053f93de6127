/*
 * Shows a scrolling page built from a fixed sequence of ad slots, a followed-city section, a
 * nearby-places section and a weather list in one RecyclerView. initData registers for EventBus,
 * sizes the status-bar spacer, attaches the adapter and builds the list. onResume flags items for
 * refresh and rebuilds the list after ad SDK init reports back. The adapter hands back the
 * followed-city holder through a callback, and location, weather and followed-city updates are
 * forwarded to it. Nearby data lives in the shared nearbyBean, which both the list builder and the
 * async nearby request fill.
 */
package com.component.modifycity.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.changan.sky.R
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.common_sdk.event.UpdateAdEvent
import com.component.modifycity.adapters.QjSearchWeatherAdapter
import com.component.modifycity.bean.QjNearByItemBean
import com.component.modifycity.bean.QjWeatherListItemBean
import com.component.modifycity.databinding.QjFragmentSearchWeatherBinding
import com.component.modifycity.holders.QjSearchWeatherMyCityHolder
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.setting.SettingTabDelegate
import com.service.surrounding.QjSurroundingService
import com.service.surrounding.bean.QjSurroundingEntity
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdInitCallback
import unnamed.AdManager
import unnamed.AirQualityUtils
import unnamed.AppComponent
import unnamed.BasePresenter2
import unnamed.ConfigManager2
import unnamed.LeftDrawerListener
import unnamed.ServiceLocator
import unnamed.SettingsStore
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.WeatherManager
import unnamed.getColorById
import unnamed.setOnClickListenerTracked

/**
 * 天气关注城市Fragment.
 */
class QjSearchWeatherFragment :
    AppBaseFragment<BasePresenter2>(), View.OnClickListener {
    /**
     * 我的关注-城市区域.
     */
    var myCityHolder: QjSearchWeatherMyCityHolder? = null


    /**
     * The callback runs when the adapter creates the followed-city holder; leftDrawerListener is
     * copied to the holder only then, so assigning leftDrawerListener later does not reach an
     * existing holder. The fragment itself is passed as the click listener, so its onClick
     * receives those clicks.
     */
    private val adapter: QjSearchWeatherAdapter by lazy {
        QjSearchWeatherAdapter(requireActivity(), lifecycle, {
            myCityHolder = it
            myCityHolder?.leftDrawerListener = leftDrawerListener
        }, false, this)
    }

    val settingTabDelegateImpl: SettingTabDelegate? by lazy {
        SettingTabDelegate.getInstance()
    }

    /**
     * One list instance is reused: setListData clears and refills it, onClick searches it by view
     * type and onResume flags its items.
     */
    val dataList = ArrayList<CommItemBean>()

    /**
     * True only between onResume and onPause; updateAd checks it before rebuilding.
     */
    var isResume = false

    private lateinit var binding: QjFragmentSearchWeatherBinding
    /**
     * The same instance is placed in dataList, so assigning its data and notifying the adapter
     * updates the nearby row in place.
     */
    var nearbyBean = QjNearByItemBean()
    var leftDrawerListener: LeftDrawerListener? = null
    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = QjFragmentSearchWeatherBinding.inflate(inflater)
        return binding.root
    }

    override fun getLayoutId(): Int = 0

    override fun setupFragmentComponent(appComponent: AppComponent) {}

    override fun getCurrentPageId(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Returns a color value, not a resource id: derived from the current skycon and night flag
     * when weather info exists, otherwise a fixed blue, and 0 if there is no context either.
     */
    private fun getBackgroundResource(): Int {
        var bg = 0
        WeatherManager.getInstance().getWeatherInfo()?.let {
            bg = AirQualityUtils.getWeatherColor(
                context,
                it.getSkycon(),
                it.isNight()
            )
        } ?: run {
            mContext?.let {
                bg = it.getColorById(R.color.color_2c8fff)
            }
        }
        return bg
    }

    override fun setupView(view: View?) {}

    override fun setData(data: Any?) {}

    override fun lazyFetchData() {}

    /**
     * 设置附近
     *
     * @param list
     */
    private fun initNearByData(list: List<QjSurroundingEntity>?) {
        // Null or empty results return early, so an earlier nearby list is kept rather than
        // cleared.
        if (list == null || list.isEmpty() || adapter == null) return

        nearbyBean.data = list
        adapter.notifyDataSetChanged()
    }

    /**
     * Builds nine items in fixed order; for example the nearby row is at index 5 and the weather
     * list at index 7. Ad and section beans are new instances on each call, while nearbyBean is
     * reused and its data reloaded from the synchronous surrounding list, which stays null if the
     * service is absent.
     */
    private fun setListData() {
        dataList.clear()
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_SEVEN)) //运营位7
        dataList.add(ListDataItemOne())
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_TEN))//广告10
        dataList.add(ListDataItemTwo())
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_ELEVEN))//广告11
        nearbyBean.data = ServiceLocator.getRouter().getService(QjSurroundingService::class.java)
            ?.getSurroundingList(SettingsStore.getInstance().getPrimaryKey())
        dataList.add(nearbyBean)//附近
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_TWELVE))//广告12
        dataList.add(QjWeatherListItemBean())//天气列表
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_THIRTEEN))//广告13
        adapter.replace(dataList)
    }


    private fun setRecyclerView() {
        binding.recyclerView.initLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Scroll state is forwarded to the main callback only when one is set.
                mMainCallback?.scrollStateChanged(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    private fun setStatusBar() {
        val params = binding.weatherPlaceholderLeft.layoutParams
        // The spacer takes the status bar height so the content starts below the bar.
        params.height = StatusBarHelper.getStatusBarHeight(context)
        binding.weatherPlaceholderLeft.layoutParams = params
    }


    /**
     * 初始化当前数据
     */
    override fun initCurrentData(jumpType: Int) {
        // The nearby request is asynchronous and its result goes through initNearByData; the
        // background color is set at once without waiting for it.
        ServiceLocator.getRouter().getService(QjSurroundingService::class.java)
            ?.requestSurroundingList(SettingsStore.getInstance().getPrimaryKey()) { list ->
                initNearByData(list)
            }
        binding.vRoot.setBackgroundColor(getBackgroundResource())
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        setStatusBar()
        settingTabDelegateImpl?.setCurrentSearchWeatherFragment(this)
        // The adapter is attached before setListData calls replace on it.
        setRecyclerView()
        setListData()
        binding.weatherMainMine.setOnClickListenerTracked {
            ServiceLocator.getRouter().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
        }
        binding.vSearch.setOnClickListenerTracked {
            QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ServiceLocator.getRouter()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .navigation()
        }
    }

    /**
     * 更新定位成功刷新UI.
     */
    fun locationSuccessUpdate() {
        // myCityHolder stays null until the adapter creates it, so calls made before then do
        // nothing.
        myCityHolder?.locationSuccessUpdate()
    }


    override fun onClick(v: View) {
        if (v.id == R.id.rlAddMore) {
            // 滚动到第一个类型为2的条目
            val index = dataList.indexOfFirst { it.viewType == 2 }
            if (index >= 0) {
                QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                binding.recyclerView.smoothScrollToPosition(index)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        // The page id is set before the view-page start event is sent.
        QjPageId.getInstance().pageId = currentPageId
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        /*** ad start ***/
        dataList.forEach {
            it.refresh = true
        }
        ConfigManager2.getInstance().requestConfig(
            mContext,
            SearchWeatherResumeCallback()
        )
        // Both outcomes rebuild the list, so the page is filled whether ad init succeeds or fails,
        // once per resume.
        AdManager.getInstance().initSdk(mContext, "", object : AdInitCallback{
            override fun onSuccess() {
                setListData()
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                setListData()
            }
        })
        /*** ad end ***/

    }

    override fun onStatisticResume(page: String?, content: String?) {
        // The fields are written onto the shared SEARCH_WEATHER_TAB value itself, so they remain
        // until the next write.
        var item = QjMainTabItem.SEARCH_WEATHER_TAB
        item.pageId = page
        item.elementContent = content
        QjStatisticHelper.tabClick(item)
    }

    /** 刷新今日天气 */
    fun refreshTodayWeather(modfityCode: String?, upDateEntity: EditUpDateEntity?) {
        myCityHolder?.refreshTodayWeather(modfityCode, upDateEntity)
    }

    /**
     * 更新广告
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(updateAdEvent: UpdateAdEvent?) {
        // Events arriving while paused are dropped; the next onResume rebuilds the list anyway.
        if (isResume) setListData()
    }

    /**
     * 更新关注城市
     */
    fun updateAttentionCityUI(list: MutableList<AttentionCityEntity>) {
        // Forwarded to the followed-city holder; a no-op before the adapter has created it.
        myCityHolder?.updateAttentionCityUI(list)
    }

}
