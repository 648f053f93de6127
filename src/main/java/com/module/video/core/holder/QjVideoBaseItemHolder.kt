/*
 * Defines the contract that video list holders implement, so callers can control playback, the
 * voice seekbar, lifecycle events and previous/next navigation without knowing the concrete row.
 * Only update has a body, and that body does nothing.
 */
package com.module.video.core.holder

import android.view.View

import com.comm.common_res.holder.CommItemHolder
import com.service.video.bean.QjVideoBean

abstract class QjVideoBaseItemHolder<T:Any>(v: View) : CommItemHolder<T>(v) {

    abstract fun isPlaying() : Boolean
    abstract fun onPlayVideo()
    abstract fun playVideo()
    abstract fun onPauseVideo()
    abstract fun onUpdateVideo()
    abstract fun onUpdateVoiceSeekbar()
    abstract fun onResetVideo()
    abstract fun onDestory()
    abstract fun onResume()
    abstract fun onPause()
    /**
     * Despite the "has" prefix, this returns the neighbouring bean or null, not a Boolean.
     */
    abstract fun hasNext(): QjVideoBean?
    abstract fun hasPreview(): QjVideoBean?
    abstract fun onPreVideo(): Boolean
    abstract fun onNextVideo(): Boolean
    abstract fun onResetPreVideo()
    abstract fun onResetNextVideo()
    abstract fun updatePlaytypeUI(isPlaying: Boolean)
    abstract fun onPlayOrPause()

    open fun update(videoPublishDate:String?,videoId:String?,videoAutoPlay:Boolean){

    }
}
