/*
 * Starts view animations and Lottie playback. A view animation is loaded from a resource, given
 * its duration, interpolator and fill mode, and started in one call; the nullable startAnimation
 * wrapper uses it with all defaults. playLoopingLottie starts endless Lottie playback and
 * registers an update listener that calls clampLottieFrameRange on every frame. Once playback
 * passes resumeFrame, the playable range narrows to resumeFrame through the composition's end
 * frame, so later loops restart from resumeFrame.
 */
@file:JvmName("AnimationHelper")

package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.annotation.AnimRes
import com.airbnb.lottie.LottieAnimationView
import com.changan.sky.R

fun View.loadAndStartAnimation(@AnimRes id: Int = R.anim.os_dialog_enter_scale_anim, duration: Long = 500L, interpolator: Interpolator = AccelerateDecelerateInterpolator(), fillAfter: Boolean = true): Animation {
    val load = AnimationUtils.loadAnimation(context, id)
    // These settings replace the duration, interpolator and fill mode from the animation resource.
    // With fillAfter true, the view keeps its final transform.
    load.duration = duration
    load.interpolator = interpolator
    load.fillAfter = fillAfter
    startAnimation(load)
    return load
}

fun LottieAnimationView.playLoopingLottie(resumeFrame: Int, imageAssetsFolder: String, fileName: String) {
    repeatCount = -1 // LottieDrawable.INFINITE
    this.imageAssetsFolder = imageAssetsFolder
    setAnimation(fileName)
    playAnimation()
    // The listener is added after playback starts and is never removed, so each call adds one more
    // listener.
    addAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
        clampLottieFrameRange(this, resumeFrame, animation)
    })
}

fun clampLottieFrameRange(lottieAnimationView: LottieAnimationView, skipFrame: Int, valueAnimator: ValueAnimator) {
    // Any failure is printed and swallowed, so the listener never throws into the animator.
    try {
        val animatedValue = valueAnimator.animatedValue
        val progress = if (animatedValue is Float) {
            animatedValue
        } else {
            // A non-Float animated value is treated as progress 0.
            0.0f
        }
        val lottieComposition = lottieAnimationView.composition
        if (lottieComposition != null) {
            // For a composition spanning frames 0 to 120, progress 0.5 gives frame 60. With
            // skipFrame 30, 60 > 30, so the range becomes 30 to 120.
            val frame = lottieComposition.getFrameForProgress(progress)
            val max = lottieComposition.endFrame
            // Once playback passes the given frame, keep looping from that frame onwards
            if (frame > skipFrame) {
                // This runs on every later update too, setting the same range again.
                lottieAnimationView.setMinAndMaxFrame(skipFrame, max.toInt())
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** Plays the default enter animation on a view (Java callers: the alert tabs' background layer). */
fun startAnimation(view: View?): Animation? = view?.loadAndStartAnimation()
