/*
 * Player listener bound to one holder and one bean. Event code 10 reports the holder's position as
 * the active item. Status 5 logs a statistic chosen by the player's mode and reports play
 * completion; every other status is passed to onPlayStatus together with the bean.
 */
package com.module.video.core.holder

import android.util.Log
import com.component.statistic.helper.QjStatisticHelper
import com.component.videoplayer.QjPlayListener
import com.component.videoplayer.QjQSVideoView
import com.service.video.bean.QjVideoBean
import unnamed.StringDecoder

class QjVideoHolderPlayListener(val view: QjQSVideoView, val holder: QjVideoAgricultureItemHolder,val bean: QjVideoBean) : QjPlayListener{

    override fun onEvent(what: Int, vararg para: Int?) {
        // Only event code 10 is handled; other codes and every para value are ignored.
        if(what == 10){
            val mCallback = holder.mCallback
            mCallback?.onClickActiveItem(holder.layoutPosition)
        }
    }

    override fun onStatus(status: Int) {
        // 监听播放暂停
        Log.w(StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()) +status)
        when(status){
            5 -> {
                // Mode 101 logs the full-page statistic; any other mode logs a farming play click.
                if(view.currentMode == 101){
                    QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                }else{
                    QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(),byteArrayOf()),StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                }
                holder.mCallback?.onPlayComplete(holder.layoutPosition)
            }
            else -> {
                holder.mCallback?.onPlayStatus(holder.layoutPosition,status,bean)
            }
        }
    }

    /**
     * Mode changes are ignored.
     */
    override fun onMode(mode: Int) {
    }
}
