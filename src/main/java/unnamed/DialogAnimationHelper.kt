/*
 * Plays two view animations for popups: a one-shot scale-in loaded from a resource and an
 * endlessly repeating scale pulse. Both return at once for a null view. The pulse is cancelled
 * when its view detaches from the window.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import com.changan.sky.R

/** Animations of the ad and pay popups: the popup's scale-in entry and the pay button's breathing pulse. */
class DialogAnimationHelper {

    companion object COMPANION {
        /** Scales the popup's content in (R.anim.os_dialog_enter_scale_anim). */
        @JvmStatic
        fun playDialogEnterAnimation(context: Context?, view: View?) {
            if (view == null) return
            // A null context falls back to the view's own context, so only the view must be
            // non-null.
            val animation = AnimationUtils.loadAnimation(context ?: view.context, R.anim.os_dialog_enter_scale_anim)
            animation.duration = 500L
            animation.interpolator = AccelerateDecelerateInterpolator()
            animation.fillAfter = true
            view.startAnimation(animation)
        }

        /** A pay button that keeps pulsing (1.0 -> 1.1 -> 1.0), until the view leaves the window. */
        @JvmStatic
        fun playButtonScaleAnimation(view: View?, context: Context?) {
            if (view == null) return
            val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 1.1f, 1.0f)
            val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 1.1f, 1.0f)
            // The repeat is set on each animator because the set itself does not repeat; the set
            // supplies the shared 1000 ms cycle and interpolator.
            scaleX.repeatCount = ValueAnimator.INFINITE
            scaleY.repeatCount = ValueAnimator.INFINITE
            val set = AnimatorSet()
            set.duration = 1000L
            set.interpolator = AccelerateDecelerateInterpolator()
            set.playTogether(scaleX, scaleY)
            set.start()
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                // Cancelling here stops the infinite animators once the view is gone, and removing
                // the listener afterwards makes it fire only once.
                override fun onViewDetachedFromWindow(v: View) {
                    set.cancel()
                    v.removeOnAttachStateChangeListener(this)
                }
            })
        }
    }
}
