/*
 * Binds a weather-video item rooted in a ConstraintLayout and exposes the root plus five child
 * views: a thumbnail image, its RelativeLayout holder, tips and title texts, and a "more" text.
 * inflate loads the layout and optionally attaches it, then passes it to bind. bind casts the root
 * first and then resolves the five children in a fixed order. The first child that is not found
 * aborts the bind with an exception naming that child, so a constructed binding never has a null
 * field.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjLayoutItemWeatherVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView; the root is also published under its own id-based
     * name.
     */
    @NonNull
    public final ConstraintLayout homeItemWeatherVideoRoot;

    @NonNull
    public final ImageView homeItemWeatherVideoThumb;

    @NonNull
    public final RelativeLayout homeItemWeatherVideoThumbRlyt;

    @NonNull
    public final TextView homeItemWeatherVideoTips;

    @NonNull
    public final TextView homeItemWeatherVideoTitle;

    @NonNull
    public final TextView tv24hoursMore;

    private QjLayoutItemWeatherVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout homeItemWeatherVideoRoot,
            @NonNull ImageView homeItemWeatherVideoThumb,
            @NonNull RelativeLayout homeItemWeatherVideoThumbRlyt,
            @NonNull TextView homeItemWeatherVideoTips, @NonNull TextView homeItemWeatherVideoTitle,
            @NonNull TextView tv24hoursMore) {
        this.rootView = rootView;
        this.homeItemWeatherVideoRoot = homeItemWeatherVideoRoot;
        this.homeItemWeatherVideoThumb = homeItemWeatherVideoThumb;
        this.homeItemWeatherVideoThumbRlyt = homeItemWeatherVideoThumbRlyt;
        this.homeItemWeatherVideoTips = homeItemWeatherVideoTips;
        this.homeItemWeatherVideoTitle = homeItemWeatherVideoTitle;
        this.tv24hoursMore = tv24hoursMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is done below and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.qj_layout_item_weather_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemWeatherVideoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // This cast precedes every lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any child is checked.
            ConstraintLayout homeItemWeatherVideoRoot = (ConstraintLayout) rootView;

            // Lookup order is thumb, thumb_rlyt, tips, title, then tv_24hours_more. For example,
            // with the first two present and tips absent, the break leaves id at
            // home_item_weather_video_tips, and title and tv_24hours_more are never searched.
            id = R.id.home_item_weather_video_thumb;
            ImageView homeItemWeatherVideoThumb = ViewBindings.findChildViewById(rootView, id);
            if (homeItemWeatherVideoThumb == null) {
                break missingId;
            }

            id = R.id.home_item_weather_video_thumb_rlyt;
            RelativeLayout homeItemWeatherVideoThumbRlyt = ViewBindings.findChildViewById(rootView, id);
            if (homeItemWeatherVideoThumbRlyt == null) {
                break missingId;
            }

            id = R.id.home_item_weather_video_tips;
            TextView homeItemWeatherVideoTips = ViewBindings.findChildViewById(rootView, id);
            if (homeItemWeatherVideoTips == null) {
                break missingId;
            }

            id = R.id.home_item_weather_video_title;
            TextView homeItemWeatherVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeItemWeatherVideoTitle == null) {
                break missingId;
            }

            id = R.id.tv_24hours_more;
            TextView tv24hoursMore = ViewBindings.findChildViewById(rootView, id);
            if (tv24hoursMore == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root is cast again here for the
            // rootView field.
            return new QjLayoutItemWeatherVideoBinding((ConstraintLayout) rootView,
                    homeItemWeatherVideoRoot, homeItemWeatherVideoThumb,
                    homeItemWeatherVideoThumbRlyt, homeItemWeatherVideoTips,
                    homeItemWeatherVideoTitle, tv24hoursMore);
        }
        // id is definitely assigned at every break, since each break follows an assignment, and
        // getResourceName turns it into package:type/entry text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
