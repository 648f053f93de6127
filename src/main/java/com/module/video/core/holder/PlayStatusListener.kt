/*
 * Forwards player callbacks for one holder's video view to the holder's ActiveItemListener,
 * tagging each with the holder's layout position. Status 5 is handled apart from every other
 * status. It reports a click statistic, leaves fullscreen when the holder has no real next video,
 * and calls onPlayComplete. Every other status goes through onPlayStatus.
 */
package com.module.video.core.holder

import android.util.Log

import com.component.statistic.helper.QjStatisticHelper
import com.component.videoplayer.QjPlayListener
import com.component.videoplayer.QjQSVideoView
import com.service.video.bean.QjVideoBean

import unnamed.StringDecoder

internal class PlayStatusListener(
    private val view: QjQSVideoView,
    private val holder: QjVideoWeatherItemHolder,
    private val bean: QjVideoBean?
) : QjPlayListener {

    override fun onEvent(what: Int, vararg extra: Int?) {
        // Only event code 10 is used; it marks this holder as the active item, and every other
        // event is ignored.
        if (what == 10) {
            if (holder.mCallback != null) {
                holder.mCallback!!.onClickActiveItem(holder.getLayoutPosition())
            }
        }
    }

    override fun onMode(mode: Int) {

    }

    override fun onStatus(status: Int) {
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status)
        // Status 5 picks the statistic by player mode: mode 101 reports a full-page click and any
        // other mode a play click.
        if (status == 5) {
            if (view.getCurrentMode() == 101) {
                QjStatisticHelper.fullPageClick(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            } else {
                QjStatisticHelper.videoPlayClick(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            // hasNext() returns null when the cursor is at the last entry or the next entry is an
            // await placeholder, so fullscreen is left only when no real video follows.
            if (holder.hasNext() == null) {
                holder.mBinding?.videoCommonItemVideoview?.quitWindowFullscreen()
            }
            holder.mCallback?.onPlayComplete(holder.getLayoutPosition())
        } else {
            if (holder.mCallback != null) {
                holder.mCallback!!.onPlayStatus(holder.getLayoutPosition(), status, bean)
            }
        }
    }
}
