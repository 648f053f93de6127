/*
 * Shows an ad slot in the search weather list. A full bind, with null or empty payloads, requests
 * an ad through the ad library service. The listener places the ad view on success, hides the slot
 * on error and reports clicks. A bind with payloads makes no request, so the ad already shown is
 * kept.
 */
package com.component.modifycity.holders

import android.view.View
import androidx.fragment.app.FragmentActivity

import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.databinding.QjItemSearchWeatherTopYywBinding
import com.component.statistic.helper.QjStatisticHelper

import unnamed.AdListener2
import unnamed.ServiceLocator
import unnamed.StringDecoder

class QjSearchWeatherTopYywHolder(val mActivity: FragmentActivity?, val binding: QjItemSearchWeatherTopYywBinding) : CommItemHolder<CommItemADBean>(binding.root) {
    /**
     * The lazy delegate looks up the service once, on first use. The result can be null, and then
     * loadAd returns without a request.
     */
    val adLibService: OsAdLibService? by lazy { ServiceLocator.getInstance().getService(OsAdLibService::class.java) }

    override fun bindData(bean: CommItemADBean?, payloads: List<Any?>?) {
        if (bean == null) {
            return
        }

        // Only null or empty payloads reach loadAd. Partial updates never request a new ad.
        if (!payloads.isNullOrEmpty()) {
            try {
                for (i in 0..payloads.size - 1) {
                    // payload updates need no work here
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
           loadAd()
        }
    }

    private fun loadAd() {
        if (adLibService == null) {
            return
        }

        // The position is decoded on each call and passed to the request together with the
        // activity.
        val adPosition = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        adLibService?.requestAd(
                OsAdRequestParams().setActivity(mActivity).setAdPosition(adPosition),
                object : AdListener2 {
                    override fun onAdClicked(adModel: OsAdCommModel<*>) {
                        // The click report takes its own decoded argument, separate from the ad
                        // position.
                        QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }

                    override fun onAdClose(adModel: OsAdCommModel<*>) {
                    }


                    override fun onAdError(adModel: OsAdCommModel<*>?, code: Int, message: String) {
                        // On failure the ad root is hidden directly and also through
                        // settYywViewGone.
                        binding.vAdRoot.visibility = View.GONE
                        settYywViewGone(binding.vAdRoot)
                    }

                    override fun onAdExposed(adModel: OsAdCommModel<*>) {
                    }

                    // If the model or its ad view is null, the container and its visibility are
                    // left unchanged.
                    override fun onAdSuccess(adModel: OsAdCommModel<*>?) {
                        val adObject = adModel?.getAdView()
                        if (adObject != null) {
                            // Clearing before adding keeps at most one ad view in the container,
                            // even if several requests succeed.
                            binding.adContainer.removeAllViews()
                            binding.adContainer.addView(adObject)
                            binding.vAdRoot.visibility = View.VISIBLE
                        }
                    }
                })
    }


}
