/*
 * Drives one FrameLayout from ad callbacks. On success it swaps in the ad's view and shows the
 * container; on error or close it empties and hides it.
 */
package com.module.fishing.mvp.ui.activity

import android.view.View
import android.widget.FrameLayout
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.listener.OsAdListener

/** The fishing page's title-bar ad: shown in its container when filled, the container hidden otherwise. */
class QjAnglingSiteTitleAdCallback(private val container: FrameLayout) : OsAdListener {

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        // A null model or a model without a view returns here, leaving the container's children
        // and visibility unchanged.
        val adView = model?.adView ?: return
        container.removeAllViews()
        (adView.parent as? android.view.ViewGroup)?.removeView(adView)
        // The view was first detached from any earlier parent, because adding a view that still
        // has a parent throws IllegalStateException.
        container.addView(adView)
        container.visibility = View.VISIBLE
    }

    override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
        container.removeAllViews()
        container.visibility = View.GONE
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        container.removeAllViews()
        container.visibility = View.GONE
    }
}
