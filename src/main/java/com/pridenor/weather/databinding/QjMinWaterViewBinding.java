/*
 * Binds the qj_min_water_view layout, a FrameLayout root holding a QjRainLineView, four rain-level
 * TextViews and six time TextViews, to public final fields. inflate creates the layout and passes
 * its root to bind. bind looks up all eleven children by id in a fixed order. It then either
 * builds the binding through the private constructor or throws naming the first child it could not
 * find. The fields are never reassigned, so a binding always refers to the tree it was made from.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.pridenor.weather.widget.QjRainLineView;

import unnamed.StringDecoder;

public final class QjMinWaterViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final QjRainLineView hourView;

    @NonNull
    public final TextView tvRainBig;

    @NonNull
    public final TextView tvRainMiddle;

    @NonNull
    public final TextView tvRainSmall;

    @NonNull
    public final TextView tvRainStorm;

    @NonNull
    public final TextView tvTimeFive;

    @NonNull
    public final TextView tvTimeFour;

    @NonNull
    public final TextView tvTimeNow;

    @NonNull
    public final TextView tvTimeSecond;

    @NonNull
    public final TextView tvTimeSix;

    @NonNull
    public final TextView tvTimeThree;

    /**
     * Ten of the eleven child parameters are TextViews, so a misplaced argument still compiles.
     * The order must stay in step with the call in bind. There the rain labels come as big,
     * middle, small, storm, and the time labels as Five, Four, Now, Second, Six, Three.
     */
    private QjMinWaterViewBinding(@NonNull FrameLayout rootView, @NonNull QjRainLineView hourView,
            @NonNull TextView tvRainBig, @NonNull TextView tvRainMiddle,
            @NonNull TextView tvRainSmall, @NonNull TextView tvRainStorm,
            @NonNull TextView tvTimeFive, @NonNull TextView tvTimeFour,
            @NonNull TextView tvTimeNow, @NonNull TextView tvTimeSecond,
            @NonNull TextView tvTimeSix, @NonNull TextView tvTimeThree) {
        this.rootView = rootView;
        this.hourView = hourView;
        this.tvRainBig = tvRainBig;
        this.tvRainMiddle = tvRainMiddle;
        this.tvRainSmall = tvRainSmall;
        this.tvRainStorm = tvRainStorm;
        this.tvTimeFive = tvTimeFive;
        this.tvTimeFour = tvTimeFour;
        this.tvTimeNow = tvTimeNow;
        this.tvTimeSecond = tvTimeSecond;
        this.tvTimeSix = tvTimeSix;
        this.tvTimeThree = tvTimeThree;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjMinWaterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjMinWaterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only for LayoutParams. addView attaches the root when
        // attachToParent is true, which needs a non-null parent. The attach runs before bind, so a
        // failed bind leaves the root already added.
        View root = inflater.inflate(R.layout.qj_min_water_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjMinWaterViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // hourView is checked first, so a layout missing it reports hour_view no matter which
            // other children are also absent.
            id = R.id.hour_view;
            QjRainLineView hourView = ViewBindings.findChildViewById(rootView, id);
            if (hourView == null) {
                break missingId;
            }

            id = R.id.tv_rain_big;
            TextView tvRainBig = ViewBindings.findChildViewById(rootView, id);
            if (tvRainBig == null) {
                break missingId;
            }

            id = R.id.tv_rain_middle;
            TextView tvRainMiddle = ViewBindings.findChildViewById(rootView, id);
            if (tvRainMiddle == null) {
                break missingId;
            }

            id = R.id.tv_rain_small;
            TextView tvRainSmall = ViewBindings.findChildViewById(rootView, id);
            if (tvRainSmall == null) {
                break missingId;
            }

            id = R.id.tv_rain_storm;
            TextView tvRainStorm = ViewBindings.findChildViewById(rootView, id);
            if (tvRainStorm == null) {
                break missingId;
            }

            // If both tvTimeNow and tvTimeSix are absent, the error names tvTimeNow, whose lookup
            // runs earlier.
            id = R.id.tvTimeFive;
            TextView tvTimeFive = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeFive == null) {
                break missingId;
            }

            id = R.id.tvTimeFour;
            TextView tvTimeFour = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeFour == null) {
                break missingId;
            }

            id = R.id.tvTimeNow;
            TextView tvTimeNow = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeNow == null) {
                break missingId;
            }

            id = R.id.tvTimeSecond;
            TextView tvTimeSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSecond == null) {
                break missingId;
            }

            id = R.id.tvTimeSix;
            TextView tvTimeSix = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSix == null) {
                break missingId;
            }

            id = R.id.tvTimeThree;
            TextView tvTimeThree = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeThree == null) {
                break missingId;
            }

            // The cast to FrameLayout runs only after all eleven lookups succeed, so a root of
            // another type fails here with a ClassCastException.
            return new QjMinWaterViewBinding((FrameLayout) rootView, hourView, tvRainBig,
                    tvRainMiddle, tvRainSmall, tvRainStorm, tvTimeFive, tvTimeFour, tvTimeNow,
                    tvTimeSecond, tvTimeSix, tvTimeThree);
        }
        // id was last set by the failing lookup, so getResourceName yields that view's name, for
        // example one ending in id/tv_rain_storm. That name becomes the end of the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
