/*
 * Binds the qj_item_video_info_wind layout, whose LinearLayout root holds wind direction, level
 * and title views. inflate loads the layout without attaching and passes the root to bind. bind
 * looks up five children in a fixed order and aborts at the first absent one with a
 * NullPointerException naming it. The tip binding calls this same bind on its included wind block,
 * so a missing child here also surfaces through that caller.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class QjItemVideoInfoWindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView videoInfoWindDirection;

    @NonNull
    public final TextView videoInfoWindJi;

    /**
     * Typed as the library's font text view rather than a plain TextView. The lookup's generic
     * result takes this declared type, so a view of another class under this id fails with
     * ClassCastException.
     */
    @NonNull
    public final TsFontTextView videoInfoWindLevel;

    @NonNull
    public final RelativeLayout videoInfoWindLevelView;

    @NonNull
    public final TextView videoInfoWindTitle;

    private QjItemVideoInfoWindBinding(@NonNull LinearLayout rootView,
            @NonNull TextView videoInfoWindDirection, @NonNull TextView videoInfoWindJi,
            @NonNull TsFontTextView videoInfoWindLevel,
            @NonNull RelativeLayout videoInfoWindLevelView, @NonNull TextView videoInfoWindTitle) {
        this.rootView = rootView;
        this.videoInfoWindDirection = videoInfoWindDirection;
        this.videoInfoWindJi = videoInfoWindJi;
        this.videoInfoWindLevel = videoInfoWindLevel;
        this.videoInfoWindLevelView = videoInfoWindLevelView;
        this.videoInfoWindTitle = videoInfoWindTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemVideoInfoWindBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemVideoInfoWindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for layout params only. Attaching is left to the next step,
        // so the returned view is always the layout root.
        View root = inflater.inflate(R.layout.qj_item_video_info_wind, parent, false);
        // Passing true requires a non-null parent, otherwise addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemVideoInfoWindBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Lookup order decides which id is reported when several are absent. If both direction
            // and title are missing, only direction is named.
            id = R.id.video_info_wind_direction;
            TextView videoInfoWindDirection = ViewBindings.findChildViewById(rootView, R.id.video_info_wind_direction);
            if (videoInfoWindDirection == null) {
                break missingId;
            }

            id = R.id.video_info_wind_ji;
            TextView videoInfoWindJi = ViewBindings.findChildViewById(rootView, R.id.video_info_wind_ji);
            if (videoInfoWindJi == null) {
                break missingId;
            }

            id = R.id.video_info_wind_level;
            TsFontTextView videoInfoWindLevel = ViewBindings.findChildViewById(rootView, R.id.video_info_wind_level);
            if (videoInfoWindLevel == null) {
                break missingId;
            }

            id = R.id.video_info_wind_level_view;
            RelativeLayout videoInfoWindLevelView = ViewBindings.findChildViewById(rootView, R.id.video_info_wind_level_view);
            if (videoInfoWindLevelView == null) {
                break missingId;
            }

            id = R.id.video_info_wind_title;
            TextView videoInfoWindTitle = ViewBindings.findChildViewById(rootView, R.id.video_info_wind_title);
            if (videoInfoWindTitle == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of another class throws
            // ClassCastException here, after every child was found.
            return new QjItemVideoInfoWindBinding((LinearLayout) rootView, videoInfoWindDirection,
                    videoInfoWindJi, videoInfoWindLevel, videoInfoWindLevelView, videoInfoWindTitle);
        }
        // id still holds its last assigned value, which is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
