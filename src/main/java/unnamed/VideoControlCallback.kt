package unnamed

import android.content.Context
import android.view.View

/**
 * The video tab's shared control bar ([com.module.video.helper.QjVideoControlHelper]) tells its page what the
 * viewer asked for. The page and the bar name some events differently; each name hands on to the other, so a page
 * overrides the one it knows: play/pause ([toggle] -> [onPlayOrPause]), the play-order tips ([onShowTips] ->
 * [onSwitchPlayType] -> [onOrderClick]), the volume ([onVolumeChanged] -> [updateVoiceSeekbar] ->
 * [onUpdateVoiceSeekbar]).
 */
interface VideoControlCallback {
    fun onPrevious() {
    }

    fun onNext() {
    }

    /** Whether the current video plays (null when there is none). */
    fun isPlaying(): Boolean? = false

    fun onPlayOrPause(fromUser: Boolean) {
    }

    /** The bar's play button. */
    fun toggle() {
        onPlayOrPause(true)
    }

    /** Pauses (false) or plays (true) the current video, when it is not so already. */
    fun setPlaying(playing: Boolean) {
        if ((isPlaying() == true) != playing) {
            onPlayOrPause(false)
        }
    }

    /** ToggleHelper's name of [setPlaying] (its default, true, plays). */
    fun setEnabled(enabled: Boolean) {
        setPlaying(enabled)
    }

    fun onShowTips(view: View?, tips: View?) {
        onSwitchPlayType(view, tips)
    }

    fun onSwitchPlayType(view: View?, tips: View?) {
        onOrderClick(view, tips)
    }

    fun onOrderClick(view: View?, tips: View?) {
    }

    fun onVolumeChanged(context: Context) {
        updateVoiceSeekbar(context)
    }

    fun updateVoiceSeekbar(context: Context) {
        onUpdateVoiceSeekbar(context)
    }

    fun onUpdateVoiceSeekbar(context: Context) {
    }
}
