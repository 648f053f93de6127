/*
 * Binds a panorama item whose FrameLayout root holds one inner FrameLayout container. bind finds
 * the inner container by id and then exposes the root itself as layoutContainer, so getRoot() and
 * layoutContainer are the same object. inflate always goes through bind, so an instance exists
 * only when the container was found.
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

public final class QjLayoutItemWeatherPanoramaBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout itemPanoramaFragmentContainer;

    @NonNull
    public final FrameLayout layoutContainer;

    private QjLayoutItemWeatherPanoramaBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout itemPanoramaFragmentContainer,
            @NonNull FrameLayout layoutContainer) {
        this.rootView = rootView;
        this.itemPanoramaFragmentContainer = itemPanoramaFragmentContainer;
        this.layoutContainer = layoutContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemWeatherPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemWeatherPanoramaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own. When attachToParent is true, the addView below runs
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.qj_layout_item_weather_panorama, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemWeatherPanoramaBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // This is the sole lookup, so it is the only id that can reach the exception message
            // below.
            id = R.id.item_panorama_fragment_container;
            FrameLayout itemPanoramaFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemPanoramaFragmentContainer == null) {
                break missingId;
            }

            // The cast comes after the child lookup, so an absent container is reported before a
            // root of the wrong type would fail the cast.
            FrameLayout layoutContainer = (FrameLayout) rootView;

            return new QjLayoutItemWeatherPanoramaBinding((FrameLayout) rootView,
                    itemPanoramaFragmentContainer, layoutContainer);
        }
        // getResourceName yields the package:type/entry form of the failed id, and that form is
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
