package com.module.video.fragment

import com.module.video.core.holder.QjVideoBaseItemHolder
import unnamed.AdCallback6

/** After the ad before the next video: the holder plays its next video. */
internal class AdNextCallback(private val holder: QjVideoBaseItemHolder<*>) : AdCallback6 {
    override fun onAdComplete() {
        holder.onNextVideo()
    }
}
