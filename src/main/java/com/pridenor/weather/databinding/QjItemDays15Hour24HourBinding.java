/*
 * Binds a LinearLayout item with an ImageView, two TextViews and a QjFontTextView to public
 * fields. Both inflate overloads end in bind, which checks the four children by id in field order.
 * The first missing id's resource name goes into a NullPointerException, so a returned binding
 * always has all four.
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
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjItemDays15Hour24HourBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemHoursAqi;

    @NonNull
    public final ImageView itemHoursIcon;

    @NonNull
    public final TextView itemHoursTime;

    @NonNull
    public final QjFontTextView textCurrentValue;

    /**
     * Private, reached only through bind with every argument already checked for null.
     */
    private QjItemDays15Hour24HourBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemHoursAqi, @NonNull ImageView itemHoursIcon,
            @NonNull TextView itemHoursTime, @NonNull QjFontTextView textCurrentValue) {
        this.rootView = rootView;
        this.itemHoursAqi = itemHoursAqi;
        this.itemHoursIcon = itemHoursIcon;
        this.itemHoursTime = itemHoursTime;
        this.textCurrentValue = textCurrentValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemDays15Hour24HourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemDays15Hour24HourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the layout root comes back; parent, if given,
        // still shapes its layout params.
        View root = inflater.inflate(R.layout.qj_item_days15_hour24_hour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemDays15Hour24HourBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        // Order sets which id is reported when several are missing: if both item_hours_icon and
        // text_current_value are absent, only item_hours_icon is named, because the block exits at
        // the first failure.
        missingId: {
            id = R.id.item_hours_aqi;
            TextView itemHoursAqi = ViewBindings.findChildViewById(rootView, id);
            if (itemHoursAqi == null) {
                break missingId;
            }

            id = R.id.item_hours_icon;
            ImageView itemHoursIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemHoursIcon == null) {
                break missingId;
            }

            id = R.id.item_hours_time;
            TextView itemHoursTime = ViewBindings.findChildViewById(rootView, id);
            if (itemHoursTime == null) {
                break missingId;
            }

            id = R.id.text_current_value;
            // The generic lookup result is cast to the declared type on assignment, so a view with
            // this id of an incompatible class fails with ClassCastException rather than returning
            // null.
            QjFontTextView textCurrentValue = ViewBindings.findChildViewById(rootView, id);
            if (textCurrentValue == null) {
                break missingId;
            }

            // The root cast happens last, after all children are found.
            return new QjItemDays15Hour24HourBinding((LinearLayout) rootView, itemHoursAqi,
                    itemHoursIcon, itemHoursTime, textCurrentValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
