/*
 * Wraps an inflated video item layout and gives typed references to its RelativeLayout root and
 * four child views, so callers do not have to look them up again. Both inflate overloads pass the
 * new tree to bind. bind finds each child by id in a fixed order and builds the binding only when
 * all four exist. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjItemWeatherVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View bottom;

    @NonNull
    public final ConstraintLayout clytVideo;

    @NonNull
    public final FrameLayout videoContainer;

    @NonNull
    public final FrameLayout zanContainer;

    private QjItemWeatherVideoBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
            @NonNull ConstraintLayout clytVideo, @NonNull FrameLayout videoContainer,
            @NonNull FrameLayout zanContainer) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.clytVideo = clytVideo;
        this.videoContainer = videoContainer;
        this.zanContainer = zanContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the parent supply the root's layout params without
        // attaching it. When attachToParent is true, the root is added to the parent afterwards.
        View root = inflater.inflate(R.layout.qj_item_weather_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemWeatherVideoBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks to the shared error code below this block. Because id is set
        // before each search, it still holds the id that was not found.
        missingId: {
            id = R.id.bottom;
            View bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.clyt_video;
            ConstraintLayout clytVideo = ViewBindings.findChildViewById(rootView, id);
            if (clytVideo == null) {
                break missingId;
            }

            id = R.id.video_container;
            FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            id = R.id.zanContainer;
            FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
            if (zanContainer == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast throws ClassCastException if
            // the view passed in is not a RelativeLayout.
            return new QjItemWeatherVideoBinding((RelativeLayout) rootView, bottom, clytVideo,
                    videoContainer, zanContainer);
        }
        // The int id is turned into its full resource name for the exception message. For example,
        // if only zanContainer is absent, the message ends with that name rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
