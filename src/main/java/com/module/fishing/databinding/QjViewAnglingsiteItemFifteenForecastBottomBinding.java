/*
 * Binds the four child views of the fifteen-day forecast bottom item layout, a date label, two
 * index text views and an image, to typed fields under a LinearLayout root. Callers either inflate
 * the layout through one of the inflate overloads or pass an already inflated view to bind. Both
 * routes end in bind, which looks up each child by id and builds the instance. If any child is
 * missing, bind throws instead of returning a partly filled binding.
 */
package com.module.fishing.databinding;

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
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class QjViewAnglingsiteItemFifteenForecastBottomBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's root must
     * be a LinearLayout or the cast fails.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TsFontTextView agricultureIndexChartDate;

    @NonNull
    public final TextView anglingSiteDyIndex;

    @NonNull
    public final ImageView anglingSiteImage;

    @NonNull
    public final TextView anglingSiteIndex;

    private QjViewAnglingsiteItemFifteenForecastBottomBinding(@NonNull LinearLayout rootView,
            @NonNull TsFontTextView agricultureIndexChartDate, @NonNull TextView anglingSiteDyIndex,
            @NonNull ImageView anglingSiteImage, @NonNull TextView anglingSiteIndex) {
        this.rootView = rootView;
        this.agricultureIndexChartDate = agricultureIndexChartDate;
        this.anglingSiteDyIndex = anglingSiteDyIndex;
        this.anglingSiteImage = anglingSiteImage;
        this.anglingSiteIndex = anglingSiteIndex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjViewAnglingsiteItemFifteenForecastBottomBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjViewAnglingsiteItemFifteenForecastBottomBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to the inflater as false and the attach is done by hand below.
        // This way root always names the layout's own root rather than the parent, which inflate
        // returns when it attaches.
        View root = inflater.inflate(R.layout.qj_view_anglingsite_item_fifteen_forecast_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjViewAnglingsiteItemFifteenForecastBottomBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed, which the error message reports.
        int id;
        // Lookups run in order and the first null ends the block. For example, if the date view is
        // found but angling_site_dy_index is not, id holds that second id and the last two lookups
        // never run.
        missingId: {
            id = R.id.agriculture_index_chart_date;
            TsFontTextView agricultureIndexChartDate = ViewBindings.findChildViewById(rootView, id);
            if (agricultureIndexChartDate == null) {
                break missingId;
            }

            id = R.id.angling_site_dy_index;
            TextView anglingSiteDyIndex = ViewBindings.findChildViewById(rootView, id);
            if (anglingSiteDyIndex == null) {
                break missingId;
            }

            id = R.id.angling_site_image;
            ImageView anglingSiteImage = ViewBindings.findChildViewById(rootView, id);
            if (anglingSiteImage == null) {
                break missingId;
            }

            id = R.id.angling_site_index;
            TextView anglingSiteIndex = ViewBindings.findChildViewById(rootView, id);
            if (anglingSiteIndex == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view.
            return new QjViewAnglingsiteItemFifteenForecastBottomBinding((LinearLayout) rootView,
                    agricultureIndexChartDate, anglingSiteDyIndex, anglingSiteImage, anglingSiteIndex);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the missing view's resource name.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
