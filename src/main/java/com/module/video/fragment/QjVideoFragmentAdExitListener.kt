/*
 * Handles both choices of the ad exit tip view. Each choice first records an exit statistic, then
 * tells the fragment's key-back callback either to go back or to cancel going back.
 */
package com.module.video.fragment

import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.widget.adtipviews.TsAdExitTipView
import com.component.statistic.helper.QjStatisticHelper
import unnamed.StringDecoder

class QjVideoFragmentAdExitListener(@JvmField val keyBackCallback: AppBaseFragment.KeyBackCallback?) : TsAdExitTipView.ExitTipListener {
    override fun onExit() {
        QjStatisticHelper.statisticExit(StringDecoder.decode(byteArrayOf(), byteArrayOf()),  StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // With a null callback, only the statistic call takes effect.
        keyBackCallback?.onBack()
    }

    override fun onKeepOn() {
        QjStatisticHelper.statisticExit(StringDecoder.decode(byteArrayOf(), byteArrayOf()),  StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        keyBackCallback?.onBackCancel()
    }
}
