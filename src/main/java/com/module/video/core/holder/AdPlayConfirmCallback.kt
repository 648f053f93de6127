/*
 * Reports an ad-confirmed video click with the bean's title, or null when there is no bean, then
 * has the holder select and play that bean through updateItemVideo.
 */
package com.module.video.core.holder

import com.component.statistic.helper.QjStatisticHelper
import com.service.video.bean.QjVideoBean

import unnamed.AdCallback6
import unnamed.StringDecoder

internal class AdPlayConfirmCallback(private val bean: QjVideoBean?, private val holder: QjVideoWeatherItemHolder) : AdCallback6 {
    override fun onConfirm() {
        QjStatisticHelper.videoPlayClick(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), if (bean == null) null else bean.title
        )
        holder.updateItemVideo(bean)
    }
}
