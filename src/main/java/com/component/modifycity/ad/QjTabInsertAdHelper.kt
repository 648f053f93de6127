/*
 * Shows an interstitial ad inside a HomeInteractionDialog through one shared helper instance.
 * loadAd stores the activity, stops on a null activity or an empty position, and asks
 * QjCityAdEngineService for the ad with a callback. On success the callback dismisses any dialog
 * still showing and opens a new one with the ad view. On error, click or close it dismisses the
 * current dialog. mActivity and mDialog are shared across calls, so a later load replaces the
 * activity that an earlier callback will read.
 */
package com.component.modifycity.ad

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import unnamed.AdListener2
import unnamed.HomeInteractionDialog

class QjTabInsertAdHelper {
    companion object {
        @JvmStatic
        fun getInstance(): QjTabInsertAdHelper {
            return InsterHolder.INSTANCE
        }
    }

    /**
     * 主要是 插屏广告
     */
    private var mDialog: HomeInteractionDialog? = null
    var mActivity: Activity? = null


    /**
     * Dismisses the dialog only while it is showing and swallows any exception from dismiss. This
     * lets the error, click and close callbacks call it even when no dialog exists.
     */
    private fun closeAd() {
        try {
            if (mDialog != null) {
                if (mDialog!!.isShowing) {
                    mDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadAd(adPosition: String?, activity: Activity?) {
        // The activity is stored before the null check, so a null argument also clears the
        // previous activity and makes pending success callbacks return early.
        this.mActivity = activity
        if (activity == null) {
            return
        }
        if (TextUtils.isEmpty(adPosition)) {
            return
        }
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.setActivity(this.mActivity)
            .setAdPosition(adPosition)
        QjCityAdEngineService.getInstance().loadAd(osAdRequestParams, object : AdListener2 {
            override fun onAdError(block: OsAdCommModel<*>?, i: Int, s: String?) {
                closeAd()
            }

            override fun onAdExposed(block: OsAdCommModel<*>?) {
            }

            override fun onAdSuccess(block: OsAdCommModel<*>?) {
                if (mActivity == null) return
                if (block == null) return
                val adView: View? = block.adView
                if (adView == null) return
                // A destroyed activity is skipped so no dialog is shown on it. The previous dialog
                // is closed first so only one stays open.
                if (mActivity != null && !mActivity!!.isDestroyed) {
                    try {
                        if (mDialog != null) {
                            if (mDialog!!.isShowing) {
                                mDialog!!.dismiss()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mDialog = HomeInteractionDialog(mActivity!!, adView)
                    mDialog?.show()
                }
            }

            override fun onAdClicked(block: OsAdCommModel<*>?) {
                closeAd()
            }

            override fun onAdClose(block: OsAdCommModel<*>?) {
                closeAd()
            }
        })
    }

    /**
     * Holder for the instance that getInstance returns. INSTANCE is a var, so it can be
     * reassigned.
     */
    object InsterHolder {
        var INSTANCE: QjTabInsertAdHelper = QjTabInsertAdHelper()
    }
}
