/*
 * Speaks a list of strings through Android TextToSpeech one item at a time and reports progress to
 * a PlaybackCallback. initTts creates the engine, and its init callback sets the Chinese locale
 * and installs an utterance listener. play copies the list into queue, resets index and speaks the
 * first item, and each onDone advances index and speaks the next item until the list ends.
 * Notifications are posted to the callback after 20 ms through DelayedExecutor and carry the
 * current playType.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale

class TtsPlayer(val context: Context) {

    private val logTag = StringDecoder.decode(
        "47495253515B4C52", "3878419D071316BE"
    )

    /**
     * resetPlayback restores this value of 82, and play overwrites it with the caller's type.
     */
    var playType = 82
        private set
    private var needsLayoutFix = false
    private val queue: MutableList<String> = ArrayList()
    private var speechParams: Bundle? = null
    private var tts: TextToSpeech? = null
    var callback: PlaybackCallback? = null
    /**
     * Position in queue of the item being spoken; notifyStart reports it and onDone advances it.
     */
    var index = 0
    /**
     * Set by onTtsInit, and true only when the engine started and the language was accepted.
     */
    var ready = false

    private fun onTtsInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // LANG_MISSING_DATA and LANG_NOT_SUPPORTED leave the player not ready, while any other
            // result, such as a match on language only, counts as usable.
            when (tts!!.setLanguage(Locale.CHINESE)) {
                TextToSpeech.LANG_MISSING_DATA, TextToSpeech.LANG_NOT_SUPPORTED -> {
                    LogUtil.d(logTag, StringDecoder.decode(
                        "A4991984EBC75EF0", "7382A90AB01C8D39"
                    ))
                    ready = false
                }
                else -> {
                    LogUtil.d(logTag, StringDecoder.decode(
                        "4FD0E4DE05CB953D", "F475D7D5185D7077"
                    ))
                    ready = true
                    tts?.setPitch(1.0f)
                    tts?.setSpeechRate(1.0f)
                    // The listener is installed only on this successful branch, so without it no
                    // progress callbacks are delivered.
                    tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                        override fun onStart(utteranceId: String?) {
                            LogUtil.d(logTag, StringDecoder.decode(
                                "0007EE736076E6", "5B6EFE78D7DF1CA8"
                            ) + utteranceId)
                            DelayedExecutor.postDelayed({ notifyStart(this@TtsPlayer) }, 20L)
                        }

                        override fun onDone(utteranceId: String?) {
                            LogUtil.d(logTag, StringDecoder.decode(
                                "26964CB17D003F", "2041ADA5541FA14F"
                            ) + utteranceId)
                            // Each finished utterance moves on to the next item. With three items,
                            // the third onDone makes index 3, which equals queue.size, so
                            // completion is reported instead.
                            index++
                            if (index < queue.size) {
                                speak(queue[index])
                            } else {
                                DelayedExecutor.postDelayed(
                                    { notifyComplete(this@TtsPlayer) }, 20L
                                )
                            }
                        }

                        override fun onError(utteranceId: String?) {
                            LogUtil.d(logTag, StringDecoder.decode(
                                "63AF1CE1B77D", "31CB7C9DD419"
                            ) + utteranceId)
                            // An error is reported, but index does not advance and the remaining
                            // items are not spoken.
                            DelayedExecutor.postDelayed({ notifyError(this@TtsPlayer) }, 20L)
                        }
                    })
                }
            }
        } else {
            LogUtil.d(logTag, StringDecoder.decode(
                "3DE5CD8F6850", "0A83A2E90533"
            ))
            ready = false
        }
    }

    private fun notifyStart(player: TtsPlayer) {
        player.callback?.onStart(player.index, player.playType)
    }

    private fun notifyError(player: TtsPlayer) {
        player.callback?.onError(player.playType)
    }

    private fun notifyComplete(player: TtsPlayer) {
        player.callback?.onComplete(player.playType)
    }

    fun initTts() {
        // Repeated calls reuse the existing engine, and after shutdownTts sets tts to null a later
        // call builds a new one.
        if (tts != null) return
        tts = TextToSpeech(context) { status: Int -> onTtsInit(status) }
    }

    fun shutdownTts() {
        LogUtil.d(logTag, StringDecoder.decode(
            "18AED1E16C45DB134411E87B", "7BB4762DD64361CA"
        ))
        tts?.stop()
        tts?.shutdown()
        tts = null
    }

    fun updateLayoutMetrics() {
        needsLayoutFix = false
        val screenWidth = ScreenUtils2.getScreenWidth(context)
        val screenHeight = ScreenUtils2.getScreenHeight(context)
        val factor = screenHeight.toFloat()
        val marginValue = (factor * 0.5f).toInt()
        LogUtil.i(
            logTag, StringDecoder.decode(
                "5FCA4421D3E35A85890E", "0F2491A56D0EFB647786"
            ) + screenWidth + StringDecoder.decode(
                "DBC9610B", "80AB941460"
            ) + screenHeight + StringDecoder.decode(
                "8C20211C", "40D3480889"
            ) + marginValue
        )
        // A screen narrower than 30% of its height gets a content offset of half the height. For
        // example, 1080x4000 gives 1080 < 1200, so an offset of 2000 is applied.
        if (screenWidth.toFloat() < factor * 0.3f) {
            needsLayoutFix = true
            ScreenUtils2.setContentOffset(context, marginValue)
        }
    }

    fun play(type: Int, items: List<String>?) {
        if (items == null || items.isEmpty()) return
        index = 0
        playType = type
        queue.clear()
        queue.addAll(items)
        updateLayoutMetrics()
        // queue holds its own copy of the list, so later changes to items do not alter playback.
        speak(items[0])
    }

    fun speak(text: String) {
        tts?.setPitch(1.0f)
        tts?.setSpeechRate(1.0f)
        // The parameter bundle is built on the first speak and reused for every later utterance.
        if (speechParams == null) {
            speechParams = Bundle().apply {
                putInt(
                    StringDecoder.decode("", ""), AudioManager.STREAM_MUSIC
                )
            }
            speechParams?.putFloat(
                StringDecoder.decode("", ""), 1.0f
            )
        }
        // QUEUE_FLUSH discards anything still queued in the engine, and the utterance id, taken
        // from the current time in milliseconds, appears only in the listener's log lines.
        tts?.speak(
            text,
            TextToSpeech.QUEUE_FLUSH,
            speechParams,
            "" + System.currentTimeMillis()
        )
    }

    fun resetPlayback() {
        LogUtil.d(logTag, StringDecoder.decode(
            "3A31EC1E6AB846EDD958", "6A86B8E18D2FB1EBAAEC"
        ))
        // Stops speech and restores the default playType, but leaves queue and index untouched.
        tts?.stop()
        playType = 82
    }
}
