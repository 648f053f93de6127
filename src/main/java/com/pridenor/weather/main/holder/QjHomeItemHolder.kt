/*
 * Renders the top card of the home weather list: current temperature and conditions, a flipping
 * list of weather warnings, a typhoon entry, a voice-guide popup, a satellite indicator with timed
 * state changes, and two floating ads. Data arrives through bindData. A full bind runs initData
 * only while the bean's refresh flag is set, then clears the flag and loads ads; payload binds run
 * only the partial updates they name. Clicks go through onClick, which throttles them, records
 * statistics and either forwards to HomeCallback or opens a detail screen. The init block
 * registers with EventBus, builds the skycon animator and sizes the card; mHandler holds the
 * satellite's timed runnables.
 */
package com.pridenor.weather.main.holder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.business.alertDetail.mvp.ui.activity.QjAlertWarnDetailActivity
import com.pridenor.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity
import com.pridenor.weather.databinding.ItemHome24HourWarnBinding
import com.pridenor.weather.databinding.QjLayoutItemHomeBinding
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter.ItemPayload
import com.pridenor.weather.main.bean.item.QjHomeItemBean
import kotlin.math.roundToInt
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AppConfig3
import unnamed.AppNavigator
import unnamed.ClickGuard
import unnamed.DelayHandler
import unnamed.DelayedExecutor
import unnamed.HomeCallback
import unnamed.ImageLoader3
import unnamed.LoadAdHelper
import unnamed.LottieController
import unnamed.SkyconAnimator
import unnamed.StatisticListener
import unnamed.StringDecoder
import unnamed.ViewExtensions
import unnamed.VoiceGuideManager
import unnamed.VoiceLottieHelper
import unnamed.WeatherCacheHelper
import unnamed.WindowHeightCalculator

/**
 * The holder is itself the click listener for the views wired in initListener and the callback
 * target of mHandler; the fragment and callback are kept only to check permissions and to forward
 * user actions.
 */
class QjHomeItemHolder(
    binding: QjLayoutItemHomeBinding,
    fragment: Fragment?,
    fragmentCallback: HomeCallback?
) : CommItemHolder<Any?>(binding.root, fragment), View.OnClickListener, StatisticListener,
    DelayHandler.Callback {

    /**
     * Nullable, and read null-safely everywhere except initVoiceTips, which dereferences it with
     * !!.
     */
    var mBinding: QjLayoutItemHomeBinding? = binding

    /**
     * Overwritten on every non-null bind, even when the full refresh is skipped, so it always
     * holds the latest bean.
     */
    private var mHomeItemBean: QjHomeItemBean? = null
    private var mFragmentCallback: HomeCallback? = fragmentCallback

    private var mHadler: Handler? = null
    private var mSkyconManager: SkyconAnimator? = null
    private var mSkyconView: View? = null
    /**
     * Area code and real-time bean from the latest bind; onClick passes them to the voice callback
     * and the weather detail screen.
     */
    private var mAreaCode: String = ""
    private var mRealTimeBean: QjRealTimeWeatherBean? = null
    private val dayDate: String = ""

    /**
     * Makes the voice guide popup show at most once per holder instance, however many times
     * initData runs.
     */
    private var isShowVoiceGuide = false
    var voiceLottieHelper: VoiceLottieHelper? = null
        private set
    var beidouLottieHelper: LottieController? = null
        private set
    /**
     * Timestamp of the last update that was not treated as fast; only isFastDoubleClick reads and
     * writes it.
     */
    private var lastClickTime: Long = 0
    /**
     * Carries changeRunnable and animRunnable, so initSatellite can cancel pending ones before
     * posting again.
     */
    val mHandler = DelayHandler(this)

    private fun initVoice() {
    }

    /**
     * Order matters: listeners are attached after the real-time views are filled, and the voice
     * guide is shown last so it anchors to views that are already populated.
     */
    private fun initData(homeItem: QjHomeItemBean) {
        initBaseInfo(homeItem, false)
        initRealTimeData(homeItem)
        initListener()
        initWarn(homeItem)
        initVoiceTips()
    }

    private fun initListener() {
        mBinding?.layoutVoice?.setOnClickListener(this)
        mBinding?.homeItemRealtimeLlyt?.setOnClickListener(this)
        mBinding?.imageVoiceTips?.setOnClickListener(this)
        mBinding?.typhoonImage?.setOnClickListener(this)
        mBinding?.llWeatherDesc?.let { ViewExtensions.setOnClickListenerTracked(it, this) }
    }


    /**
     * 当前天气信息
     *
     * @param homeItem
     */
    private fun initRealTimeData(homeItem: QjHomeItemBean) {
        // Each data init counts as a "click" here. Example: a first init at t=1000 stores 1000; a
        // second at t=1500 gives timeD=500, returns true and leaves lastClickTime at 1000.
        val isFastUpdate = isFastDoubleClick()

        val realtime = homeItem.realTime
        if (realtime != null) {
            // On the first bind, or on a re-init within the fast window, the text is set directly;
            // otherwise flipText animates from the old value to the new one.
            if (isFirst || isFastUpdate) {
                // roundToInt rounds ties toward positive infinity, so 23.5 shows 24 and -2.5 shows
                // -2; a NaN temperature would throw IllegalArgumentException.
                mBinding?.homeItemRealtimeTemp?.setText(
                    realtime.temperature.roundToInt().toString()
                )      //当前温度
                isFirst = false
            } else {
                mBinding?.homeItemRealtimeTemp?.flipText(
                    realtime.temperature.roundToInt().toString()
                )                          //当前温度
            }
            // With no real-time data none of these views is touched, so they keep whatever the
            // previous bind put there.
            mBinding?.homeItemTopRealtimeTempDu?.visibility = View.VISIBLE
            mBinding?.homeItemRealtimeSkycon?.text = realtime.weatherDesc              //天气情况
        }
    }

    var isFirst = true
    /**
     * cancel() on a running animator also dispatches onAnimationEnd, whose listener sets the view
     * to GONE, so visibility and alpha have to be restored after the cancel, not before it.
     */
    fun resetSatellite() {
        alphaAnim.cancel()
        mBinding?.homeItemSatelliteRlyt?.visibility = View.VISIBLE
        mBinding?.homeItemSatelliteRlyt?.alpha = 1.0f
    }

    /**
     * Built on first access, so its target is whatever homeItemSatelliteRlyt mBinding holds at
     * that moment. It fades alpha from 1 to 0 over 300 ms, then hides the view.
     */
    val alphaAnim: ObjectAnimator by lazy {
        val animator =
            ObjectAnimator.ofFloat(
                mBinding?.homeItemSatelliteRlyt,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                1.0f,
                0.0f
            )
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 300
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                mBinding?.homeItemSatelliteRlyt?.visibility = View.GONE
            }
        })

        animator
    }

    /**
     * 初始化北斗卫星信息
     *
     */
    private fun initSatellite() {
        // A new LottieController is made on each call. The animation loops from frame 36, using
        // the file name and asset folder supplied by WeatherCacheHelper.
        beidouLottieHelper = LottieController(mBinding?.homeItemSatelliteView)
        val cachName: String? = WeatherCacheHelper.getCacheName()
        val cacheDirPath: String? = WeatherCacheHelper.getCacheDirPath()
        beidouLottieHelper?.setRepeat(true)
        beidouLottieHelper?.setStartFrame(36f)
        beidouLottieHelper?.setAssetsFolder(cacheDirPath)
        beidouLottieHelper?.setAssetsFolder(cacheDirPath)
        beidouLottieHelper?.loadAnimation(QjMainApp.getContext(), cachName)
        // Both branches record a statistic; only when permission is missing does the tap ask the
        // fragment callback to request it.
        mBinding?.homeItemSatelliteRlyt?.setOnClickListener { v: View? ->
            Tracker.onClick(v)
            if (openLocationPermission()) {
                QjStatisticHelper.homeClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else {
                QjStatisticHelper.homeClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                //点击北斗 没给定位权限
                mFragmentCallback?.onLocationPermissionRequested()
            }
        }
        // With permission granted the indicator shows status 0 at once, switches to status 2 after
        // 5 s and starts fading after 8 s. Pending runnables are removed first so repeated calls
        // do not stack timers, and resetSatellite undoes any earlier fade.
        if (openLocationPermission()) {
            updateSatellite(0)
            mHandler.removeCallbacks(changeRunnable)
            mHandler.removeCallbacks(animRunnable)
            resetSatellite()
            mHandler.postDelayed(changeRunnable, 5000)
            mHandler.postDelayed(animRunnable, 8000)
        } else {
            //没给定位权限的静态北斗
            updateSatellite(1)
        }
    }

    val changeRunnable = Runnable { updateSatellite(2) }
    val animRunnable = Runnable { alphaAnim.start() }

    /**
     * 初始化语音引导
     */
    private fun initVoiceTips() {
        if (!isShowVoiceGuide) {
            isShowVoiceGuide = true
            //显示语音播报提示
            val qjVoiceGuidePopup = VoiceGuideManager.instance
                .showVoicePopup(mBinding!!.layoutVoice, mBinding?.imageVoiceTips)
            qjVoiceGuidePopup?.let {
                mFragmentCallback?.onVoiceGuideShown(mBinding?.layoutVoice, it)
            }
        }
    }

    /**
     * 初始化预警提示
     *
     * @param homeItemBean
     */
    private fun initWarn(homeItemBean: QjHomeItemBean) {
        val warningList = homeItemBean.warnList
        if (warningList.isNullOrEmpty()) {
            mBinding?.homeItemWarningClyt?.visibility = View.GONE
        } else {
            //预警item
            mBinding?.homeItemWarningClyt?.visibility = View.VISIBLE
            // Old warning views are cleared first so repeated binds do not pile up duplicates in
            // the flipper.
            mBinding?.homeItemViewflipperTmp?.removeAllViews()
            // attachToRoot=true adds each inflated warning view straight into the flipper, so
            // childCount grows by one per item.
            warningList.forEachIndexed { index, weatherWarnBean ->
                val itemBinding = ItemHome24HourWarnBinding.inflate(
                    LayoutInflater.from(mContext),
                    mBinding?.homeItemViewflipperTmp,
                    true
                )
                ImageLoader3.loadImage(
                    mContext,
                    itemBinding.ivIcon,
                    weatherWarnBean.iconSlicesUrlV1
                )

                // Each listener captures its own index, so the detail screen opens on the tapped
                // warning within the full list.
                ViewExtensions.setOnClickListenerTracked(itemBinding.ivIcon) { v ->
                    // 埋点
                    Tracker.onClick(v)
                    //跳转到预警界面
                    QjAlertWarnDetailActivity.launch(
                        mContext,
                        index,
                        warningList,
                        weatherWarnBean.areaCode
                    )
                    QjStatisticHelper.homeClick(
                        null,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                // Checked after each addition, so the state that counts is the one after the last
                // item: two or more warnings flip, a single one stays still.
                mBinding?.homeItemViewflipperTmp?.let {
                    if (it.childCount > 1) {
                        mBinding?.homeItemViewflipperTmp?.startFlipping()
                    } else {
                        mBinding?.homeItemViewflipperTmp?.stopFlipping()
                    }
                }

            }
        }
        // The typhoon button shows only when typhoon JSON is present and the AppConfig3 option is
        // on; either missing hides it.
        val isOpenSetting = AppConfig3.isOptTEnabled()
        //台风图层
        if (!homeItemBean.typhoonJson.isNullOrEmpty() && isOpenSetting) {
            mBinding?.typhoonImage?.visibility = View.VISIBLE

        } else {
            mBinding?.typhoonImage?.visibility = View.GONE
        }
    }

    /**
     * 初始化天气动画
     *
     * @param homeItemBean
     */
    private fun initWeatherAnim(
        homeItemBean: QjHomeItemBean
    ) {
        try {
            // The same mSkyconView instance is detached from any earlier content and re-added on
            // each call.
            mBinding?.homeItemSkyconviewFlyt?.removeAllViews()
            mBinding?.homeItemSkyconviewFlyt?.addView(mSkyconView)
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mSkyconView
            )
            // The animator is set up one second later. The null checks run at that time against
            // the bean passed in, and the surrounding try covers only the synchronous view swap,
            // not this delayed block.
            DelayedExecutor.runDelayed({
                if (mSkyconManager != null && null != homeItemBean.realTime) {
                    mSkyconManager!!.setRepeating(true)
                    mSkyconManager!!.setSize(24f)
                    val realTime = homeItemBean.realTime
                    mSkyconManager!!.setSkycon(
                        realTime.skycon,
                        realTime.isNight
                    )
                }
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 天气字
     * @param homeItemBean
     */
    private fun initWeatherDesc(homeItemBean: QjHomeItemBean) {
        val weatherDescBean = homeItemBean.weatherDesc
        mBinding?.apply {
            // A missing description hides the whole row; otherwise both the text and the keyword
            // image are refreshed together.
            if (weatherDescBean == null) {
                // 如果天气描述为空，隐藏相关UI元素
                llWeatherDesc.visibility = View.GONE
            } else {
                llWeatherDesc.visibility = View.VISIBLE
                // 设置文案并加载图片
                tvDesc.text = weatherDescBean.desc
                ImageLoader3.loadImage(mContext, ivKeyWord, weatherDescBean.keyWordUrl)
            }
        }

    }


    /**
     * 初始化基础信息 顶部基础信息
     *
     * @param homeItemBean
     * @param isPartRefresh
     */
    private fun initBaseInfo(homeItemBean: QjHomeItemBean, isPartRefresh: Boolean) {
    }

    /**
     * 双重检查防止快速点击
     *
     * @return
     */
    private fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        // Only gaps of 1 to 799 ms count as fast. A gap of 0 ms, or a clock moved backwards,
        // counts as not fast and resets the timestamp.
        if (1 <= timeD && timeD <= 799) {
            return true
        }
        lastClickTime = time
        return false
    }

    /**
     * 打开定位权限
     *
     * @return
     */
    private fun openLocationPermission(): Boolean {
        // The == true turns a missing fragment, a missing activity or a null result into false.
        val hasFirstPermission =
            mFragment?.activity?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) == PackageManager.PERMISSION_GRANTED
            } == true

        val hasSecondPermission =
            mFragment?.activity?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) == PackageManager.PERMISSION_GRANTED
            } == true
        // Either of the two decoded permissions is enough for the check to pass.
        return hasFirstPermission || hasSecondPermission
    }

    private fun requestAd() {
        // Both calls cast mContext to Activity and would throw ClassCastException for any other
        // context; each ad slot gets its own pair of decoded arguments.
        LoadAdHelper.getInstance().loadFloatAd(
            mContext as Activity,
            mBinding?.adLeft,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        LoadAdHelper.getInstance().loadFloatAd(
            mContext as Activity,
            mBinding?.adRight,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun showStatistic() {
    }

    override fun clickStatistic(position: Int) {
    }

    override fun slidStatistic() {
    }

    override fun bindData(data: Any?, payloads: MutableList<Any>) {
        // Unchecked casts: a non-QjHomeItemBean data object throws here, before the null check in
        // the typed overload.
        bindData(data as QjHomeItemBean?, payloads as List<Any>)
    }

    fun bindData(homeItemBean: QjHomeItemBean?, payloads: List<Any>) {
        if (homeItemBean == null) {
            return
        }
        // Stored before the refresh check, so clicks use the newest area code even when initData
        // is skipped.
        mHomeItemBean = homeItemBean
        mAreaCode = homeItemBean.areaCode
        mRealTimeBean = homeItemBean.realTime

        if (payloads.isEmpty()) {
            // A full bind with refresh already cleared does nothing more, so recycling a view for
            // an unchanged bean does not redraw it or reload ads.
            if (!homeItemBean.refresh) {
                return
            }
            initData(homeItemBean)
            // Cleared only after initData succeeds; the data side must set refresh again for the
            // next full bind to take effect.
            homeItemBean.refresh = false

            //加载广告
            requestAd()


        } else {
            try {
                for (i in payloads.indices) {
                    // A null element returns from bindData and skips the rest of the payloads. A
                    // non-ItemPayload element throws ClassCastException, which the catch below
                    // logs, and the remaining payloads are then abandoned.
                    val editCityBeanItemPayload = payloads[i] as ItemPayload?
                        ?: return

                    when (editCityBeanItemPayload) {
                        ItemPayload.INIT_DATA -> initData(homeItemBean)
                        ItemPayload.REQUEST_AD -> requestAd()
                        ItemPayload.UPDATE_SATELLITE -> {
                            updateSatellite(2)
                        }

                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onClick(v: View) {
        Tracker.onClick(v)
        // ClickGuard throttles every click target in this holder as a group, separately from
        // isFastDoubleClick.
        if (ClickGuard.isFastClick()) {
            return
        }
        val id = v.id
        // Falls back to a fixed default when no real-time bean has been bound yet.
        val cityName = mRealTimeBean?.cityName ?: ""

        if (id == mBinding?.layoutVoice?.id || id == mBinding?.imageVoiceTips?.id) {
            // 语音引导
            mFragmentCallback?.onVoiceClick(
                mAreaCode,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            mBinding?.imageVoiceTips?.visibility

            QjStatisticHelper.homeClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else if (id == mBinding?.homeItemRealtimeLlyt?.id) {
            //实况天气 首页
            QjStatisticHelper.homeClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppNavigator.openWeatherDetail(context, mAreaCode, cityName, dayDate);
        } else if (id == mBinding?.llWeatherDesc?.id) {
            QjStatisticHelper.homeClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppNavigator.openWeatherDetail(context, mAreaCode, cityName, dayDate);
        } else if (id == mBinding?.typhoonImage?.id) {
            // The typhoon screen is started with no extras, so it does not receive this card's
            // area code.
            mContext.startActivity(Intent(mContext, QjTyphoonDetailActivity::class.java))
            //点击台风
            QjStatisticHelper.homeClick(
                null,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    /**
     * 语音播报红点显示
     *
     * @param text
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun voiceRedRemindTvState(text: String?) {
        // Runs on the main thread for string events posted to EventBus; only an exact match with
        // the decoded text hides the voice red dot, and no event shows it again.
        if (TextUtils.equals(text, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            mBinding?.imageVoiceTips?.visibility = View.GONE
        }
    }

    override fun handleMsg(msg: Message?) {
    }

    init {
        // Raises the card's elevation so it draws above sibling views that have a lower z value.
        binding.root.z = 100f

        //注册eventbus
        EventBus.getDefault().register(this)
        mHadler = Handler()
        // Kotlin runs property initializers and init blocks in order of declaration, so mBinding
        // and mHandler already exist here. The context must be an Activity or this cast throws.
        mSkyconManager = SkyconAnimator((this.mContext as Activity))
        mSkyconView = mSkyconManager?.view
        initVoice()

        setHeight()
    }

    private fun setHeight() {
        val layoutParams = mBinding?.layoutHomeRoot?.layoutParams
        // The card is fixed to the height WindowHeightCalculator returns for the activity, and the
        // layout params are set again so the new height takes effect.
        layoutParams?.height = WindowHeightCalculator.calculateAvailableHeight(mContext as Activity)

        mBinding?.layoutHomeRoot?.layoutParams = layoutParams
    }

    private fun updateSatellite(status: Int) {
        // 0 is the loading image, 1 the static image shown without permission and 2 the opened
        // image; any other status passes resource id 0.
        val resourceId = when (status) {
            0 -> R.mipmap.qj_satellite_loading
            1 -> R.mipmap.qj_satellite_finish
            2 -> R.mipmap.qj_satellite_opened
            else -> 0
        }

        mBinding?.homeItemSatelliteTips?.setImageResource(resourceId)
    }
}
