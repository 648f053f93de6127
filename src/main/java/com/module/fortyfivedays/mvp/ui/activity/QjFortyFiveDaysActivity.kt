/*
 * Shows a 45-day weather screen. On start it registers with the event bus, colors the status bar,
 * sets the title from the current city's air-quality info, sets up retry and the list, then asks
 * the presenter for data. Results come back through the WeatherView callbacks: setWeatherData
 * rebuilds the rows for the adapter, and setNoWeatherData shows the error view. The data is
 * requested again on each resume once ad SDK setup finishes, on either retry button, and on
 * ad-update events while resumed. isResume is set in onResume and cleared in onPause, and it gates
 * that last path; the page start and end statistics pair with the same two hooks.
 */
package com.module.fortyfivedays.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.event.UpdateAdEvent
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.module.fortyfivedays.databinding.QjFortyfiveActivityMainBinding
import com.module.fortyfivedays.mvp.adapter.QjWeather45DaysAdapter
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderBottomBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderRainBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderTemperatureBean
import com.module.fortyfivedays.mvp.presenter.QjMainPresenter

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.AdInitCallback
import unnamed.AdManager
import unnamed.AppComponent
import unnamed.ConfigCallback
import unnamed.ConfigManager2
import unnamed.D45WeatherMapper
import unnamed.DensityConverter
import unnamed.EmptyStateHelper
import unnamed.MainComponent
import unnamed.MainModule
import unnamed.StatusBarHelper
import unnamed.StatusBarUtils6
import unnamed.StatusRetryListener
import unnamed.StringDecoder
import unnamed.ToastHelper2
import unnamed.WeatherManager
import unnamed.WeatherView
import unnamed.getColorById
import unnamed.getDrawableById
import unnamed.setOnClickListenerTracked

class QjFortyFiveDaysActivity : BaseBusinessPresenterActivity<QjMainPresenter>(), WeatherView {
    /**
     * Read from the launch intent in initData, with a decoded default when the extra is absent; it
     * is sent with the page-end statistic.
     */
    private var source: String? = null
    /**
     * Assigned in getBindingView and null before that, so every use goes through a safe call.
     */
    private var bindingView: QjFortyfiveActivityMainBinding? = null

    /**
     * 列表数据
     */
    private var dataList = ArrayList<CommItemBean>()
    /**
     * Replaced in initData by 530 dp converted to pixels for the device density.
     */
    private var height = 640

    /**
     * Built on first access with this activity's lifecycle; initAdapter attaches it, and
     * setWeatherData swaps its items.
     */
    private val adapter: QjWeather45DaysAdapter by lazy {
        QjWeather45DaysAdapter(
            lifecycle
        )
    }

    /**
     * Returns 0 instead of a layout id; this screen builds its content from the view binding in
     * getBindingView.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    private fun initAdapter() {
        bindingView?.run {

            weatherRecyclerview.initLayoutManager(this@QjFortyFiveDaysActivity)
            // setWeatherData builds at most six rows, so a cache of five keeps nearly every row
            // bound while scrolling.
            weatherRecyclerview.setItemViewCacheSize(5)
            weatherRecyclerview.adapter = adapter
            weatherRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                // Each scroll state change goes onto the event bus with the new state, so
                // subscribers know when scrolling starts or settles.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    EventBus.getDefault().post(CommItemAdEvent(newState))
                }
            })
        }
    }

    private var overallXScroll = 0
    private fun setTitleLayoutAlpha(dy: Int) {
    }

    private fun initListener() {
        // The empty and error retry buttons both request the data again; the answer arrives
        // through setWeatherData or setNoWeatherData.
        EmptyStateHelper.getInstance().setupStatusView(this, bindingView?.jkStatusView,
            object : StatusRetryListener {
                override fun clickEmptyRetry() {
                    mPresenter?.getWeather45Days()
                }

                override fun clickErrorRetry() {
                    mPresenter?.getWeather45Days()
                }
            })
    }

    /**
     * 显示正常布局
     */
    private fun setShowWeatherData() {
        EmptyStateHelper.getInstance().setErrorVisible(false, bindingView?.jkStatusView)
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun getBindingView(savedInstanceState: Bundle?): View {
        bindingView = QjFortyfiveActivityMainBinding.inflate(layoutInflater)
        // bindingView is a nullable var, so a bare View is the fallback that satisfies the return
        // type.
        return bindingView?.root ?: View(this)
    }

    @Subscriber
    fun getSelectEvent(eventXt: QjCalendarSelectEvent) {}
    override fun initData(savedInstanceState: Bundle?) {
        // Must stay paired with unregister in onDestroy; both @Subscriber methods depend on this
        // registration.
        EventBus.getDefault().register(this)
        setStatusBar()
        height = DensityConverter.dpToPx(this, 530f)
        // Back first records the click and the back statistic, then closes the screen.
        bindingView?.imageBack?.setOnClickListenerTracked { view ->
            Tracker.onClick(view)
            QjStatisticHelper.backClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            finish()
        }

        intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .also { source = it ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()) }

        val airQualityInfo = WeatherManager.getInstance().getAirQualityInfo()
        // When there is no air-quality info, the title keeps its layout default; the location icon
        // shows only for the located city.
        airQualityInfo?.run {
            bindingView?.tvTitle?.text = cityName.toString()
            bindingView?.tvTitle?.setCompoundDrawablesWithIntrinsicBounds(
                if (isLocationCity) this@QjFortyFiveDaysActivity.getDrawableById(
                    R.mipmap.comm_title_location_white
                )
                else null,
                null,
                null,
                null
            )
        }
        // The status view and adapter are set up before the request so that a fast reply finds
        // them ready.
        initListener()
        initAdapter()
        mPresenter?.getWeather45Days()
    }

    /**
     * // 关闭自己.
     */
    override fun killMyself() {
        finish()
    }

    /**
     * // 启动相应页面 intent.
     */
    override fun launchActivity(intent: Intent) {
        ToastHelper2.Companion.startActivity(intent)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * True only between onResume and onPause; updateAd reads it.
     */
    var isResume = false
    override fun onPause() {
        super.onPause()
        isResume = false
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), source)
    }

    override fun onResume() {
        super.onResume()
        isResume = true

        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance()
            .setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ConfigManager2.getInstance().requestConfig(this@QjFortyFiveDaysActivity,
            object : ConfigCallback {
            })

        AdManager.getInstance()
            .initSdk(this, "", object : AdInitCallback {
                override fun onFailed(errorCode: Int, message: String?) {
                    mPresenter?.getWeather45Days()

                }

                override fun onSuccess() {
                    mPresenter?.getWeather45Days()

                }
            })
    }

    /**
     * 显示错误布局
     */
    override fun setNoWeatherData() {
        EmptyStateHelper.getInstance().setErrorVisible(true, bindingView?.jkStatusView)
    }

    override fun setStatusBar() {
        // Sets the status bar color first, then applies the dark-mode flag.
        StatusBarHelper.setStatusBarColor(
            this,
            getColorById(R.color.color_2c8fff_def), 0
        )
        StatusBarUtils6.applyStatusBarDarkMode(
            this, true, false
        )
    }

    /**
     * 设置45天数据
     */
    override fun setWeatherData(weatherData45: QjD45AllWeather) {
        // A new list on each call, so the adapter is given a fresh collection instead of one it
        // already holds.
        dataList = ArrayList()
        // Without 45-day weather, the error view is shown and the method returns early, so the
        // adapter keeps its previous rows.
        var currentWeather = weatherData45.getD45Weather() ?: kotlin.run {
            setNoWeatherData()
            return
        }
        setShowWeatherData()
        //日期数据
        val weatherList = D45WeatherMapper.toWeatherList(currentWeather)
        // Rows are added in a fixed order: calendar, ad, rain, ad, temperature, footer. With full
        // data that gives 6 rows. With no calendar days and no rain or temperature lists, only ad,
        // ad and footer remain, 3 rows.
        if (weatherList.isNotEmpty()) {
            dataList.add(TsWeatherHolderCalendarBean(weatherList))
        }
        // Both ad slots and the footer are added every time; only the data rows depend on their
        // input.
        dataList.add(
            CommItemADBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                CommItemADBean.TYPE_AD_FIRST
            )
        )
        //降雨数据
        weatherData45.getRainDataList()?.run {
            dataList.add(TsWeatherHolderRainBean(this))
        }
        dataList.add(
            CommItemADBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                CommItemADBean.TYPE_AD_SECOND
            )
        )

        //温度趋势数据
        weatherData45.getTempTrendList()?.run {
            dataList.add(TsWeatherHolderTemperatureBean(this))
        }
        dataList.add(TsWeatherHolderBottomBean())
        adapter.replace(dataList)
    }

    override fun hideLoading() {}

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds MainComponent from the app component and a MainModule that holds this view, then
        // injects this activity.
        MainComponent.builder()
            .appComponent(appComponent)
            .mainModule(MainModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
    }

    override fun showMessage(message: String) {
        ToastHelper2.Companion.showMessage(message)
    }

    /**
     * 广告更新
     * @param updateAdInfoBeanEvent UpdateAdEvent
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(updateAdInfoBeanEvent: UpdateAdEvent) {
        // Refreshes only while the screen is resumed, so ad updates do not reload it in the
        // background.
        if (isResume)
            mPresenter?.getWeather45Days()
    }
}
