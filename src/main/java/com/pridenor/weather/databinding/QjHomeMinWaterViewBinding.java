/*
 * Binds a layout whose root is a HorizontalScrollView wrapping one QjHomeWaterView. inflate builds
 * R.layout.qj_home_min_water_view and calls bind, which finds the water view by id and exposes the
 * root twice: as getRoot and as scrollViewDayWaterView.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.pridenor.weather.widget.QjHomeWaterView;

import unnamed.StringDecoder;

public final class QjHomeMinWaterViewBinding implements ViewBinding {
    @NonNull
    private final HorizontalScrollView rootView;

    @NonNull
    public final QjHomeWaterView hourView;

    /**
     * This field holds the root view itself, not a child, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final HorizontalScrollView scrollViewDayWaterView;

    private QjHomeMinWaterViewBinding(@NonNull HorizontalScrollView rootView,
            @NonNull QjHomeWaterView hourView,
            @NonNull HorizontalScrollView scrollViewDayWaterView) {
        this.rootView = rootView;
        this.hourView = hourView;
        this.scrollViewDayWaterView = scrollViewDayWaterView;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static QjHomeMinWaterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjHomeMinWaterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // root is inflated unattached, so it is always the layout's scroll view. The explicit
        // addView below performs the attach when attachToParent is true.
        View root = inflater.inflate(R.layout.qj_home_min_water_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjHomeMinWaterViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // hour_view is the only child looked up. If it is absent, binding stops here and the
            // id is reported below.
            id = R.id.hour_view;
            QjHomeWaterView hourView = ViewBindings.findChildViewById(rootView, id);
            if (hourView == null) {
                break missingId;
            }

            // The root is cast only after the child has been found. A root of another type throws
            // ClassCastException instead of the NullPointerException used for a missing child.
            HorizontalScrollView scrollViewDayWaterView = (HorizontalScrollView) rootView;

            return new QjHomeMinWaterViewBinding((HorizontalScrollView) rootView, hourView,
                    scrollViewDayWaterView);
        }
        // The id of hour_view is turned into its resource name and appended to the decoded message
        // prefix for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
    }
}
