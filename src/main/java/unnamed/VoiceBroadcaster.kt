package unnamed

import com.jalriria.ossservice.data.OsSpeechDayModel

/** Downloads a day's speech for the day broadcast; see [SpeechManager.downloadDaySpeech]. */
object VoiceBroadcaster {
    @JvmStatic
    fun downloadDaySpeech(model: OsSpeechDayModel, listener: VoiceDownloadListener?) {
        SpeechManager.downloadDaySpeech(model, listener)
    }
}
