package unnamed

import com.comm.ads.lib.bean.OsAdCommModel

/**
 * An ad request listener that hears the request by its ad info: [onAdInfoLoaded] when the position's ad is
 * ready to show, [onAdConfigAdLoadSuccess] / [onAdConfigAdLoadFailed] for the load's outcome, [onAdClose] when the
 * user closes it. Every event is optional; the ad library's events are passed on as these.
 */
open class SimpleAdInfoConfigListener : AdListener2 {

    open fun onAdInfoLoaded(adInfo: AdInfo?) {
    }

    open fun onAdConfigAdLoadSuccess(adInfo: AdInfo?, ad: Any?, isCache: Boolean) {
    }

    open fun onAdConfigAdLoadFailed(adInfo: AdInfo?, errorInfo: ErrorInfo?) {
    }

    open fun onAdClose(adInfo: AdInfo?) {
    }

    open fun onAdClicked(adInfo: AdInfo?) {
    }

    open fun onAdExposed(adInfo: AdInfo?) {
    }

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        val info = AdInfo.of(model)
        onAdInfoLoaded(info)
        onAdConfigAdLoadSuccess(info, model?.adView, false)
    }

    override fun onAdError(model: OsAdCommModel<*>?, code: Int, message: String?) {
        onAdConfigAdLoadFailed(AdInfo.of(model), ErrorInfo(code, message))
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        onAdClose(AdInfo.of(model))
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        onAdClicked(AdInfo.of(model))
    }

    override fun onAdExposed(model: OsAdCommModel<*>?) {
        onAdExposed(AdInfo.of(model))
    }
}
