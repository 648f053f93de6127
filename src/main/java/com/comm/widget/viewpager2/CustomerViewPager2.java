package com.comm.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The widget library's name for the app's own ViewPager2 (CommonViewPager2 and the 45-day card build on it): the one
 * in com.pridenor.weather.widget.viewpager2 does the work, with its nested OnPageChangeCallback and PageTransformer.
 */
public class CustomerViewPager2 extends com.pridenor.weather.widget.viewpager2.CustomerViewPager2 {
    public CustomerViewPager2(@NonNull Context context) {
        super(context);
    }

    public CustomerViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The page callback under this class's name (Kotlin callers name it through the subclass). */
    public abstract static class OnPageChangeCallback
            extends com.pridenor.weather.widget.viewpager2.CustomerViewPager2.OnPageChangeCallback {
    }
}
