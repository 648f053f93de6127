/*
 * Binds the qj_min_water_custom_progross_2 layout, a RelativeLayout root holding a
 * QjMinWaterTimeView and a SeekBar, to typed fields. The inflate overloads create the layout and
 * pass its root to bind. bind looks up both children by id and throws rather than return a binding
 * with a missing view.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.pridenor.weather.widget.QjMinWaterTimeView;

import unnamed.StringDecoder;

/**
 * 分钟级降雨
 */
public final class QjMinWaterCustomProgross2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final QjMinWaterTimeView minWaterTimeView;

    @NonNull
    public final SeekBar seekBar;

    private QjMinWaterCustomProgross2Binding(@NonNull RelativeLayout rootView,
            @NonNull QjMinWaterTimeView minWaterTimeView,
            @NonNull SeekBar seekBar) {
        this.rootView = rootView;
        this.minWaterTimeView = minWaterTimeView;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjMinWaterCustomProgross2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjMinWaterCustomProgross2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching still lets parent supply the LayoutParams. The root is added
        // by addView only when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.qj_min_water_custom_progross_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjMinWaterCustomProgross2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // In this layout the view with id min_water_time_view must be a QjMinWaterTimeView.
            // The typed lookup casts to that class, so a view of another class under this id fails
            // with a ClassCastException rather than the missing-view exception.
            id = R.id.min_water_time_view;
            QjMinWaterTimeView minWaterTimeView = ViewBindings.findChildViewById(rootView, id);
            if (minWaterTimeView == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            return new QjMinWaterCustomProgross2Binding((RelativeLayout) rootView, minWaterTimeView,
                    seekBar);
        }
        // id still holds the id of the lookup that broke out, so a layout without the SeekBar
        // produces a name ending in id/seekBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
