/*
 * Ad callback for one video: onCallback logs a farming play click with the title and subtitle,
 * then switches the holder to that video through updateItemVideo.
 */
package com.module.video.core.holder

import com.component.statistic.helper.QjStatisticHelper
import com.service.video.bean.QjVideoBean
import unnamed.AdCallback6
import unnamed.StringDecoder

class QjVideoHolderFarmingClick(val bean: QjVideoBean?, val holder: QjVideoAgricultureItemHolder) : AdCallback6{

    override fun onCallback() {
        QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(),byteArrayOf()),bean?.title.toString() +bean?.subTitle)
        holder.updateItemVideo(bean)
    }
}
