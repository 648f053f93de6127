/*
 * Runs the hot-start splash page: it shows a random background, a ticking clock, weather, calendar
 * and trending text, then leaves for the main page by timer, by a click, or through an ad.
 * initMaster runs the setup in a fixed order. A silent 10000 ms timer starts first, and once the
 * location prompt answers it is replaced by a countdown of the configured length. mTimerHelper,
 * mHandler with mainRunnable, and adHelper are shared by the timer, the click handler and the ad
 * callbacks, so each path that leaves the page stops the others first.
 */
package com.pridenor.main.modules.flash

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.changan.sky.R
import com.comm.common_res.entity.CalendarBean
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.pridenor.main.app.QjMainApp
import com.pridenor.main.databinding.QjActivityMasterBinding
import com.pridenor.main.modules.flash.vm.MasterModel
import java.util.Calendar
import java.util.Date
import java.util.Random
import unnamed.AdCallback
import unnamed.AdConfig2
import unnamed.AdManager3
import unnamed.AdPresenter
import unnamed.AdSdkWrapper
import unnamed.AppScope
import unnamed.AreaCodeCallback
import unnamed.CalendarCallback
import unnamed.CoroutineLauncher
import unnamed.DateFormatUtils
import unnamed.DateUtils4
import unnamed.DispatcherProvider
import unnamed.FullInteractionDialogLoader
import unnamed.HourFocusCallback
import unnamed.ImageLoader3
import unnamed.ItemInfo
import unnamed.KeyValueStore
import unnamed.LocationCallback2
import unnamed.LocationDialogManager
import unnamed.Logger2
import unnamed.LunarUtils
import unnamed.PreferenceStore
import unnamed.RealtimeCallback
import unnamed.StringDecoder
import unnamed.TimerHelper

/**
 * app 开屏热启动主页
 */
@Route(path = "/main/MasterHotActivity")
class QjMasterHotActivity : QjAbsBaseActivity<QjActivityMasterBinding>() {
    /**
     * Five seconds in milliseconds (5 * 1000 = 5000).
     */
    val mTime = 5 * 1000

    //预加载广告回调
    private var adCallback: AdCallback? = null
    /**
     * Built in initPreLoadAd and used by loadRichAd to show or load the ad and by destroy to
     * dismiss its dialog; it is null until initPreLoadAd runs, so the safe calls skip it before
     * then.
     */
    var adHelper: AdPresenter? = null

    /**
     * Replaced by a new MasterModel on each calendar request.
     */
    private var model: MasterModel? = null

    /**
     * Result of the last full-screen load in loadAd, written on the main dispatcher after the load
     * returns; it is null before that.
     */
    var loadZyyAdPojo: FullInteractionDialogLoader.LoadResult? = null

    /**
     * The order matters: initWeather attaches the click listener, and the silent timer starts
     * before the location prompt so the page still moves on if the prompt never answers.
     * initPermissions restarts the timer with a visible countdown once the prompt does answer.
     */
    override fun initMaster() {
        super.initMaster()
        initMasterBg()
        initWeather()
        initTimerAndStart(false)
        initNext()
        initPreLoadAd()
        initPermissions()
    }

    /**
     * 随机背景
     */
    private fun initMasterBg() {
        try {
            val random = Random()
            // nextInt(15) yields 0 to 14, which is appended to a decoded name prefix, so up to 15
            // resources can be picked; for example, 7 looks up that prefix followed by "7".
            val id = random.nextInt(15)
            val resId = resources.getIdentifier(
                (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                packageName
            )
            var config2 = resId
            // getIdentifier returns 0 when no resource of that name and type exists, so the fixed
            // os_master_bg_0 image is used instead.
            if (resId <= 0) {
                config2 = (R.mipmap.os_master_bg_0)
            }
            ImageLoader3.load(
                this,
                getBinding().masterImage,
                config2
            )
        } catch (e: Exception) {
            // A failure in lookup or loading leaves the image view as it is without stopping the
            // rest of initMaster.
            e.printStackTrace()
        }
    }

    /**
     * 初始化次日按钮动画
     */
    private fun initNext() {
        // Clearing first stops any earlier run, so the fly-in animation starts from its beginning.
        getBinding().masterNextImg1.clearAnimation()
        //设置飞入动画
        val animation = AnimationUtils.loadAnimation(this, R.anim.qj_master_button)
        animation.interpolator = AccelerateDecelerateInterpolator()
        getBinding().masterNextImg1.startAnimation(animation)
    }

    /**
     * 请求定位权限，如果允许会请求地址编码
     */
    private fun initPermissions() {
        // However the location request ends, the callback restarts the timer with a visible
        // countdown, and that replaces the silent timer from initMaster.
        LocationDialogManager.requestLocation(this, object :
            LocationCallback2 {
            override fun onLocation(hasLocation: Boolean, locationCityInfo: OsLocationCityInfo?) {
                Logger2.info(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + hasLocation
                )
                // The area code is fetched only when location is granted, and that fetch in turn
                // triggers the weather and trending requests.
                if (hasLocation) {//有定位权限时请求地址编码
                    requestAreaCode(locationCityInfo)
                }
                //开始倒计时
                initTimerAndStart(true)
            }

        })
    }

    /**
     * 热启动预加载广告
     */
    private fun initPreLoadAd() {
        adCallback = object : AdCallback {
            override fun onAdShown() {

            }

            // Closing the ad first removes the pending mainRunnable posted by loadRichAd and the
            // app-level close runnable, so the timeout cannot open the main page a second time;
            // only a close that asks to jump sets canJump and moves on.
            override fun onAdClosed(isJump: Boolean) {
                mHandler.removeCallbacks(mainRunnable)
                QjMainApp.removeRunnable(this@QjMasterHotActivity.mAdCloseRunnable)
                if (isJump) {
                    canJump = true
                    startMainActivityByAd()
                }
            }

        }
        // Built with a decoded position name and the callback above; it has to exist before
        // loadRichAd calls showOrLoadAd.
        adHelper = AdPresenter(
            this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), adCallback
        )
        //广告位不可用或开关未关闭时预加载广告
        if (!AdSdkWrapper.getInstance().isAdAvailable(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) || !AdConfig2.isAstenOff())
            // Preloads when the position is reported unavailable or when isAstenOff is false; with
            // the position available and isAstenOff true, nothing is preloaded.
            adHelper?.preloadAd()
    }

    /**
     * 开启热启动定时器
     */
    private fun initTimerAndStart(showCountDown: Boolean) {
        // The first timer argument is this prepare value only on the countdown run and a fixed
        // 10000 otherwise; for example, a prepare value of 5000 gives (5000, 5000) with the
        // countdown and (10000, 5000) without it.
        val prepareTime = AdConfig2.getAsscValue()
        // Cancelling the old helper before replacing it keeps a single timer running, so the
        // silent timer cannot also reach onComplete after the countdown starts.
        mTimerHelper?.cancel()
        mTimerHelper = TimerHelper("")
        mTimerHelper?.start(
            if (showCountDown) prepareTime else 10000,
            prepareTime,
            MasterTimerListener(showCountDown, this)
        )
    }

    /**
     * Nested class that holds an explicit activity reference; each tick refreshes the clock text
     * and, only on the countdown run, the countdown label.
     */
    private class MasterTimerListener(
        private val showCountDown: Boolean,
        private val activity: QjMasterHotActivity
    ) : TimerHelper.Listener {
        override fun onTick(time: Long) {
            //显示倒计时
            if (showCountDown) {
                // The tick value is wrapped between two decoded strings.
                activity.getBinding().masterNextTimer.text =
                    (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + time +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            //更新时间
            activity.getBinding().masterTime.text =
                DateFormatUtils.getFormat(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ).format(Date())
        }

        /**
         * Completion always opens the main page, whatever position string arrives.
         */
        override fun onComplete(adPosition: String) {
            activity.startMainActivity()
        }
    }
    //region 网络请求

    /**
     * 按天累计计数，跨天时更新计数并清理缓存
     */
    private fun initWeather() {
        val sTimes = PreferenceStore.KEY_DAY_COUNT
        val systemTime1 = PreferenceStore.getInt2(sTimes)
        val sTimesTime = PreferenceStore.KEY_DAY_TIME
        // With no stored time the default is the current time, so a first run counts as the same
        // day and leaves the counter and cache alone.
        val systemTime =
            PreferenceStore.getLong2(sTimesTime, System.currentTimeMillis())
        val sameDay = DateUtils4.isSameDay(
            systemTime,
            System.currentTimeMillis()
        )
        // On the first launch of a new day the counter goes up by one and wraps to 0 once it
        // passes 29, so it cycles through 0 to 29; a stored 12 becomes 13, and a stored 29 becomes
        // 0.
        if (!sameDay) {
            var ft = systemTime1
            ft++
            PreferenceStore.putInt2(sTimes, if (ft > 29) 0 else ft)
            // A new day also empties the key-value store.
            KeyValueStore.clearStore()
        }
        // The time is written on every launch, so the next comparison is against the latest launch
        // and not the last day change.
        PreferenceStore.putLong2(sTimesTime, System.currentTimeMillis())
        //点击进入主页
        getBinding().masterNextClyt.setOnClickListener {
            QjStatisticHelper.nextClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // The timer is paused before leaving, so onComplete does not open the main page again.
            mTimerHelper?.pause()
            startMainActivity()
        }
    }


    /***
     * 加载全屏广告
     */
    override fun loadAd() {
        // Runs in the app-wide scope on the main dispatcher, so the view and lifecycle calls after
        // the load happen on the main thread.
        CoroutineLauncher.launch(AppScope, DispatcherProvider.main()) {
            val loadZyyAdPojo = FullInteractionDialogLoader.load(
                this@QjMasterHotActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            this@QjMasterHotActivity.loadZyyAdPojo = loadZyyAdPojo
            //广告已就绪且开关关闭时，直接进入下个页面
            if (loadZyyAdPojo.isReady() && AdConfig2.isAstenOff()) {
                startMainActivityByAd()
            } else {
                if (!AdSdkWrapper.getInstance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    // Only when the position is unavailable is an observer on this activity's
                    // lifecycle given the load result.
                    lifecycle.addObserver(QjMasterHotActivityLoadAdObserver(loadZyyAdPojo))
                }
                loadRichAd()
            }
        }

    }

    //加载热启动广告，超时后进入主页
    private fun loadRichAd() {
        Logger2.debug(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // The SDK timeout for a decoded position caps the wait: mainRunnable is posted with it
        // before the ad is shown or loaded, and onAdClosed removes it if the ad ends first.
        val timeout = AdSdkWrapper.getInstance().getTimeout(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Logger2.warn(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeout
        )
        mHandler.postDelayedTask(mainRunnable, timeout)
        adHelper?.showOrLoadAd()
    }

    /**
     * 请求地址编码，成功后请求天气和热点搜索
     */
    private fun requestAreaCode(locationCityInfo: OsLocationCityInfo?) {
        AdManager3.getInstance().fetchAreaCode(this, locationCityInfo, object : AreaCodeCallback {
            override fun onFinish(success: Boolean) {
                // Realtime weather is requested on both outcomes, while trending text is requested
                // only when the area code was fetched.
                if (success) {
                    requestRealtimeData()
                    requestHourFocus()
                } else {
                    requestRealtimeData()
                }
            }
        })
    }
    //endregion

    /**
     * 请求日历
     */
    private fun requestFestivalsAndYiJi() {
        model = MasterModel(this.application)
        model?.requestCalendarInfo(object : CalendarCallback {
            override fun onResult(calendarInfo: CalendarBean?) {

                // A null result leaves every calendar view untouched.
                if (calendarInfo == null) return
                try {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = calendarInfo.startTime
                    val year = calendar.get(Calendar.YEAR)
                    // Calendar.MONTH is zero-based, hence month + 1 below, so a value of 2 prints
                    // as 3.
                    val month = calendar.get(Calendar.MONTH)
                    val dayw = calendar.get(Calendar.DAY_OF_MONTH)
                    val strStarttm =
                        StringBuilder().append(year).append(".").append(month + 1).append(".")
                            .append(dayw).toString()
                    getBinding().masterDate.text = strStarttm
                    getBinding().masterWeek.text = DateFormatUtils.getWeek(calendar)

                    // A nextHolidayDay of 0 means the day itself is the holiday. The festival
                    // label then shows only a decoded string, and the holiday name replaces the
                    // day count. Otherwise the label shows the name plus a decoded suffix, and the
                    // count is shown.
                    val festival1 = if (calendarInfo.nextHolidayDay == 0) {//是节日的时候
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        "${calendarInfo.nextHoliday}" + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    getBinding().masterFestival.text = festival1

                    if (calendarInfo.nextHolidayDay == 0) {
                        getBinding().masterDay.visibility = View.GONE
                        getBinding().masterCount.visibility = View.GONE
                        getBinding().masterHoliday.visibility = View.VISIBLE
                        getBinding().masterHoliday.text = "${calendarInfo.nextHoliday}"
                    } else {
                        getBinding().masterDay.text = "${calendarInfo.nextHolidayDay}"
                        getBinding().masterCount.visibility = View.VISIBLE
                        getBinding().masterCount.visibility = View.VISIBLE
                        getBinding().masterHoliday.visibility = View.GONE
                    }

                    getBinding().masterLunar.text =
                        DateFormatUtils.getLunarDate(Date(calendarInfo.startTime)) +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                LunarUtils.getDayInfo(calendarInfo.startTime)

                    // Items are joined with spaces until the next one would push the length past
                    // 11, and the trailing space is then cut. For three 4-letter items: 0 + 4 fits
                    // and gives 5, then 5 + 4 = 9 fits and gives 10, then 10 + 4 = 14 stops, so
                    // two items show.
                    if (calendarInfo.suitList.isNotEmpty() && calendarInfo.suitList.size != 0) {
                        val yiStrinBuffer = StringBuffer()
                        for (it in calendarInfo.suitList) {
                            if (yiStrinBuffer.length + it.length > 11)
                                break
                            yiStrinBuffer.append("$it ")
                        }
                        getBinding().masterYiTextview.text =
                            yiStrinBuffer.substring(0, yiStrinBuffer.length - 1)
                    } else {
                        getBinding().masterYiTextview.text =
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }

                    if (calendarInfo.avoid.isNotEmpty() && calendarInfo.avoid.size != 0) {
                        val buffer = StringBuffer()
                        for (it in calendarInfo.avoid) {
                            if (buffer.length + it.length > 11) break
                            buffer.append("$it ")
                        }
                        getBinding().masterJiTextview.text = buffer.substring(0, buffer.length - 1)
                        // Returning here skips the fallback text below, which is reached only when
                        // the avoid list is empty.
                        return
                    }
                    getBinding().masterJiTextview.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
    }

    /**
     * 申请天气
     */
    private fun requestRealtimeData() {
        AdManager3.getInstance().fetchRealtime(this, object : RealtimeCallback {
            override fun onSuccess(model: ItemInfo) {
                // On success the weather block takes the place of the welcome view, and the
                // location marker shows only when isChecked is true.
                try {
                    /*是否展示天气信息，展示就没有hi*/
                    getBinding()?.masterWeatherClyt?.visibility =
                        View.VISIBLE
                    getBinding()?.masterWelcome?.visibility = View.GONE

                    getBinding().masterWeatherAddress.text = model.link
                    getBinding().masterWeatherSkycon.setImageDrawable(model.getIcon())
                    getBinding().masterWeatherDesc.text =
                        model.getDetail() + " " + model.getHint()

                    if (model.isChecked()) {
                        getBinding().masterWeatherLocation.visibility = View.VISIBLE
                    } else {
                        getBinding().masterWeatherLocation.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailed() {
                // On failure the welcome view comes back in place of the weather block.
                getBinding()?.masterWeatherClyt?.visibility =
                    View.GONE
                getBinding()?.masterWelcome?.visibility = View.VISIBLE
            }

        })
    }

    /**
     * 关注搜索
     */
    private fun requestHourFocus() {
        AdManager3.getInstance().fetchHourFocus(this, true, object :
            HourFocusCallback {
            override fun onSuccess(hourFocusData: String?) {
                // The text is shown as received, even if null; a failure leaves the view
                // unchanged.
                getBinding().masterFocus.text = hourFocusData
            }

            override fun onFailed() {
            }

        })
    }

    override fun isFlashHot(): Boolean {
        return true//是否是热
    }

    override fun isMaster(): Boolean {
        return true//是否是主
    }

    override fun currentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Removing every handler message, mainRunnable included, and cancelling the timer stop both
     * timeout paths from opening the main page after destroy.
     */
    override fun destroy() {
        if (getBinding().masterContainer != null) {
            getBinding().masterContainer.removeAllViews()
        }
        mHandler?.removeCallbacksAndMessages(null)
        mTimerHelper?.cancel()
        adHelper?.dismissDialog()
    }

    override fun resume() {
        // Page-view start here is paired with the end call in pause.
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun pause() {
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    /**
     * Shared by initTimerAndStart, the click handler and destroy, and only set inside
     * initTimerAndStart.
     */
    private var mTimerHelper: TimerHelper? = null
    /**
     * Left empty, so this page never opens the next master page itself; it leaves only through
     * startMainActivity or startMainActivityByAd.
     */
    override fun startNextMasterActivity() {//热启动不跳转下一个页面
    }

    override fun isRequestPartConfig(): Boolean {
        return false
    }

    /**
     * The calendar, weather and trending requests start one after another without waiting on
     * location, so these views fill even if requestAreaCode never runs; with location granted,
     * weather and trending are requested a second time.
     */
    override fun initMasterRequest() {
        super.initMasterRequest()
        //请求黄历
        requestFestivalsAndYiJi()
        //请求天气
        requestRealtimeData()
        //请求热点搜索
        requestHourFocus()

    }

}
