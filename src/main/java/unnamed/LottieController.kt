/*
 * Loads a Lottie composition from assets into one view and plays it from frame 0. It either loops
 * forever or repeats repeatCount times, and after the first pass it limits playback to the frames
 * from minFrame to the end. The setters only store values. loadAnimation reads them when the
 * composition finishes loading, so they must be set before then. Construction checks the animator
 * duration scale through LottieHelper and applies its workaround when that scale is zero.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class LottieController(lottieView: LottieAnimationView?) {
    var minFrame = 0f
    var lottieView: LottieAnimationView? = null
    var repeatInfinitely = false
    /**
     * Read only when repeatInfinitely is false. The default of 0 plays the animation once.
     */
    var repeatCount = 0

    init {
        this.lottieView = lottieView
        // The view must be non-null here, because applyAnimatorScale asserts on it.
        applyAnimatorScale(lottieView)
    }

    fun applyAnimatorScale(lottieView: LottieAnimationView?) {
        if (LottieHelper.getAnimatorDurationScale(lottieView!!.context) == 0.0f) {
            LottieHelper.applyLottieWorkaround(lottieView)
        }
    }

    fun setAssetsFolder(file: String?) {
        lottieView?.imageAssetsFolder = file
    }

    fun setRepeat(isRepeat: Boolean) {
        repeatInfinitely = isRepeat
    }

    fun setStartFrame(startFrame: Float) {
        minFrame = startFrame
    }

    fun loadAnimation(context: Context?, assetName: String?) {
        if (lottieView == null) {
            return
        }
        // Each call adds another update listener to the same view.
        lottieView!!.addAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener { valueAnimator ->
            if (lottieView == null) {
                return@AnimatorUpdateListener
            }
            try {
                var f = 0f
                if (valueAnimator.animatedValue is Float) {
                    f = valueAnimator.animatedValue as Float
                }
                // This throws while no composition is set yet. The catch below absorbs it.
                val composition = lottieView?.composition!!
                // Despite its name, this holds the frame at the current progress, not a duration.
                val duration = composition.getFrameForProgress(f)
                val endFrame = composition.endFrame
                val startFrame = minFrame
                // Once playback passes the start frame, later loops begin there
                if (duration > startFrame) {
                    lottieView?.setMinAndMaxFrame(startFrame.toInt(), endFrame.toInt())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        try {
            com.airbnb.lottie.LottieCompositionFactory.fromAsset(context, assetName).addListener { lottieComposition ->
                if (lottieComposition != null && lottieView != null) {
                    try {
                        lottieView!!.clearAnimation()
                        lottieView!!.setComposition(lottieComposition)
                        // Progress and minimum frame are reset so the first pass starts at frame
                        // 0, even if an earlier range was narrowed.
                        lottieView!!.progress = 0f
                        lottieView!!.setMinFrame(0)
                        if (repeatInfinitely) {
                            // -1 is Lottie's infinite repeat count.
                            lottieView!!.repeatCount = -1
                        } else {
                            lottieView!!.repeatCount = repeatCount
                        }
                        lottieView!!.playAnimation()
                        lottieView!!.setVisibility(View.VISIBLE)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e2: OutOfMemoryError) {
            e2.printStackTrace()
        }
    }
}
