/*
 * Binds the 45-day per-day item layout, exposing a date label and the maximum and minimum
 * temperature text views under a LinearLayout root. Both inflate overloads end in bind. bind
 * resolves the three children by id in a fixed order and builds the binding only when all three
 * are found. Otherwise it throws with the resource name of the first id it could not find.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

/**
 * 45 每天数据预报
 */
public final class QjFortyFiveItemDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved by id below the root in bind; the layout's view at that id must be a TsFontTextView
     * or the cast fails.
     */
    @NonNull
    public final TsFontTextView chartTemperatureMax;

    @NonNull
    public final TsFontTextView chartTemperatureMin;

    @NonNull
    public final TextView textDate;

    private QjFortyFiveItemDateBinding(@NonNull LinearLayout rootView,
            @NonNull TsFontTextView chartTemperatureMax,
            @NonNull TsFontTextView chartTemperatureMin, @NonNull TextView textDate) {
        this.rootView = rootView;
        this.chartTemperatureMax = chartTemperatureMax;
        this.chartTemperatureMin = chartTemperatureMin;
        this.textDate = textDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjFortyFiveItemDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFortyFiveItemDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params, then attaches manually. A true
        // attachToParent with a null parent fails in addView.
        View root = inflater.inflate(R.layout.qj_forty_five_item_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjFortyFiveItemDateBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was missing.
        int id;
        missingId:
        {
            // Lookups run max, min, then date. If both temperature views were absent, only
            // chartTemperatureMax would be reported, because the first null breaks out.
            id = R.id.chartTemperatureMax;
            TsFontTextView chartTemperatureMax = (TsFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (chartTemperatureMax == null) {
                break missingId;
            }

            id = R.id.chartTemperatureMin;
            TsFontTextView chartTemperatureMin = (TsFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (chartTemperatureMin == null) {
                break missingId;
            }

            id = R.id.textDate;
            TextView textDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            // Reached only when all three lookups return non-null. A child of the wrong type
            // throws ClassCastException at its own cast instead of reaching here.
            return new QjFortyFiveItemDateBinding((LinearLayout) rootView, chartTemperatureMax,
                    chartTemperatureMin, textDate);
        }
        // Turns the failed numeric id back into its resource name so the message identifies the
        // view. An id with no matching resource would make getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
