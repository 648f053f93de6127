/*
 * Binds a chart item whose FrameLayout root wraps one inner FrameLayout used as a container. bind
 * finds that inner container by id, then reuses the root as layoutContainer. As a result,
 * getRoot() and layoutContainer return the same object, and only one child id can ever be reported
 * missing.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjLayoutItemWeatherChartBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout itemChartFragmentContainer;

    @NonNull
    public final FrameLayout layoutContainer;

    private QjLayoutItemWeatherChartBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout itemChartFragmentContainer,
            @NonNull FrameLayout layoutContainer) {
        this.rootView = rootView;
        this.itemChartFragmentContainer = itemChartFragmentContainer;
        this.layoutContainer = layoutContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemWeatherChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemWeatherChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params during inflation. Attaching is done by addView below,
        // which needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.qj_layout_item_weather_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemWeatherChartBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // This is the only lookup, so item_chart_fragment_container is the only name that can
            // appear in the exception message.
            id = R.id.item_chart_fragment_container;
            FrameLayout itemChartFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemChartFragmentContainer == null) {
                break missingId;
            }

            // The root is cast only after the child is found, so a missing child is reported
            // before any type mismatch of the root.
            FrameLayout layoutContainer = (FrameLayout) rootView;

            return new QjLayoutItemWeatherChartBinding((FrameLayout) rootView,
                    itemChartFragmentContainer, layoutContainer);
        }
        // The numeric id is converted to its package:type/entry name so the thrown message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
