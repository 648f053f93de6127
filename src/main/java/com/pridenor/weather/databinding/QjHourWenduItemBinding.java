/*
 * Gives typed access to the children of one inflated item layout: a LinearLayout root holding an
 * ImageView and two TextViews. Both inflate overloads build the view hierarchy and hand its root
 * to bind, which finds each child by id in a fixed order and throws a NullPointerException naming
 * the first missing id's resource. Code that already holds an inflated view can call bind
 * directly.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjHourWenduItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivWeather;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvWendu;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private QjHourWenduItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeather,
            @NonNull TextView tvHour, @NonNull TextView tvWendu) {
        this.rootView = rootView;
        this.ivWeather = ivWeather;
        this.tvHour = tvHour;
        this.tvWendu = tvWendu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjHourWenduItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjHourWenduItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets the inflater build layout params from
        // the parent yet return the layout's own root rather than the parent, so attaching is done
        // by hand below; parent must then be non-null.
        View root = inflater.inflate(R.layout.qj_hour_wendu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjHourWenduItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        // Setting id before each search is what leaves it pointing at the failed lookup: with
        // iv_weather present and tv_hour absent, id ends as R.id.tv_hour.
        missingId: {
            id = R.id.iv_weather;
            ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
            if (ivWeather == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            TextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_wendu;
            TextView tvWendu = ViewBindings.findChildViewById(rootView, id);
            if (tvWendu == null) {
                break missingId;
            }

            return new QjHourWenduItemBinding((LinearLayout) rootView, ivWeather, tvHour, tvWendu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
