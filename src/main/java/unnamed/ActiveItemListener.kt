package unnamed

import android.view.View

import com.service.video.bean.QjVideoBean

/**
 * What a video list item (weather, farming or news item) reports to its screen (QjVideoActivity, QjVideoFragment):
 * taps on the item and its player controls, seek changes, full-screen changes, play status and end, and the
 * news block's scrolling. The full-screen seek and the news scrolling have nothing to do by default.
 */
interface ActiveItemListener {
    fun onClickActiveItem(position: Int)

    fun onClickTabForMore()

    fun onPlayComplete(position: Int)

    fun onPlayStatus(position: Int, status: Int, bean: QjVideoBean?)

    fun onDefinitionClick(v: View?)

    fun onVoiceSeek(curProcess: Int)

    fun onEnterFullClick(v: View?)

    fun onFrameClick(v: View?)

    fun onVideoSeekChanged(progress: Int)

    fun onEnterFull()

    fun onQuitFull()

    fun onQuitFullClick(v: View?)

    fun onPlayOrPauseClick(v: View?)

    fun onFullFrameClick(v: View?)

    fun onFullPlayOrPauseClick(v: View?)

    fun onFullVideoSeekChanged(progress: Int) {
    }

    fun onFullBackClick(v: View?)

    fun onFullBackPressed()

    fun onOrderClick(view: View?, tips: View?)

    fun onFeedback()

    fun onScrollStateChanged(newState: Int) {
    }
}
