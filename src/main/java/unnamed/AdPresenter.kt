/*
 * Requests ads for one ad position through AdManager and shows each returned ad view in an
 * AdDialog over the given activity. showOrLoadAd shows a cached ad if one exists, and otherwise
 * requests one and shows it on success. preloadAd requests one into adCache instead, but only when
 * AdConfig2.isOptApEnabled() is true. The adShown flag, the dialog and adCache are shared by these
 * paths and by the listener callbacks, which report back to callback through onAdStateChanged and
 * onAdShow.
 */
package unnamed

import android.app.Activity

import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams

import java.util.concurrent.ConcurrentHashMap

class AdPresenter(private val activity: Activity, private val adPosition: String, private val callback: AdCallback?) {

    /**
     * Set by showAdDialog and reset only by onAdNext; while it is true, a non-preload success does
     * not open a second dialog.
     */
    private var adShown = false
    private var dialog: AdDialog? = null
    /**
     * Computed once; every cache read and write uses this key, so adCache holds at most one ad.
     */
    private val cacheKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val adCache = ConcurrentHashMap<String, OsAdCommModel<*>?>()

    private fun cacheAd(ad: OsAdCommModel<*>?) {
        adCache[cacheKey] = ad
    }

    fun dismissDialog() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    fun preloadAd() {
        if (AdConfig2.isOptApEnabled()) {
            loadAd(true)
        }
    }

    /**
     * Sets adShown even when the activity is destroyed and nothing is shown. With hasPreLoad the
     * view comes from the cache and the entry is removed, so a cached ad is shown only once;
     * otherwise the view comes from adCommModel.
     */
    private fun showAdDialog(hasPreLoad: Boolean, adCommModel: OsAdCommModel<*>?) {
        adShown = true
        activity.let {
            if (!it.isDestroyed) {
                // 先关闭已显示的弹窗
                try {
                    if (getDialog() != null && getDialog()?.isShowing == true) {
                        getDialog()?.dismiss()
                    }
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                }

                if (hasPreLoad) {
                    setDialog(AdDialog(it, adCache[cacheKey]?.getAdView()))
                    adCache.remove(cacheKey)
                } else {
                    setDialog(AdDialog(it, adCommModel?.getAdView()))
                }

                getDialog()?.show()
            }
        }
    }

    /**
     * isPreload is captured by the listener so that onAdNext can switch later successes from
     * caching to showing.
     */
    fun loadAd(pre: Boolean) {
        var isPreload = pre
        val adRequestParams = OsAdRequestParams()
        adRequestParams.setActivity(activity).setAdPosition(adPosition)
        AdManager.getInstance().requestAd(adRequestParams, object : AdListener {
            override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
                Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
                )

                // The elvis branch runs only when the model or its view is null, because the let
                // block otherwise yields Unit. A preload success is cached, and a normal success
                // is shown unless adShown is already true.
                adCommModel?.getAdView()?.let {
                    if (isPreload) {
                        cacheAd(adCommModel)
                    } else {
                        if (!adShown) {
                            showAdDialog(false, adCommModel)
                        }
                    }
                } ?: callback?.onAdStateChanged(true)
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )

                // Preload errors are silent; only a visible load closes the dialog and reports
                // true.
                if (!isPreload) {
                    dismissDialog()
                    callback?.onAdStateChanged(true)
                }
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                callback?.onAdStateChanged(true);
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )

                callback?.onAdStateChanged(false);
                callback?.onAdShow()
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )

                callback?.onAdStateChanged(true);
            }

            // Resets the state so that later successes on this listener are shown rather than
            // cached, and drops any cached ad.
            override fun onAdNext(adCommModel: OsAdCommModel<*>?) {
                super.onAdNext(adCommModel)
                isPreload = false
                adShown = false
                adCache.clear()
            }
        })
    }

    private fun setDialog(dialog: AdDialog?) {
        this.dialog = dialog
    }

    fun getDialog(): AdDialog? {
        return dialog
    }

    /**
     * A non-null entry here was stored by a preload success and has not yet been taken by
     * showAdDialog.
     */
    fun showOrLoadAd() {
        if (adCache[cacheKey] == null) {
            loadAd(false)
        } else {
            showAdDialog(true, null)
        }
    }
}
