package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/**
 * Plays a Lottie animation (from the app's assets) on one LottieAnimationView: the voice button's and the
 * weather icon's animations. An empty asset name plays nothing.
 */
public class VoiceLottieHelper {
    private final LottieAnimationView view;

    public VoiceLottieHelper(LottieAnimationView view) {
        this.view = view;
    }

    public void setImageFolder(String folder) {
        if (view != null) {
            view.setImageAssetsFolder(folder);
        }
    }

    /** the view's visibility while an animation plays, and once stopped (View.VISIBLE / GONE...; -1: left as is) */
    private int playingVisibility = -1;
    private int stoppedVisibility = -1;

    public void setPlayingVisibility(int visibility) {
        playingVisibility = visibility;
    }

    public void setStoppedVisibility(int visibility) {
        stoppedVisibility = visibility;
    }

    public void setVisibility(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** Plays the asset animation jsonName (looping if asked), telling listener its progress. */
    public void startAnimation(Context context, Animator.AnimatorListener listener, String jsonName, boolean loop) {
        if (view == null || TextUtils.isEmpty(jsonName)) {
            return;
        }
        try {
            view.setAnimation(jsonName);
            view.setRepeatCount(loop ? LottieDrawable.INFINITE : 0);
            if (listener != null) {
                view.removeAllAnimatorListeners();
                view.addAnimatorListener(listener);
            }
            if (playingVisibility >= 0) {
                view.setVisibility(playingVisibility);
            }
            view.playAnimation();
        } catch (RuntimeException e) {
            Logger2.e("VoiceLottieHelper", "animation " + jsonName + ": " + e);
        }
    }

    public void stopAnimation() {
        if (view != null) {
            view.cancelAnimation();
            if (stoppedVisibility >= 0) {
                view.setVisibility(stoppedVisibility);
            }
        }
    }
}
