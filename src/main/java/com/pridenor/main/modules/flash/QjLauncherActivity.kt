/*
 * Drives the launch screen from privacy consent to the next activity through a chain of callbacks.
 * onCreate plays the animation once privacy is accepted and, 2500 ms later, calls
 * startFlashActivity, which counts the start and fetches config. Config success, failure or an
 * exception all continue to autoLogin, which waits on the user state before requestAdConfig
 * initializes the ad SDK. Whichever way that ends, startActivity forwards the launch extras to
 * QjFlashActivity or QjMasterActivity and finishes this screen.
 */
package com.pridenor.main.modules.flash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.component.statistic.applog.QjAppLogUtil
import com.component.statistic.helper.QjAttributionStatisticHelper
import com.component.statistic.utils.QjStatisticCacheUtil
import com.pridenor.main.app.QjMainApp
import com.pridenor.main.databinding.QjActivityLauncherLayoutBinding
import unnamed.AdInitCallback
import unnamed.AdManager
import unnamed.AgreedCallback
import unnamed.AppConfig
import unnamed.AppConfig3
import unnamed.CallbackHelper
import unnamed.ConfigCallback
import unnamed.ConfigManager
import unnamed.DelayedExecutor
import unnamed.DensityUtil
import unnamed.PerfTimer
import unnamed.PrivacyHelper
import unnamed.StringDecoder
import unnamed.UpgradeRouter

/**
 * 启动页
 */
class QjLauncherActivity : BaseBusinessActivity<QjActivityLauncherLayoutBinding>() {

    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    override fun initView() {
        // Sizes the splash to the full screen width, with the height scaled by 557/375 in integer
        // math; a 1080 px width gives 1080 * 557 / 375 = 1604 px.
        var params = binding!!.launcherDefaultSplash.layoutParams
        params.width = DensityUtil.getScreenWidth(this)
        params.height = params.width * 557 / 375
        binding!!.launcherDefaultSplash.layoutParams  = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PerfTimer.recordLap(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        PerfTimer.recordLap(TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()))


        val privacyHelper = PrivacyHelper
        // Until the privacy dialog is agreed, neither the animation nor the delayed hand-off
        // starts, so a user who never agrees stays on this screen.
        if (!privacyHelper.isAccepted()) {
            privacyHelper.showPrivacyDialog(this, object : AgreedCallback {
                override fun onAgreed() {
                    initAnim()
                    DelayedExecutor.postDelayed({ startFlashActivity() }, 2500L)
                }
            })
        } else {
            initAnim()
            DelayedExecutor.postDelayed({ startFlashActivity() }, 2500L)
        }
    }

    private fun initAnim() {
        binding!!.launcherLoading.visibility = View.GONE
        binding!!.lottieAnim.playAnimation()
    }

    private fun initTheme() {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Android only accepts requestWindowFeature before the content view is added, so initTheme
        // has to stay on the preInit path.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // 透明导航栏，布局不受窗口限制
        if (Build.VERSION.SDK_INT >= 19) {
            // Any exception from adding these flags is printed, and the cutout setup below still
            // runs.
            try {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // 是否避开刘海屏控制
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The attributes are written back so the window applies the short-edges cutout mode.
            val lp: WindowManager.LayoutParams = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

    }

    override fun preInit() {
        enalbeTranslation = false
        initTheme()
    }

    fun requestAdConfig() {
        QjAttributionStatisticHelper.disposeRequest(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Both outcomes of SDK initialization lead to startActivity, so a failed ad init never
        // blocks the launch.
        val listener: AdInitCallback = object : AdInitCallback {
            override fun onSuccess() {
                CallbackHelper.onSuccess(this)
                startActivity()
            }

            override fun onFailed(code: Int, message: String?) {
                CallbackHelper.onFailed(this, code, message)
                startActivity()
            }

        }

        AdManager.getInstance().initSdkWithCallback(
            this,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), listener)
    }

    // 广告初始化结束（成功或失败）后的回调，开始启动下一个页面
    fun startActivity() {
        // The flag picks the next screen; either way any extras from the launching intent are
        // copied over and this activity finishes.
        val enable = AppConfig3.isOptSccEnabled()
        var index = getIntent()
        if (enable) {
            var intent = Intent(this, QjFlashActivity::class.java)
            if (index != null) {
                intent.putExtras(index)
            }
            startActivity(intent)
            finish()
        } else {
            var intent = Intent(this, QjMasterActivity::class.java)
            if (index != null) {
                intent.putExtras(index)
            }
            startActivity(intent)
            finish()
        }

        // This line runs after finish(), which only schedules the activity's end, so the timer
        // start is still recorded.
        PerfTimer.recordStart(TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }


    /**
     * 启动页之后的处理逻辑
     */
    fun startFlashActivity() {

        AppConfig.launchSource  = StringDecoder.decode(byteArrayOf(), byteArrayOf())


        QjAttributionStatisticHelper.disposeRequest(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        //记录启动次数
        QjStatisticCacheUtil.plusStartTimes()
        PerfTimer.recordLap(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        try {

            // Success, a reported failure and a thrown exception all end in autoLogin, so the
            // launch goes on without config; only success records the timer start.
            ConfigManager.getInstance().fetchConfig(this, object : ConfigCallback {
                override fun onConfigSuccess() {
                    PerfTimer.recordStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                    autoLogin()
                }

                override fun onConfigFailed(errorCode: Int) {
                    autoLogin()
                }

            })
        } catch (e: Exception) {

            e.printStackTrace()
            autoLogin()

        }


    }

    fun autoLogin() {

     var token = QjAppLogUtil.getBddid()
        // With an empty bddid, the user-state check is deferred 500 ms through
        // QjMainApp.postDelayed; otherwise it registers at once. In both cases a logged-out user
        // reaches requestAdConfig only when the user listener fires.
        if (TextUtils.isEmpty(token)) {
            QjMainApp.postDelayed({
                UpgradeRouter.Router.registerUserCallback { userLogin ->
                    if (!userLogin) {
                        UpgradeRouter.Router.registerUserListener { login ->
                            requestAdConfig()
                        }
                    } else {
                        requestAdConfig()
                    }
                }
            }, 500L)

        } else {

            UpgradeRouter.Router.registerUserCallback { userLogin ->
                if (!userLogin) {
                    UpgradeRouter.Router.registerUserListener { login ->
                        requestAdConfig()
                    }
                } else {
                    requestAdConfig()
                }
            }
        }

    }
}
