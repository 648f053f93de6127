/*
 * Requests and abandons audio focus for media playback through the AndroidX AudioManagerCompat
 * helpers. requestTheAudioFocus builds one AudioFocusRequestCompat on first use, asking for full
 * gain with media usage and music content type, keeps it in audioFocusRequest and submits it;
 * later calls submit the same request again. releaseTheAudioFocus abandons that stored request and
 * does nothing if no request was ever made. A shared instance comes from the companion get(),
 * which creates it on first access.
 */
package com.component.videoplayer

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import unnamed.StringDecoder

/**音频焦点管理工具类**/
open class QjAudioFocusRequestUtil {
    /**监听类变量**/
    private var mAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener {
        when (it) {
            AudioManager.AUDIOFOCUS_GAIN -> {
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
            }
        }
    }

    /**焦点属性**/
    private var mAudioAttributes: AudioAttributes? = null

    /**焦点管理器**/
    private var mAudioManager: AudioManager? = null

    /**焦点请求**/
    private var audioFocusRequest: AudioFocusRequestCompat? = null

    /**释放焦点**/
    fun releaseTheAudioFocus(context: Context) {
        // Abandoning uses the same request object that was submitted, which is why the request is
        // kept in a field.
        audioFocusRequest?.let { request ->
            (context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as AudioManager).apply {
                AudioManagerCompat.abandonAudioFocusRequest(this, request)
            }
        }
    }

    /**获取焦点**/
    fun requestTheAudioFocus(context: Context) {
        // The request is built only once; an existing request is never rebuilt, so later calls
        // reuse its attributes and listener.
        if (audioFocusRequest == null) {
            audioFocusRequest = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
                .setAudioAttributes(
                    AudioAttributesCompat.Builder()
                        .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                        .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
                        .build()
                )
                .setOnAudioFocusChangeListener { focusChange ->
                    when (focusChange) {
                        AudioManager.AUDIOFOCUS_GAIN -> {
                        }
                        AudioManager.AUDIOFOCUS_LOSS -> {
                        }
                        AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        }
                        AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                        }
                    }
                }.build()

        }
        (context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as AudioManager).apply {
            // The non-null assertion holds because the block above assigns the field whenever it
            // was null.
            AudioManagerCompat.requestAudioFocus(this, audioFocusRequest!!)
        }
    }

    companion object {
        /**单例对象**/
        private var instance: QjAudioFocusRequestUtil? = null
            get() {
                // The object is created on the first read, and every later read returns that same
                // object.
                if (field == null) {
                    field = QjAudioFocusRequestUtil()
                }
                return field
            }

        @Synchronized
        fun get(): QjAudioFocusRequestUtil {
            return instance!!
        }
    }
}
