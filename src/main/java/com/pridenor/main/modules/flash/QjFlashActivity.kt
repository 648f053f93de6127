/*
 * Runs the splash screen, which first loads a full-screen interaction dialog and then requests a
 * splash ad in the layout's ad container, going on to the next screen through
 * `startMainActivityByAd` from the base class. `loadAd` stores the dialog result in
 * `loadZyyAdPojo` before calling `loadRichAd`, so the ad callbacks can dismiss that dialog once an
 * ad is exposed. A delayed `mainRunnable` on `mHandler` acts as the timeout fallback. Exposure,
 * success and error cancel it, whichever comes first, and `mAdCloseRunnable` closes a shown ad
 * automatically.
 */
package com.pridenor.main.modules.flash

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.changan.sky.R
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.base.QjStatistic
import com.pridenor.main.app.QjMainApp
import com.pridenor.main.databinding.QjActivityFlashBinding
import unnamed.AdConfig2
import unnamed.AdListener
import unnamed.AdManager
import unnamed.AppScope
import unnamed.CoroutineLauncher
import unnamed.DensityUtil
import unnamed.DispatcherProvider
import unnamed.FullInteractionDialogLoader
import unnamed.LogUtil
import unnamed.StringDecoder

/**
 * @description: 启动页
 */
@Route(path = "/main/FlashActivity")
class QjFlashActivity : QjAbsBaseActivity<QjActivityFlashBinding>() {

    /**
     * Null until the coroutine in `loadAd` finishes. It is set before `loadRichAd` runs, so the ad
     * listener reads it only after it is assigned.
     */
    private var loadZyyAdPojo: FullInteractionDialogLoader.LoadResult? = null

    override fun currentPageId(): String {
        return StringDecoder.decode("", "")
    }

    override fun loadAd() {
        // Runs on the main dispatcher, so the lifecycle observer and view work below happen on the
        // UI thread.
        CoroutineLauncher.launch(AppScope.scope, DispatcherProvider.main()) {
            val result = FullInteractionDialogLoader.load(
                this@QjFlashActivity,
                StringDecoder.decode("", "")
            )
            setLoadZyyAdPojo(result)
            // When the dialog is ready and `AdConfig2.isAstanZero()` holds, the splash ad is never
            // requested and no timeout is posted.
            if (result.isReady && AdConfig2.isAstanZero()) {
                startMainActivityByAd()
                return@launch
            }

            val adIsReady = AdManager.getInstance()
                .isAdAvailable(StringDecoder.decode("", ""))
            // The observer is added only when the position is unavailable, but `loadRichAd` runs
            // in both cases.
            if (!adIsReady) {
                // 广告位不可用时监听页面生命周期
                lifecycle.addObserver(LoadAdLifecycleObserver(result))
            }
            loadRichAd()
        }
    }

    private fun loadRichAd() {
        LogUtil.logger.e(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        // The delay used for the fallback `mainRunnable` comes from `AdManager` for this position,
        // not from a fixed constant.
        val timeout = AdManager.getInstance().getTimeout(StringDecoder.decode("", ""))
        LogUtil.logger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + timeout)
        // 超时后直接进入主页面
        mHandler.postDelayedRunnable(mainRunnable, timeout)
        AdManager.getInstance().requestAd(
            OsAdRequestParams()
                .setActivity(this)
                ?.setDoubleSplash(true)
                ?.setAdContainer(binding.flAdsLayout)
                ?.setAdPosition(StringDecoder.decode("", ""))
                ?.setAdPosition2(StringDecoder.decode("", "")),
            object : AdListener {
                override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
                    LogUtil.logger.d(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
                    LogUtil.logger.d(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    // 有广告展示, 取消定时器
                    mHandler.removeCallbacks(mainRunnable)
                    // Cancels any pending auto-close, since exposure means the ad is now on
                    // screen.
                    QjMainApp.cancelAdClose(mAdCloseRunnable)
                    // This local name shadows the field. It reads the result stored by `loadAd`,
                    // and the safe calls skip dismissal if there is no result or no dialog.
                    val loadZyyAdPojo = getLoadZyyAdPojo()
                    loadZyyAdPojo?.dialog()?.dismiss()
                }

                override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
                    LogUtil.logger.d(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    // 有广告, 取消定时器
                    mHandler.removeCallbacks(mainRunnable)

                    osAdCommModel?.let {
                        // The `return` inside the inline `let` exits `onAdSuccess` itself, so no
                        // auto-close is scheduled when the container is missing.
                        if (binding.flAdsLayout == null) {
                            startMainActivityByAd()
                            return
                        }
                        // Closes the ad through `mAdCloseRunnable` after 5000 ms unless exposure,
                        // close or error cancels it first.
                        QjMainApp.scheduleAdClose(mAdCloseRunnable, 5000)
                    } ?: kotlin.run {
                        // 如果没有广告信息, 广告失败, 进入app
                        startMainActivityByAd()
                    }
                }

                override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
                    LogUtil.logger.d(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    // 广告被关闭后，显示主页面
                    QjMainApp.cancelAdClose(mAdCloseRunnable)
                    // Set before `startMainActivityByAd` so that call sees the ad as finished by
                    // the user.
                    canJump = true
                    startMainActivityByAd()
                }

                override fun onAdError(
                    osAdCommModel: OsAdCommModel<*>?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                    // Logging needs the model, but the cleanup and navigation below run even when
                    // it is null.
                    osAdCommModel?.let {
                        LogUtil.logger.e(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode(
                                "",
                                ""
                            ) + errorCode + StringDecoder.decode(
                                "",
                                ""
                            ) + errorMsg + StringDecoder.decode(
                                "",
                                ""
                            ) + osAdCommModel.toString()
                        )
                    }

                    // 广告失败，移除定时器，进入app
                    mHandler.removeCallbacks(mainRunnable)
                    QjMainApp.cancelAdClose(mAdCloseRunnable)
                    startMainActivityByAd()
                }
            }
        )
    }

    /**
     * Passing a null token removes every pending callback and message, so a queued `mainRunnable`
     * cannot fire after the activity is destroyed.
     */
    override fun destroy() {
        if (binding.splashContainer != null) {
            binding.splashContainer.removeAllViews()
        }

        if (binding.flSloganLayout != null) {
            binding.flSloganLayout.removeAllViews()
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    override fun startNextMasterActivity() {
        // Goes to `QjMasterActivity` with the same animation resource for enter and exit.
        // `finish()` then drops the splash from the back stack.
        startActivity(Intent(this, QjMasterActivity::class.java))
        overridePendingTransition(R.anim.qj_enter_exit_anim_no, R.anim.qj_enter_exit_anim_no)
        finish()
    }

    /**
     * These constant overrides tell the base class that this is the cold-start splash rather than
     * the master or hot-start screen, and that it requests part of the config.
     */
    override fun isMaster(): Boolean {
        return false
    }

    override fun isFlashHot(): Boolean {
        return false
    }

    override fun isRequestPartConfig(): Boolean {
        return true
    }

    override fun resume() {
        // Paired with `onViewPageEnd` in `pause`, so every resume starts a page-view interval that
        // the next pause closes.
        QjStatistic.onViewPageStart(
            StringDecoder.decode(
                "",
                ""
            )
        )
    }

    override fun pause() {
        QjStatistic.onViewPageEnd(
            StringDecoder.decode(
                "",
                ""
            ), ""
        )
    }

    override fun requestSplashImage() {
        super.requestSplashImage()
        // 按屏幕宽度等比设置默认闪屏图尺寸
        val layoutParams = binding.ivDefaultSplash.layoutParams
        layoutParams.width = DensityUtil.DensityConverter.getScreenWidth(this)
        // Keeps the 375:557 aspect ratio with integer math. For example, a width of 1080 gives
        // 1080 * 557 / 375 = 1604, with the fraction truncated.
        layoutParams.height = layoutParams.width * 557 / 375
        binding.ivDefaultSplash.layoutParams = layoutParams
    }

    /**
     * Read in `onAdExposed` to dismiss the loaded dialog.
     */
    fun getLoadZyyAdPojo(): FullInteractionDialogLoader.LoadResult? {
        return loadZyyAdPojo
    }

    /**
     * Called from `loadAd` once the dialog load returns, before the splash ad is requested.
     */
    fun setLoadZyyAdPojo(loadZyyAdPojo: FullInteractionDialogLoader.LoadResult?) {
        this.loadZyyAdPojo = loadZyyAdPojo
    }
}
