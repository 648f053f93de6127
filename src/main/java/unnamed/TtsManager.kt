/*
 * Keeps one process-wide TextToSpeech engine in companion state. init creates it once, and the
 * engine later reports its status to onInitStatus. That method sets the Chinese locale and records
 * whether speech works, both in ttsReady and in VoiceWordStore. shutdown stops and releases the
 * engine and clears the reference, so a later init builds a fresh one.
 */
package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

class TtsManager {
    companion object {

        private var tts: TextToSpeech? = null
        private var ttsReady = false

        /** TTS 初始化（只初始化一次） */
        fun init(context: Context) {
            // Repeat calls do nothing while an engine is held, even one whose setup failed.
            if (tts != null) return
            tts = TextToSpeech(context) { status ->
                onInitStatus(status)
            }
        }

        private fun onInitStatus(status: Int) {
            if (status == TextToSpeech.SUCCESS) {
                val result = tts!!.setLanguage(Locale.CHINESE)

                // Only missing data or an unsupported language count as failure. Any other
                // setLanguage result marks the engine ready.
                if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED
                ) {
                    ttsReady = false
                    LogUtil.logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    VoiceWordStore.setFlag(false)
                } else {
                    ttsReady = true
                    LogUtil.logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    VoiceWordStore.setFlag(true)

                    // 1.0f is the engine's normal pitch and speaking rate.
                    tts?.setPitch(1.0f)
                    tts?.setSpeechRate(1.0f)
                }
            } else {
                // A non-success init status leaves the engine held but marked unusable.
                ttsReady = false
                LogUtil.logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                VoiceWordStore.setFlag(false)
            }
        }

        /** 释放 TTS */
        fun shutdown() {
            LogUtil.logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            tts?.stop()
            tts?.shutdown()
            // ttsReady is not reset here and keeps its last value until the next init reports.
            tts = null
        }

    }
}
