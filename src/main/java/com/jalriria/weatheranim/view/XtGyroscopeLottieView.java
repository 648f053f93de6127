package com.jalriria.weatheranim.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The weather background's animation layer (WeatherBgBinding's current and next back animations): a Lottie view that
 * plays the sky's animation behind the page.
 */
public class XtGyroscopeLottieView extends LottieAnimationView {
    public XtGyroscopeLottieView(Context context) {
        super(context);
    }

    public XtGyroscopeLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XtGyroscopeLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
