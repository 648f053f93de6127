/*
 * Binds the fifteen-day forecast top item layout, whose only looked-up child is a TsFontTextView,
 * to a typed field under a LinearLayout root. Both inflate overloads end in bind, which either
 * returns a complete binding or throws with the missing view's resource name.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class QjViewAnglingsiteItemFifteenForecastTopBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to LinearLayout, and is what getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TsFontTextView agricultureIndexChartMax;

    private QjViewAnglingsiteItemFifteenForecastTopBinding(@NonNull LinearLayout rootView,
            @NonNull TsFontTextView agricultureIndexChartMax) {
        this.rootView = rootView;
        this.agricultureIndexChartMax = agricultureIndexChartMax;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjViewAnglingsiteItemFifteenForecastTopBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjViewAnglingsiteItemFifteenForecastTopBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added by hand, so bind always receives the
        // layout's own root even when attachToParent is true.
        View root = inflater.inflate(R.layout.qj_view_anglingsite_item_fifteen_forecast_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjViewAnglingsiteItemFifteenForecastTopBinding bind(@NonNull View rootView) {
        // With a single lookup, a break can only leave id as agriculture_index_chart_max, so the
        // error always names that view.
        int id;
        missingId: {
            id = R.id.agriculture_index_chart_max;
            TsFontTextView agricultureIndexChartMax = ViewBindings.findChildViewById(rootView, id);
            if (agricultureIndexChartMax == null) {
                break missingId;
            }

            return new QjViewAnglingsiteItemFifteenForecastTopBinding((LinearLayout) rootView,
                    agricultureIndexChartMax);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
