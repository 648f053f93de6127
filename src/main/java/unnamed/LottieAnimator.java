package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;

/**
 * LottieAnimHelper under the name the surrounding list uses: the view is shown (shownVisibility) while it plays an
 * asset animation and hidden (hiddenVisibility) when there is nothing to play; the image holder is the animation's
 * image-assets folder.
 */
public class LottieAnimator extends LottieAnimHelper {
    private final LottieAnimationView lottieView;
    private int shownVisibility = 0;
    private int hiddenVisibility = 8;

    public LottieAnimator(LottieAnimationView view) {
        super(view);
        this.lottieView = view;
    }

    public void setShownVisibility(int visibility) {
        this.shownVisibility = visibility;
    }

    public void setHiddenVisibility(int visibility) {
        this.hiddenVisibility = visibility;
    }

    public void setImageHolder(String imageHolder) {
        setImageAssetsFolder(imageHolder);
    }

    public void playAnimation(Context context, Object listener, String assetName, boolean loop) {
        if (lottieView == null) {
            return;
        }
        if (TextUtils.isEmpty(assetName)) {
            lottieView.setVisibility(hiddenVisibility);
            return;
        }
        lottieView.setVisibility(shownVisibility);
        play(context, listener, assetName, loop);
    }
}
