/*
 * Binds the fifteen-day forecast news item layout, a LinearLayout root with no child views
 * exposed. Both inflate overloads end in bind. bind can also wrap a view inflated elsewhere.
 * getRoot gives back the wrapped root unchanged.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.changan.sky.R;

import unnamed.StringDecoder;

/**
 * 15天预报资讯项
 */
public final class QjFifteenItemForecastNewsBinding implements ViewBinding {
    /**
     * Assigned only by the private constructor, which bind calls; getRoot returns it as-is.
     */
    @NonNull
    private final LinearLayout rootView;

    private QjFifteenItemForecastNewsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjFifteenItemForecastNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFifteenItemForecastNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here because attaching is always false. The manual
        // addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.qj_fifteen_item_forecast_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjFifteenItemForecastNewsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A root that is not a LinearLayout fails this cast with ClassCastException.
        return new QjFifteenItemForecastNewsBinding((LinearLayout) rootView);
    }
}
