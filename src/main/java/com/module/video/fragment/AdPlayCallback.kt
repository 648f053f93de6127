package com.module.video.fragment

import com.module.video.core.holder.QjVideoBaseItemHolder
import unnamed.AdCallback6

/** After the ad before a video starts: the holder plays it. */
internal class AdPlayCallback(private val holder: QjVideoBaseItemHolder<*>?) : AdCallback6 {
    override fun onAdComplete() {
        holder?.onPlayVideo()
    }
}
