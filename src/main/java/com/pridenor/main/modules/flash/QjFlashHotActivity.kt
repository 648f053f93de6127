/*
 * Hot-start splash screen that shows an ad and then moves on to QjMasterHotActivity. loadAd loads
 * a full-interaction dialog result in an app-scope coroutine on the main dispatcher, and may jump
 * straight to the next screen. Otherwise it calls loadRichAd, which posts mainRunnable on mHandler
 * as a timeout fallback and requests a splash ad. The ad callbacks cancel that timeout, pass
 * mAdCloseRunnable to QjMainApp, and call startMainActivityByAd. Separately, requestSplashImage
 * sizes the default image and replaces it with a remote one through Glide.
 */
package com.pridenor.main.modules.flash

import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.changan.sky.R
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.base.QjStatistic
import com.pridenor.main.app.QjMainApp
import com.pridenor.main.databinding.QjActivityFlashBinding
import com.pridenor.main.modules.flash.entitys.QjSplashEntity
import unnamed.AdListener2
import unnamed.AdSdkWrapper
import unnamed.AppConfig3
import unnamed.AppDispatchers
import unnamed.CacheStrategies
import unnamed.ConfigManager
import unnamed.CoroutineLauncher
import unnamed.DensityUtil
import unnamed.DispatcherProvider
import unnamed.FullInteractionDialogLoader
import unnamed.ImageOptions
import unnamed.ImageTransition
import unnamed.Logger2
import unnamed.SplashCallback
import unnamed.StringDecoder

/**
 * desc： 广告开屏页
 *
 */
@Route(path = "/main/FlashHotActivity")
class QjFlashHotActivity : QjAbsBaseActivity<QjActivityFlashBinding>() {

    /**
     * Set once the coroutine in loadAd finishes loading; until then it is null, so onAdExposed can
     * only dismiss the dialog after that point.
     */
    var loadZyyAdPojo: FullInteractionDialogLoader.LoadResult? = null

    /**
     * When the loaded result is ready and AppConfig3.isAstanZero() is true, the splash request is
     * skipped and the coroutine returns early; in every other case it reaches loadRichAd.
     */
    override fun loadAd() {
        CoroutineLauncher.launch(
            AppDispatchers.appScope,
            DispatcherProvider.main()
        ) {
            val adPojo = FullInteractionDialogLoader.load(
                this@QjFlashHotActivity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            loadZyyAdPojo = adPojo
            if (adPojo.isReady()) {
                if (AppConfig3.isAstanZero()) {
                    startMainActivityByAd()
                    return@launch
                }
            }

            // The observer is attached only when the SDK reports this position unavailable, tying
            // the dialog result to this activity's lifecycle; loadRichAd still runs either way.
            if (!AdSdkWrapper.getInstance().isAdAvailable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                lifecycle.addObserver(ZyyLifecycleObserver(adPojo))
            }
            loadRichAd()
        }
    }

    /**
     * desc： 广告加载逻辑
     */
    private fun loadRichAd() {

        Logger2.logger.warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // The SDK timeout in milliseconds decides how long mainRunnable waits before firing if no
        // callback removes it first.
        val timeOut: Long = AdSdkWrapper.getInstance().getTimeout(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Logger2.logger.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeOut)

        //超时策略
        mHandler.postRunnableDelayed(mainRunnable, timeOut)

        // The ad is rendered into flAdsLayout with the double-splash flag set, and two position
        // keys are supplied.
        AdSdkWrapper.getInstance().requestAd(
            OsAdRequestParams().setActivity(this)
            ?.setDoubleSplash(true)?.setAdContainer(binding.flAdsLayout)?.setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.setAdPosition2(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())), object : AdListener2 {

                override fun onAdClicked(model: OsAdCommModel<*>?) {
                    Logger2.logger.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                // canJump is set before startMainActivityByAd, so that call already sees it true;
                // this path does not remove mainRunnable from mHandler.
                override fun onAdClose(model: OsAdCommModel<*>?) {
                    Logger2.logger.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    QjMainApp.h(mAdCloseRunnable)
                    canJump = true
                    startMainActivityByAd()
                }

                // The details are logged only when a model is present, but the timeout is always
                // cancelled and navigation always proceeds.
                override fun onAdError(model: OsAdCommModel<*>?, code: Int, message: String?) {
                    model?.let {
                        Logger2.logger.warn(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + message + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model
                        )
                    }
                    mHandler.removeCallbacks(mainRunnable)
                    QjMainApp.h(mAdCloseRunnable)
                    startMainActivityByAd()
                }

                // Exposure cancels the timeout and dismisses any dialog from loadAd but does not
                // navigate, leaving that to onAdClose or mAdCloseRunnable.
                override fun onAdExposed(model: OsAdCommModel<*>?) {
                    Logger2.logger.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    mHandler.removeCallbacks(mainRunnable)
                    QjMainApp.h(mAdCloseRunnable)
                    loadZyyAdPojo?.dialog?.dismiss()
                }

                // If both model and flAdsLayout are non-null, mAdCloseRunnable goes to QjMainApp.g
                // with 5000; if either is null, for example a null model, the activity jumps at
                // once.
                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    Logger2.logger.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    mHandler.removeCallbacks(mainRunnable)
                    model?.let {
                        binding.flAdsLayout?.let {
                            QjMainApp.g(mAdCloseRunnable, 5000)
                        } ?: startMainActivityByAd()
                    } ?: startMainActivityByAd()
                }
            }

        )
    }

    /**
     * Returning false here, together with isFlashHot returning true, marks this as the hot-start
     * splash for the base class.
     */
    override fun isMaster(): Boolean {
        return false
    }

    /**
     * 是否热启动
     */
    override fun isFlashHot(): Boolean {
        return true
    }

    /**
     * 关闭界面，启动 QjMasterHotActivity
     */
    override fun startNextMasterActivity() {
        // Both transitions use the same no-op animation, and finish removes the splash from the
        // back stack.
        startActivity(Intent(this@QjFlashHotActivity, QjMasterHotActivity::class.java))
        overridePendingTransition(R.anim.qj_enter_exit_anim_no, R.anim.qj_enter_exit_anim_no)
        finish()
    }

    /**
     * 是否请求部分配置
     */
    override fun isRequestPartConfig(): Boolean {
        return true
    }

    override fun currentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun resume() {
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun pause() {
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()),"")
    }

    /**
     * Clearing every callback and message on mHandler also drops a pending mainRunnable, so the
     * timeout cannot fire after destroy.
     */
    override fun destroy() {
        if (binding.splashContainer != null) {
            binding.splashContainer.removeAllViews()
        }
        if (binding.flSloganLayout != null) {
            binding.flSloganLayout.removeAllViews()
        }
        mHandler?.removeCallbacksAndMessages(null)
    }

    override fun requestSplashImage() {
        super.requestSplashImage()
        val layoutParams = binding.ivDefaultSplash.layoutParams
        layoutParams.width = DensityUtil.getScreenWidth(this)
        // The height keeps a 375:557 width-to-height ratio using integer division; for example, a
        // width of 1080 gives 1080*557/375 = 1604.
        layoutParams.height = layoutParams.width * 557 / 375
        binding.ivDefaultSplash.layoutParams = layoutParams

        //请求开屏图
        ConfigManager.getInstance().fetchSplash(this, object : SplashCallback {
            // On failure the default image is left as it is.
            override fun onSplashFail() {
            }

            override fun onSplashSuccess(splashEntity: QjSplashEntity) {
                Logger2.logger.warn(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + splashEntity
                )
                // Without a URL the default image stays in place.
                if (TextUtils.isEmpty(splashEntity.imageUrl)) {
                    return
                }

                // The remote image cross-fades over a placeholder and is cached on disk; any
                // exception thrown while setting up the load is printed and ignored, leaving the
                // default image.
                try {
                    Glide
                        .with(this@QjFlashHotActivity)
                        .load(splashEntity.imageUrl)
                        .listener(SplashImageListener(this@QjFlashHotActivity))
                        .transition(ImageTransition().crossFade())
                        .apply(ImageOptions()
                            .placeholder(R.mipmap.qj_splash_default_bg))
                        .diskCacheStrategy(CacheStrategies.ALL)
                        .into(binding.ivDefaultSplash)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })

    }
}
