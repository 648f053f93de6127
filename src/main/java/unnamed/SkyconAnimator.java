package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jalriria.weatheranim.bindings.SkyconBinding;
import com.zalrilor.weatheranim.service.WeatherAnimCallbackService;

/**
 * The animated sky-condition icon of the weather pages (home real-time card, voice pages): a frame holding the
 * weather-anim module's skycon view (SkyconBinding). setSkycon shows the icon of a sky code by day or night,
 * drawn by the app's weather-anim callback service (/weatheranimcallback/callback); the size is in dp;
 * repeating / auto play set whether its animation loops and starts at once.
 */
public class SkyconAnimator {
    private final FrameLayout mRoot;
    private final SkyconBinding mBinding;
    private boolean mRepeating;
    private boolean mAutoPlay;
    private String mSkycon;
    private boolean mNight;

    public SkyconAnimator(Activity activity) {
        mRoot = new FrameLayout(activity);
        mBinding = SkyconBinding.inflate(LayoutInflater.from(activity), mRoot);
    }

    /** The icon's view, to add to a page. */
    public View getView() {
        return mRoot;
    }

    public void setRepeating(boolean repeating) {
        mRepeating = repeating;
        mBinding.skyconLottie.setRepeatCount(repeating ? -1 : 0);
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    /** The voice page's name for {@link #setAutoPlay}. */
    public void setAnimating(boolean animating) {
        setAutoPlay(animating);
    }

    /** The icon's width and height, in dp. */
    public void setSize(float sizeDp) {
        int px = DensityUtil.dp2px(mRoot.getContext(), sizeDp);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(px, px);
        mBinding.skyconLottie.setLayoutParams(params);
    }

    /** The voice page's name for {@link #setSize}. */
    public void setIconSize(float sizeDp) {
        setSize(sizeDp);
    }

    /** Shows the icon of a sky condition code, by day or night. */
    public void setSkycon(String skycon, boolean isNight) {
        mSkycon = skycon;
        mNight = isNight;
        Drawable drawable = null;
        WeatherAnimCallbackService service = ServiceLocator.getInstance().getService(WeatherAnimCallbackService.class);
        if (service != null && skycon != null) {
            try {
                drawable = service.loadSkyconDrawableByCode(mRoot.getContext(), skycon, isNight);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mBinding.skyconLottie.setImageDrawable(drawable);
        mBinding.skyconLottie.setContentDescription(skycon);
    }

    /** The voice tab's name of {@link #setSkycon}. */
    public void setData(String skycon, boolean isNight) {
        setSkycon(skycon, isNight);
    }

    public String getSkycon() {
        return mSkycon;
    }

    public boolean isNight() {
        return mNight;
    }
}
