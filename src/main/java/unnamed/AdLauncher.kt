/*
 * Wraps the ad library behind one shared instance that checks whether ads for fixed positions are
 * ready, loads them and picks one by a fixed order. Readiness and loading go through OsAdManager3,
 * with results wrapped in AdRequestCallback, while showing is handed to ExitDialogHolder or
 * AdTipDialogManager. The videoFull field is shared state that showAdByPriority passes on to the
 * tip dialog.
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdRequestParams

class AdLauncher {

    // 是否是全屏视频
    var videoFull: Boolean = false


    companion object {
        fun getInstance(): AdLauncher{
            return SingletonHolder.instance
        }
    }

    // 单例模式持有者类
    object SingletonHolder {
        /**
         * A Kotlin object is initialized on first access, so getInstance returns this same
         * instance every time.
         */
        val instance = AdLauncher()
    }

    /**
     * 是否有广告资源
     */
    fun hasAnyAd(): Boolean{
        // All three decoded positions are queried, even when the first one is already ready.
        val hasAd1 = OsAdManager3.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val hasAd2 = OsAdManager3.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val hasAd3 = OsAdManager3.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        return hasAd1 || hasAd2 || hasAd3
    }

    /**
     * 是否有某一个广告资源
     */
    fun hasAd(adPosition: String): Boolean {
        return OsAdManager3.getInstance().isAdReady(adPosition)
    }



    /**
     * 显示广告
     */
    fun showAd(activity: Activity, adPostion: String?) {
        ExitDialogHolder.showExitAd(activity, adPostion)
    }

    /** Sets the ad library up for a position; the callback hears onSuccess or onFailed. */
    fun initSdk(context: android.content.Context?, adPosition: String?, callback: AdCallback6?) {
        // Each result is forwarded unchanged, and a null callback simply drops it.
        AdManager.getInstance().initSdk(context, adPosition, object : AdInitCallback {
            override fun onSuccess() {
                callback?.onSuccess()
            }

            override fun onFailed(code: Int, message: String?) {
                callback?.onFailed(code, message)
            }
        })
    }

    fun showInteractionAd(activity: Activity,  adPostion: String?, title: String, content: String?, videoFull: Boolean, callback: AdCallback6?) {
        AdTipDialogManager.showAdTip(activity, adPostion, title, content, videoFull, callback)
    }

    /**
     * 请求广告
     */
    fun requestAd(activity: Activity,  adPostion: String?, callback: AdCallback6?) {
        // The position is set on the request as given, even when it is null.
        OsAdManager3.getInstance().loadAd(
            OsAdRequestParams().setActivity(activity).setAdPosition(adPostion),
            AdRequestCallback(callback)
        )
    }

    fun showAdByPriority(activity: Activity, content: String?, callback: AdCallback6?) {
        val hasAd1 = OsAdManager3.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val hasAd2 = OsAdManager3.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val hasAd3 = OsAdManager3.getInstance().isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Order is second, then third, then first: if the second and third are both ready, only
        // the interaction tip is shown. If none is ready, the method returns without calling the
        // callback.
        if(hasAd2) {
            showInteractionAd(
                activity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                content,
                videoFull,
                callback
            )
            return
        }
        if(hasAd3) {
            // The third and first positions are loaded through requestAd instead of being shown
            // through the tip dialog.
            requestAd(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), callback)
            return
        }
        if(hasAd1) {
            requestAd(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), callback)
            return
        }
    }

}
