package com.module.video.fragment

import com.module.video.core.holder.QjVideoBaseItemHolder
import unnamed.AdCallback6

/** After the ad before the previous video: the holder plays its previous video. */
internal class AdPreviewCallback(private val holder: QjVideoBaseItemHolder<*>) : AdCallback6 {
    override fun onAdComplete() {
        holder.onPreVideo()
    }
}
