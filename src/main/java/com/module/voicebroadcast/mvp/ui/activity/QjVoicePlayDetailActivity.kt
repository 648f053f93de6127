/*
 * Runs the voice broadcast playback screen. onCreate inflates the data-bound layout and hands the
 * view model to it. It then sets up the news list, the LiveData observers and the weather icon and
 * background animations, reads the area code from the intent and starts playback, speech text, the
 * news request and the video ad preload. Observers turn view model flags into UI actions, and
 * after the finish and settings flags they call the view model's matching completion method.
 * onResume and onPause pair page statistics and the shared animation's resume and pause, and
 * onResume also requests the bottom ad. Closing the video guide popup loads a video ad, and when
 * that video completes the screen finishes.
 */
package com.module.voicebroadcast.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.changan.sky.R
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.weatheranim.bean.UpdateBgEntity
import com.module.voicebroadcast.databinding.QjActivityVoicePlayDetailBinding
import com.module.voicebroadcast.mvp.ui.adapter.NewsListAdapter
import com.module.voicebroadcast.mvp.ui.vm.QjVoiceViewModel
import com.module.voicebroadcast.widget.QjVideoGuidePopup
import com.service.weather.service.QjWeatherServerDelegate
import unnamed.ActivityStarter
import unnamed.AdListener2
import unnamed.ClickThrottle
import unnamed.DensityUtil
import unnamed.InfoItemClickHandler
import unnamed.SkyconAnimator
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.WeatherAnimManager

/** 语音播报界面*/
class QjVoicePlayDetailActivity : BaseBusinessActivity() {

    private lateinit var binding: QjActivityVoicePlayDetailBinding

    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and survives
     * configuration changes.
     */
    private val viewModel: QjVoiceViewModel by viewModels()

    /**
     * Created lazily on first use in initIconAnimation; the same instance supplies the view that
     * is added to skyconFlyt.
     */
    private val mSkyconManager: SkyconAnimator by lazy {
        SkyconAnimator(this)
    }

    /**
     * Nullable, so every use goes through a safe call and missing weather data skips the icon and
     * background setup.
     */
    private val weatherServer: QjWeatherServerDelegate? by lazy {
        WeatherServerHelper.get()
    }

    /**
     * Stays null until onCreate reads the intent extra, and stays null if the extra is absent.
     */
    private var areaCode: String? = null

    /** 新闻列表适配器*/
    private val newsAdapter by lazy {
        // Clicks arriving too quickly are dropped by ClickThrottle. Otherwise the back status is
        // set, a bundle is built with the item url and three boolean flags, the target screen is
        // opened through ActivityStarter, and the click is logged.
        NewsListAdapter(InfoItemClickHandler { bean ->
            if (ClickThrottle.isFastClick()) {
                return@InfoItemClickHandler
            }
            viewModel.setPageBackStatus()
            val bundle = Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bean.url)
                putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            }
            ActivityStarter.start(this@QjVoicePlayDetailActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
            QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        })
    }

    /** 视频小贴士弹窗*/
    private val videoGuidePopup: QjVideoGuidePopup by lazy {
        // The popup is created on first access, which happens on the first showVideoGuideWindow
        // emission or, failing that, in onPause.
        QjVideoGuidePopup(this, VideoGuideDismissCallback(this), VideoGuideCallback())
    }

    /** 广告服务*/
    private val adService: OsAdLibService? by lazy {
        // When the service is null, neither the bottom ad nor the video ad is requested.
        OsAdLibHelper.get()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared animation manager that initBgAnimation set up with init().
        WeatherAnimManager.getInstance().release()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after super.onBackPressed(), so the view model is told about the back action
        // even while the activity is finishing.
        viewModel.setPageBackStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QjActivityVoicePlayDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStatusBar(binding)
        binding.apply {
            // Setting lifecycleOwner lets LiveData bound in the layout update the views; without
            // it, bound values would not refresh.
            viewModel = this@QjVoicePlayDetailActivity.viewModel
            lifecycleOwner = this@QjVoicePlayDetailActivity
        }
        initRecyclerView(binding)
        initObserver(binding)//初始化观察者
        initIconAnimation(binding)//初始化天气图标动画
        initBgAnimation(binding)//初始化天气背景动画
        // The area code is read only after the animations are initialised, so initBgAnimation sees
        // whatever areaCode held before this assignment.
        areaCode = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        viewModel.apply {
            this.areaCode = this@QjVoicePlayDetailActivity.areaCode

            // The area code is handed over first, because the calls below run in the view model
            // and may use it.
            startPlayVoice()
            refreshCurrentSpeechContent()
            requestNews()
            preloadVideoAd(this@QjVoicePlayDetailActivity)//预加载视频广告
        }
    }

    /**
     * 初始化天气背景动画
     * @param binding QjActivityVoicePlayDetailBinding
     */
    private fun initBgAnimation(binding: QjActivityVoicePlayDetailBinding) {
        // The manager is initialised before getBgView is called; the view is added only when it is
        // non-null.
        WeatherAnimManager.getInstance().init()
        //1 背景动画
        val bgView = WeatherAnimManager.getInstance().getBgView(this)
        bgView?.let {
            binding.weatherContainer.addView(it)
        }
        //动画不更新
        WeatherAnimManager.getInstance().setAnimationEnabled(false)
        //更新背景UI
        val weatherInfo = weatherServer?.getWeatherInfo()
        // Without weather info the background is not updated. animStatus is set as the code shows,
        // and areaCode is copied only when non-null.
        weatherInfo?.let {
            val data = UpdateBgEntity().apply {
                isCache = false
                animStatus = 2
                this@QjVoicePlayDetailActivity.areaCode?.let { code ->
                    areaCode = code
                }
                // A null skycon becomes an empty string.
                skycon = it.getSkycon() ?: ""
                isNight = it.isNight()
            }
            WeatherAnimManager.getInstance().updateBg(data)
        }
        //按屏幕高度调整 layoutBlackPosition 的高度
        binding.layoutPlayTop.post {
            val height = binding.layoutPlayTop.height
            val start = binding.scrollView.top
            val param = binding.layoutBlackPosition.layoutParams as ConstraintLayout.LayoutParams
            // The black area fills the rest of the screen; for example, a screen height of 2340, a
            // top block of 600 and a scroll top of 80 give 2340 − 600 − 80 = 1660.
            param.height = DensityUtil.getScreenHeight(this@QjVoicePlayDetailActivity) - height - start
            binding.layoutBlackPosition.layoutParams = param
        }
    }

    /**
     * 初始化天气图标动画
     * @param binding QjActivityVoicePlayDetailBinding
     */
    private fun initIconAnimation(binding: QjActivityVoicePlayDetailBinding) {
        //加入天气动画图标
        binding.skyconFlyt.removeAllViews()
        // removeAllViews just above keeps exactly one icon view in skyconFlyt, even if this method
        // runs again.
        binding.skyconFlyt.addView(mSkyconManager.getView())
        val weatherInfo = weatherServer?.getWeatherInfo()
        weatherInfo?.let {
            //天气图标显示
            mSkyconManager.setAnimating(true)
            mSkyconManager.setIconSize(24f)        // 修改天气图标大小
            mSkyconManager.setSkycon(it.getSkycon(), it.isNight())
        }
    }

    /**
     * 初始化观察者
     * @param binding QjActivityVoicePlayDetailBinding
     */
    private fun initObserver(binding: QjActivityVoicePlayDetailBinding) {
        //关闭页面
        viewModel.pageFinish.observe(this, {
            // The order matters: log, set back status, finish, then pageFinishComplete marks the
            // event as handled in the view model.
            if (it) {
                QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                viewModel.setPageBackStatus()
                finish()
                viewModel.pageFinishComplete()
            }
        })
        //播放状态
        viewModel.isPlay.observe(this, {
            if (it) {
                // The pause icon is shown while playing and the play icon when stopped.
                binding.imagePlay.setImageResource(R.mipmap.qj_voice_pause)
            } else {
                binding.imagePlay.setImageResource(R.mipmap.qj_voice_play)
            }
        })
        //设置点击事件
        viewModel.toSettingPage.observe(this, {
            if (it) {
                viewModel.setPageBackStatus()
                QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                startActivity(Intent(this, QjVoiceSettingActivity::class.java))
                // Marks the navigation as handled after the settings screen has been started.
                viewModel.turnToSettingPageComplete()
            }
        })
        //视频小贴士
        viewModel.showVideoGuideWindow.observe(this, {
            if (it) {
                // The popup is told whether the video ad is open.
                videoGuidePopup.setShowPopupWindow(viewModel.isVideoAdOpen())
            }
        })
        //新闻列表
        viewModel.newsList.observe(this, {
            // An empty list leaves the news section unchanged, and nothing hides it again later.
            if (it.isNotEmpty()) {
                binding.layoutNews.visibility = View.VISIBLE
                newsAdapter.setData(it)
            }
        })
    }

    /**
     * 初始化RecycleView
     * @param binding QjActivityVoicePlayDetailBinding
     */
    private fun initRecyclerView(binding: QjActivityVoicePlayDetailBinding) {
        binding.layoutRecyclerviewNews.apply {
            // A vertical, non-reversed list whose adapter is the lazily created newsAdapter.
            layoutManager = LinearLayoutManager(this@QjVoicePlayDetailActivity, LinearLayoutManager.VERTICAL, false)
            adapter = newsAdapter
        }
    }

    /**
     * 初始化沉浸式状态栏
     * @param binding QjActivityVoicePlayDetailBinding
     */
    private fun initStatusBar(binding: QjActivityVoicePlayDetailBinding) {
        StatusBarHelper.setTransparentStatusBar(this)
        //设置返回按钮间距
        val param = binding.iconBack.layoutParams as ConstraintLayout.LayoutParams
        // The status bar is transparent, so the back icon is pushed down by its height to avoid
        // drawing under it.
        param.topMargin = StatusBarHelper.getStatusBarHeight(this)
        binding.iconBack.layoutParams = param
    }
    /**
     * 底部广告位
     */
    private fun requestBottomAd() {
        //广告参数
        val adParams = OsAdRequestParams()
            .setActivity(this)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // This runs on every onResume. On success the container is cleared before the new view is
        // added, so repeated resumes do not stack ads, and a null model is ignored.
        adService?.loadAd(adParams, object : AdListener2 {
            /**
             *  广告请求数据返回
             */
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                model?.let {
                    val view = it.adView
                    binding.layoutAdContainer.removeAllViews()
                    binding.layoutAdContainer.addView(view)
                }
            }

            /**
             *  广告关闭
             */
            override fun onAdClose(model: OsAdCommModel<*>?) {
                // Closing the ad empties the container.
                binding.layoutAdContainer.removeAllViews()
            }

            override fun onAdClicked(model: OsAdCommModel<*>?) {}

            override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {}

            override fun onAdExposed(model: OsAdCommModel<*>?) {}
        })
    }
    /**
     * 视频广告位
     */
    private fun requestVideoAd() {
        //广告参数
        val adParams = OsAdRequestParams()
            .setActivity(this)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The only callback that acts is onAdVideoComplete, which finishes the activity.
        adService?.loadAd(adParams, object : AdListener2 {
            /**
             *  广告播放完成
             */
            override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
                super.onAdVideoComplete(model)
                finish()
            }

            override fun onAdClicked(model: OsAdCommModel<*>?) {}

            override fun onAdClose(model: OsAdCommModel<*>?) {}

            override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {}

            override fun onAdExposed(model: OsAdCommModel<*>?) {}

            override fun onAdSuccess(model: OsAdCommModel<*>?) {}
        })
    }

    /** 视频广告弹窗-消失监听*/
    private class VideoGuideDismissCallback(private val activity: QjVoicePlayDetailActivity) : QjVideoGuidePopup.Listener {

        /**
         * Declared as a nested class, so it reaches the activity through the reference passed to
         * it; dismissing the guide popup requests the video ad.
         */
        override fun invoke() {
            activity.requestVideoAd()
        }
    }

    /** 视频引导弹窗回调*/
    private class VideoGuideCallback : QjVideoGuidePopup.Listener {
        override fun invoke() {
            // Only logs a statistic click and does nothing else.
            QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onPause() {
        super.onPause()
        // The view model is notified whenever the screen is paused, whether by Home, navigation or
        // finishing.
        viewModel.onHomeClick()
        // Page end is recorded against the last page id.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), QjPageId.getInstance().getLastPageId())
        //暂停动画
        WeatherAnimManager.getInstance().pause()
        // Accessing the popup here creates it if it was never shown.
        videoGuidePopup.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The page id is set before the page start is recorded.
        QjPageId.getInstance().setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Clears the back status that setPageBackStatus() sets before leaving, so a return to this
        // screen starts unflagged.
        viewModel.setPageBackStatus(false)

        //恢复动画
        WeatherAnimManager.getInstance().resume()
        //加载广告
        requestBottomAd()
    }

    /**
     * 语音播放接口
     */
    fun startPlayVoice(){
        // A public entry point that delegates playback to the view model.
        viewModel.startPlayVoice()
    }
}
