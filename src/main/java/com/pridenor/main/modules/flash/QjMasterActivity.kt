/*
 * Launch screen that shows a random background, the date or calendar details, live weather and an
 * hourly note, while a countdown and an ad flow each can move on to the main screen. initMaster
 * runs the setup in order: background, once-per-day bookkeeping, a first countdown without the ad
 * label, the next-button animation, ad preloading through AdPresenter, then the location request.
 * The location callback restarts the countdown with the ad label shown. initMasterRequest fills
 * the date area and requests weather and hour focus. destroy releases the timer, pending handler
 * tasks and the ad dialog.
 */
package com.pridenor.main.modules.flash

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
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
import unnamed.AdManager3
import unnamed.AdPresenter
import unnamed.AdSdkWrapper
import unnamed.AppConfig3
import unnamed.AppDispatchers
import unnamed.AreaCodeCallback
import unnamed.CalendarCallback
import unnamed.CoroutineLauncher
import unnamed.CountdownTimer
import unnamed.DateFormatUtils
import unnamed.DateUtils4
import unnamed.DispatcherProvider
import unnamed.FullInteractionDialogLoader
import unnamed.HourFocusCallback
import unnamed.ImageLoader3
import unnamed.ItemInfo
import unnamed.KeyValueStore
import unnamed.LocationDialogManager
import unnamed.LunarUtils
import unnamed.Logger2
import unnamed.PreferenceStore
import unnamed.RealtimeCallback
import unnamed.StringDecoder

/**
 * 首页启动页
 */
@Route(path = "/main/MasterActivity")
class QjMasterActivity : QjAbsBaseActivity<QjActivityMasterBinding>() {

    /**
     * Set by loadAd to the latest full-screen interaction ad result; public so it can be read from
     * outside.
     */
    var loadZyyAdPojo: FullInteractionDialogLoader.LoadResult? = null
    /**
     * Only one countdown exists at a time: initTimerAndStart cancels the old one before replacing
     * it, and destroy releases it.
     */
    private var mTimerHelper: CountdownTimer? = null
    /**
     * Built in initPreLoadAd and handed to adHelper; its close handler removes the pending
     * fallback tasks.
     */
    private var adCallback: AdCallback? = null
    /**
     * Created in initPreLoadAd; loadRichAd shows or loads through it, and destroy dismisses its
     * dialog.
     */
    var adHelper: AdPresenter? = null
    private var model: MasterModel? = null

    /**
     * Clears the ad container and drops pending mHandler work, such as the mainRunnable posted by
     * loadRichAd, before releasing the timer and closing any ad dialog.
     */
    override fun destroy() {
        binding.masterContainer?.removeAllViews()
        mHandler?.removeCallbacksAndMessages(null)
        mTimerHelper?.release()
        adHelper?.dismissDialog()
    }

    /**
     * Ends the page-view statistic that resume starts, so each visible period is counted as one
     * page view.
     */
    override fun pause() {
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()),"")
    }

    override fun resume() {
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun currentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Overrides of base-class switches: no partial config request, not a hot launch, and this
     * screen is the master screen.
     */
    override fun isRequestPartConfig(): Boolean {
        return false
    }

    override fun isFlashHot(): Boolean {
        return false
    }

    override fun isMaster(): Boolean {
        return true
    }

    override fun startNextMasterActivity() {
    }

    val mTime = 5000

    /**
     * 初始化背景图
     */
    private fun initMasterBg() {
        // nextInt(7) yields 0 to 6, so the background name gets one of seven numeric suffixes; for
        // example, index 3 looks up the name ending in 3.
        try {
            val masterBgIndex = Random().nextInt(7)
            var id = resources.getIdentifier(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + masterBgIndex, StringDecoder.decode(byteArrayOf(), byteArrayOf()), packageName)
            // getIdentifier returns 0 when no resource matches, so a missing name falls back to
            // background 0.
            if (id <= 0) {
                id = R.mipmap.os_master_bg_0
            }
            ImageLoader3.load(this, binding.masterImage, id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 定时器，倒计时
     */
    private fun initTimerAndStart(showAd:Boolean) {
        // Cancelling first stops two timers from writing to the same labels.
        val second = AppConfig3.getMasterShowTime()
        mTimerHelper?.cancel()
        mTimerHelper =  CountdownTimer("")
        // With the ad label shown, both arguments are the configured show time; otherwise the
        // first is fixed at 10000. For example, a configured 5 gives start(5, 5, …) or
        // start(10000, 5, …).
        if (showAd){
            mTimerHelper!!.start(second, second, CountdownListener(showAd, this))
        }else{
            mTimerHelper!!.start(10000, second, CountdownListener(showAd, this))
        }
    }

    /**
     * 初始化进入天气页
     */
    private fun initWeather() {
        // keyNinth holds a day counter and keyTenth the time of the last launch; the counter moves
        // on at most once per calendar day.
        val day = PreferenceStore.getInt2(PreferenceStore.keyNinth)
        // Defaulting to the current time makes a first launch count as the same day, so nothing
        // advances and nothing is cleared.
        val lastDay = PreferenceStore.getLong2(PreferenceStore.keyTenth, System.currentTimeMillis())
        if (!DateUtils4.instance.isSameDay(lastDay, System.currentTimeMillis())) {
            // The counter stays within 0..29: a stored 29 wraps to 0, and a stored 12 becomes 13.
            if (day + 1 > 29) {
                PreferenceStore.putInt2(PreferenceStore.keyNinth, 0)
            } else {
                PreferenceStore.putInt2(PreferenceStore.keyNinth, day + 1)
            }
            // KeyValueStore is cleared only on the first launch of a new day.
            KeyValueStore.clearStore()
        }
        // Stamped after the check, so the next launch compares against this one.
        PreferenceStore.putLong2(PreferenceStore.keyTenth, System.currentTimeMillis())
        binding.masterNextClyt.setOnClickListener {
            Tracker.onClick(it)
            QjStatisticHelper.nextClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The countdown is cancelled before leaving, so its completion does not open the main
            // screen a second time.
            mTimerHelper?.cancel()
            startMainActivity()
        }
    }

    /**
     * 下一步按钮动画
     */
    private fun initNext() {
        // Clears any earlier animation, then starts a 500 ms animation that restarts without end.
        binding.masterNextImg1?.clearAnimation()
        val buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.qj_master_button)
        buttonAnimation.duration = 500
        buttonAnimation.interpolator = AccelerateDecelerateInterpolator()
        buttonAnimation.repeatMode = Animation.RESTART
        buttonAnimation.repeatCount = Animation.INFINITE
        binding.masterNextImg1?.startAnimation(buttonAnimation)
    }

    /**
     * 初始化并获取后台数据
     */
    override fun initMaster() {
        // Order matters: adHelper exists only after initPreLoadAd, and initPermissions later
        // replaces the showAd=false timer started here with a showAd=true one.
        super.initMaster()
        initMasterBg()
        initWeather()
        initTimerAndStart(false)
        initNext()
        initPreLoadAd()
        initPermissions()
    }

    /**
     * 初始化并获取后台数据
     */
    override fun initMasterRequest() {
        // Without the calendar feature the date comes from the device clock; Calendar.MONTH is
        // zero-based, so March (2) is shown as 3.
        super.initMasterRequest()
        if (AppConfig3.isMasterCalendarOpen()) {
            binding.masterYijiClyt.visibility = View.VISIBLE
            requestFestivalsAndYiJi()
        } else {
            val c = Calendar.getInstance()
            binding.masterDate.text = c[Calendar.YEAR].toString() + "." + (c[Calendar.MONTH] + 1) + "." + c[Calendar.DATE]
            binding.masterWeek.text = DateFormatUtils.getWeekName(c)
            binding.masterYijiClyt.visibility = View.GONE
        }
        // Weather and hour focus are requested in both branches.
        requestRealtimeData()
        requestHourFocus()
    }

    /**
     * 获取节日及宜忌信息
     */
    private fun requestFestivalsAndYiJi() {
        // Each call creates a new MasterModel and keeps it in model.
        model = MasterModel(application)
        model!!.requestCalendarInfo(object : CalendarCallback{

            override fun onCalendar(calendarBean: CalendarBean?) {
                // A null result leaves the date area unchanged.
                if (calendarBean == null) {
                    return
                }

                try {

                    val instance = Calendar.getInstance()
                    // The date and weekday follow the server's startTime, not the device clock.
                    instance.timeInMillis = calendarBean.startTime

                    binding.masterDate.text =
                        instance.get(Calendar.YEAR).toString() + "." + (instance.get(Calendar.MONTH) + 1) + "." + instance.get(Calendar.DATE)
                    binding.masterWeek.text = DateFormatUtils.getWeekName(instance)
                    // A zero day count shows only the holiday name; any other count shows the name
                    // with a suffix and the number of days.
                    if (calendarBean.nextHolidayDay == 0) {
                        binding.masterFestival.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        binding.masterDay.visibility = View.GONE
                        binding.masterCount.visibility = View.GONE
                        binding.masterHoliday.visibility = View.VISIBLE
                        binding.masterHoliday.text = calendarBean.nextHoliday.toString()
                    } else {
                        binding.masterFestival.text = calendarBean.nextHoliday.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        binding.masterDay.text = calendarBean.nextHolidayDay.toString()
                        binding.masterCount.visibility = View.VISIBLE
                        binding.masterCount.visibility = View.VISIBLE
                        binding.masterHoliday.visibility = View.GONE
                    }
                    val lunarYear = DateFormatUtils.getLunarDate(Date(calendarBean.startTime))
                    binding.masterLunar.text = lunarYear + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + LunarUtils.getLunarText(calendarBean.startTime)
                    val list = calendarBean.suitList
                    // Suit items are joined with spaces until the next one would push the length
                    // past 11, and then the trailing space is cut. For example, items of 2, 2, 4
                    // and 4 characters give 3, then 6, then 11; the fourth check is 11 + 4 > 11,
                    // so 10 characters are shown.
                    if (list.isEmpty() || calendarBean.suitList.size == 0) {
                        binding.masterYiTextview.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        val sb = StringBuffer()
                        for (i in calendarBean.suitList) {
                            if (sb.length + i.length > 11) {
                                break
                            }
                            sb.append(i)
                            sb.append(" ")
                        }
                        binding.masterYiTextview.text = sb.substring(0, sb.length - 1)
                    }
                    val jiList = calendarBean.avoid
                    // The avoid list is packed by the same 11-character rule as the suit list.
                    if (jiList.isEmpty() || calendarBean.avoid.size == 0) {
                        binding.masterJiTextview.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        val subJi = StringBuffer()
                        for (j in calendarBean.avoid) {
                            if (subJi.length + j.length > 11) {
                                break
                            }
                            subJi.append(j)
                            subJi.append(" ")
                        }
                        binding.masterJiTextview.text = subJi.substring(0, subJi.length - 1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        })
    }

    /**
     * 小时关注
     */
    private fun requestHourFocus() {
        // The label changes only on success; on failure it keeps its current text.
        AdManager3.getInstance().fetchHourFocus(this,true,object :
           HourFocusCallback {
           override fun onSuccess(focus: String?) {
               binding.masterFocus.text = focus
           }

           override fun onFailed() {
           }
       })

    }

    /**
     * 请求实时天气数据
     */
    private fun requestRealtimeData() {
        // Success swaps the welcome view for the weather block, and failure does the reverse.
        AdManager3.getInstance().fetchRealtime(this,object : RealtimeCallback{
            override fun onSuccess(realtime: ItemInfo) {
                try {
                    binding?.masterWeatherClyt?.visibility = View.VISIBLE
                    binding?.masterWelcome?.visibility = View.GONE
                    binding.masterWeatherAddress.text = realtime.link
                    binding.masterWeatherSkycon.setImageDrawable(realtime.getIcon())
                    binding.masterWeatherDesc.text = realtime.getDetail() + " " + realtime.getHint() + ""
                    // The location marker is shown only when the result reports isChecked.
                    if (realtime.isChecked()) {
                        binding.masterWeatherLocation.visibility = View.VISIBLE
                    } else {
                        binding.masterWeatherLocation.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onFailed() {
                binding?.masterWeatherClyt?.visibility = View.GONE
                binding?.masterWelcome?.visibility = View.VISIBLE
            }

        })

    }

    /**
     * Runs on the main dispatcher. When the full-screen ad is ready and master ads are on, the ad
     * route takes over and the rich ad is skipped. Otherwise, if the slot has nothing available, a
     * LoadObserver holding this result is attached to the lifecycle, and the rich ad flow starts
     * in either case.
     */
    override fun loadAd() {
        CoroutineLauncher.launch(AppDispatchers.scope, DispatcherProvider.main()) {
            val zyyAdData = FullInteractionDialogLoader.load(this@QjMasterActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            loadZyyAdPojo = zyyAdData
            if (zyyAdData.isReady() && AppConfig3.isMasterAdOpen()) {
                startMainActivityByAd()
                return@launch
            }
            if (!AdSdkWrapper.getInstance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                val loadObserver = LoadObserver(zyyAdData)
                this@QjMasterActivity.lifecycle.addObserver(loadObserver)
            }
            loadRichAd()
        }
    }

    /**
     * 加载富媒体广告
     */
    private fun loadRichAd() {
        Logger2.instance.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val timeout = AdSdkWrapper.getInstance().getTimeout(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Logger2.instance.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeout)
        // mainRunnable is posted after the SDK timeout as a fallback; onAdClose removes it if the
        // ad closes first.
        mHandler.postDelayedTask(mainRunnable, timeout)
        adHelper?.showOrLoadAd()
    }

    /**
     * 初始化富媒体预加载
     */
    private fun initPreLoadAd() {
        adCallback = object : AdCallback {
            // Both fallback tasks are removed first so they cannot fire after the ad closes; only
            // when goToMainActivity is true is canJump set before the ad-route jump.
            override fun onAdClose(goToMainActivity : Boolean) {
                mHandler.removeCallbacks(mainRunnable)
                QjMainApp.removeCallbacks(mAdCloseRunnable)
                if (goToMainActivity){
                    canJump = true
                    startMainActivityByAd()
                }
            }

            override fun onAdEmpty() {}
        }
        adHelper = AdPresenter(this,StringDecoder.decode(byteArrayOf(), byteArrayOf()),adCallback)
        // Preloads only when the slot has nothing available or master ads are off.
        if (!AdSdkWrapper.getInstance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || !AppConfig3.isMasterAdOpen()){
                adHelper?.preloadAd()
        }
    }

    /**
     * 精确定位
     */
    private fun initPermissions() {
        // Whatever the answer, the countdown restarts with showAd true, so the ad label appears
        // only after the location step.
        LocationDialogManager.requestPermission(
            this
        ) { isLocation, cityEntity ->
                Logger2.instance.warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isLocation)
                if (isLocation) {
                    requestAreaCode(cityEntity)
                }
                initTimerAndStart(true)
        }
    }

    /**
     * 请求城市信息
     */
    private fun requestAreaCode(cityEntity: OsLocationCityInfo?) {
        AdManager3.getInstance().fetchAreaCode(this, cityEntity, object : AreaCodeCallback{

            // Hour focus is refreshed only when the area-code lookup succeeds; weather is
            // requested either way.
            override fun onFinish(success: Boolean) {
                if (success) {
                    requestRealtimeData()
                    requestHourFocus()
                } else {
                    requestRealtimeData()
                }
            }
        })
    }


}
