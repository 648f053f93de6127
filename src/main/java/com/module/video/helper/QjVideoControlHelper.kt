/*
 * Runs the video screen's control bar: it sends button clicks to a VideoControlCallback, shows the
 * current video and play state on the buttons, and keeps a volume slider in step with the volume
 * that ScreenUtils2 reports. The constructor wires clicks and volume at once, so the context and
 * binding are used straight away. Slider drags store a position in a field and turn it into volume
 * only when the touch ends. A registered BroadcastReceiver pushes volume changes back onto the
 * slider and to the callback. Playback commands go to the listener, which may be null, in which
 * case they do nothing.
 */
package com.module.video.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.SeekBar
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.component.statistic.helper.QjStatisticHelper
import com.module.video.databinding.QjActivityVideoLayoutBinding
import com.service.video.QjFeedbackService
import com.service.video.bean.QjVideoBean
import unnamed.DialogListener
import unnamed.ImageLoader3
import unnamed.ScreenUtils2
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.ToastUtils
import unnamed.VideoControlCallback
import unnamed.ClickThrottle

/**
 * One instance is the click listener for every control button, and onClick tells them apart by
 * view id.
 */
class QjVideoControlHelper(private var context: Context?, binding: QjActivityVideoLayoutBinding) :
    View.OnClickListener {

    private var binding: QjActivityVideoLayoutBinding? = binding
    /**
     * Used to scale between volume steps and the slider's percentage scale; it stays 0 if the
     * context was null when initVolume ran.
     */
    private var maxVolume: Int = 0
        private var intentFilter: IntentFilter? = null
    private var volumeReceiver: VolumeReceiver? = null
    private var listener: VideoControlCallback? = null
    /**
     * Holds the last slider position reported by onProgressChanged, and onStopTrackingTouch
     * applies it as volume.
     */
    private var progress: Int = 0

    init {
            bindClickListeners()
    }

    fun setListener(listener: VideoControlCallback?) {
        this.listener = listener
    }

    fun showTips(video: View?, anchorView: View?) {
        listener?.onShowTips(video, anchorView)
    }

    private fun bindClickListeners() {
        // initVolume runs first because it sets maxVolume, which updateVolumeProgress divides by
        // when it fills the slider.
        initVolume()
        binding?.includeCtrlLayout?.let {
            // Clears any click listener on the root view, while the buttons below all report to
            // this object's onClick.
            it.videoActCtlRootview.setOnClickListener(null)
            it.videoActCtlVideoPre?.setOnClickListener(this)
            it.videoActCtlVideoPlay?.setOnClickListener(this)
            it.videoActCtlVideoNext?.setOnClickListener(this)
            it.videoActCtlFeedback?.setOnClickListener(this)
            it.videoActCtlDefinition?.setOnClickListener(this)
            it.videoActCtlPlaytype?.setOnClickListener(this)

            it.videoActCtlVolumeDown?.setOnClickListener(this)
            it.videoActCtlVolumeSeekbar?.setOnClickListener(this)
            it.videoActCtlVolumeUp?.setOnClickListener(this)
        }
    }


    override fun onClick(v: View?) {
        // Tracker is told of every click before dispatch, including clicks on views that no branch
        // matches.
        Tracker.onClick(v)
        binding?.let { b ->
            b.includeCtrlLayout?.let {
                // Each branch compares against a control's id; a control missing from this layout
                // gives null for its branch.
                when (v?.id) {
                    it.videoActCtlVideoPre?.id -> {
                        listener?.onPrevious()
                    }
                    it.videoActCtlVideoPlay?.id -> {
                        listener?.toggle()
                    }
                    it.videoActCtlVideoNext?.id -> {
                        listener?.onNext()
                    }
                    it.videoActCtlFeedback?.id -> {
                        QjStatisticHelper.operationClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        showFeedback()
                    }
                    it.videoActCtlDefinition?.id -> {
                        // Definition only shows a toast and logs the click, and the listener is
                        // not called.
                        ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        QjStatisticHelper.operationClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    it.videoActCtlPlaytype?.id -> {
                        // Playtype asks the listener to show tips with no video and no anchor
                        // view.
                        showTips(null, null)
                    }
                    it.videoActCtlVolumeDown?.id -> {
                        QjStatisticHelper.operationClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        //音量减
                        volumeDown()
                    }
                    // Clicking the slider does nothing here; its volume is applied through the
                    // change listener set up in initVolume.
                    it.videoActCtlVolumeSeekbar?.id -> {
                        //音量移动
                    }
                    it.videoActCtlVolumeUp?.id -> {
                        //音量加
                        QjStatisticHelper.operationClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        volumeUp()
                    }
                }
            }
        }
    }

    fun updateVideoControls(playStatus: Boolean, videoBean: QjVideoBean?) {
        binding?.let { b ->
            b.includeCtrlLayout?.let {
                // This block runs when videoBean is null or its selected flag is anything but
                // false, so a bean with selected false leaves the controls as they were.
                if (videoBean?.selected != false) {
                    // A waiting video gets a disabled play button with a fixed image; otherwise
                    // playStatus drives the selector's selected state.
                    if (videoBean?.isAwait == true) {
                        it.videoActCtlVideoPlay?.isEnabled = false
                        it.videoActCtlVideoPlay?.setImageResource(R.mipmap.qj_video_ctl_play_disable)
                    } else {
                        it.videoActCtlVideoPlay?.isEnabled = true
                        it.videoActCtlVideoPlay?.isSelected = playStatus
                        it.videoActCtlVideoPlay?.setImageResource(R.drawable.qj_btn_video_play_selector)
                    }
                    // A null bean or a null flag keeps these buttons enabled, and only an explicit
                    // false disables them.
                    it.videoActCtlVideoNext?.isEnabled = videoBean?.hasNext != false
                    it.videoActCtlVideoPre?.isEnabled = videoBean?.hasPreview != false
                    // With a null bean the title is set to null.
                    it.videoActCtlVideoTitle?.text = videoBean?.getCtlDesc()
                    ImageLoader3.load(
                        context,
                        it.videoActCtlVideoIcon,
                        videoBean?.videoIcon
                    )
                }
            }
        }
    }


    fun getProgress(): Int {
        return progress
    }

    fun setProgress(progress: Int) {
        this.progress = progress
    }


    fun updatePlayType(playType: Boolean) {
        binding?.let { b ->
            b.includeCtrlLayout?.let {
                if (playType) {
                    it.videoActCtlPlaytypeTips?.isSelected = true
                    it.videoActCtlPlaytypeDesc?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    it.videoActCtlPlaytypeTips?.isSelected = false
                    it.videoActCtlPlaytypeDesc?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }
        }
    }

    fun initVolume() {
        try {
            context?.let {
                maxVolume = ScreenUtils2.getMaxVolume(it)
            }
            updateVolumeProgress(context)

            // The receiver registered here redraws the slider each time its action arrives.
            volumeReceiver = VolumeReceiver()
            intentFilter = IntentFilter()
            intentFilter?.addAction(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            context?.registerReceiver(volumeReceiver, intentFilter)


            binding?.includeCtrlLayout?.videoActCtlVolumeSeekbar?.let { slider ->
                slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    // The position is recorded whatever fromUser is, so changes made by
                    // updateVolumeProgress are recorded too.
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        setProgress(progress)

                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {

                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        Tracker.onStopTrackingTouch(seekBar)
                        QjStatisticHelper.operationClick(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        // Volume is set once per drag, from the last recorded position.
                        seekToProgress(getProgress())
                    }
                })
            }
        } catch (e: Exception) {
            // Any exception is printed and swallowed, and the steps after the failing one are
            // skipped; a failed registration, for example, leaves the slider without its listener.
            e.printStackTrace()
        }
    }

    private fun updateVolumeProgress(context: Context?) {
        context?.let {
            val volume = ScreenUtils2.getVolume(it)
            binding?.includeCtrlLayout?.videoActCtlVolumeSeekbar?.let { slider ->
                slider.progress = volume * 100 / maxVolume
            }
        }
    }


    /**
     * 增大音量
     */
    private fun volumeUp() {
        context?.let {
            val volume = ScreenUtils2.getVolume(it)
            // Adds one step to the volume just read, not to the slider position.
            ScreenUtils2.setVolume(it, volume + 1)
        }
    }

    /**
     * 减小音量
     */
    private fun volumeDown() {
        context?.let {
            val volume = ScreenUtils2.getVolume(it)
            // Takes one step off the volume just read, in the same way as volumeUp.
            ScreenUtils2.setVolume(it, volume - 1)
        }
    }


    /**
     * 按滑块进度设置音量
     */
    fun seekToProgress(curProcess: Int) {
        context?.let {
            // Reverses the slider scaling: progress 20 with maxVolume 15 gives 300 / 100 = 3,
            // while progress 46 gives 690 / 100 = 6 after truncation.
            ScreenUtils2.setVolume(it, curProcess * maxVolume / 100)
        }
    }

    private inner class VolumeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any other action is ignored; on a match the slider is refreshed from the current
            // volume and the listener is told.
            if (intent.action == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                updateVolumeProgress(context)
                listener?.onVolumeChanged(context)
            }
        }
    }

    fun showFeedback() {
        // The playing state is captured before pausing, so onDismiss can tell whether playback
        // should resume.
        val isPlaying = listener?.isPlaying() == true
        if (isPlaying) {
            listener?.setPlaying(false)
        }
        // A throttled click returns here after the pause above, without reaching the feedback
        // service.
        if (ClickThrottle.isFastClick()) {
            return
        }
        context?.let { con ->
            ServiceLocator.get()
                .getService(QjFeedbackService::class.java)?.z(con, object : DialogListener {
                    override fun onDismiss() {
                        // Resumes only if playback was running when feedback opened and has not
                        // already started again.
                        if (isPlaying && listener?.isPlaying() != true) {
                            listener?.setPlaying(true)
                        }
                    }
                })
        }

    }
}
