/*
 * Exposes the voice-play detail feature as an ARouter service: callers look it up by the route
 * path, then either launch the detail screen with an area code or store a background-playback flag
 * in SpUtils.
 */
package com.module.voicebroadcast.delegate

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer

import com.alibaba.android.arouter.facade.annotation.Route
import com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayDetailActivity
import com.service.voiceplay.QjVoicePlayDetailService

import java.util.Timer

import unnamed.SpUtils
import unnamed.StringDecoder

@Route(path = "/voiceplaydetail/service")
class QjServiceDelegate : QjVoicePlayDetailService {


    override fun init(context: Context?) {
    }

    override fun startVoiceDetail(context: Context, areaCode: String,speechContent: String) {
        val intent = Intent(context, QjVoicePlayDetailActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), areaCode)
        // The new-task flag lets the start succeed when the caller passes a context that is not an
        // Activity, such as an application context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    override fun setBackgroundPlayback(isBackground: Boolean) {
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        SpUtils.getInstance().putBoolean(key, isBackground)
    }

    val pendingParams = HashMap<String, String>()

    var enabled: Boolean = true
    /**
     * Each lazy holder creates its object only when its value is first read.
     */
    val playerLazy = lazy { MediaPlayer() }
    val listLazy = lazy { ArrayList<String>() }
    val timerLazy = lazy { Timer() }

}
