package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The red packet's Lottie animation (QjPacketView): a LottieAnimator under the names the packet view calls
 * (setShowVisibility / setHideVisibility / setAssetFolder / startAnimation).
 */
public class LottieLoader extends LottieAnimator {

    public LottieLoader(LottieAnimationView view) {
        super(view);
    }

    public void setShowVisibility(int visibility) {
        setShownVisibility(visibility);
    }

    public void setHideVisibility(int visibility) {
        setHiddenVisibility(visibility);
    }

    public void setAssetFolder(String folder) {
        setImageAssetsFolder(folder);
    }

    public void startAnimation(Context context, Object listener, String assetName, boolean loop) {
        playAnimation(context, listener, assetName, loop);
    }
}
