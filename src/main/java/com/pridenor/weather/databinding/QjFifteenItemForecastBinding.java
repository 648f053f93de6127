/*
 * Binds the fifteen-day forecast item layout, whose LinearLayout root exposes no child views. Both
 * inflate overloads create the view tree and hand it to bind. Code that already has an inflated
 * view can call bind directly. getRoot then returns that same root.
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
 * 15天数据预报
 */
public final class QjFifteenItemForecastBinding implements ViewBinding {
    /**
     * Set once in the constructor; getRoot returns this exact instance.
     */
    @NonNull
    private final LinearLayout rootView;

    private QjFifteenItemForecastBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjFifteenItemForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFifteenItemForecastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while never attaching lets the inflater build layout params suited to
        // that parent. Attaching is done separately below, so attachToParent true requires a
        // non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.qj_fifteen_item_forecast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjFifteenItemForecastBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new QjFifteenItemForecastBinding((LinearLayout) rootView);
    }
}
