/*
 * Binds a layout whose root is a QjDashHorizontal24HourScrollView containing two LinearLayouts and
 * a QjHour24LineView. bind searches for the three children by id in order and throws a
 * NullPointerException naming the first that is absent. The root needs no search and is cast
 * instead. It is therefore reachable two ways, through getRoot and through the
 * days15Hour24Rootview field, and both hold the same object.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.pridenor.weather.widget.chart.QjDashHorizontal24HourScrollView;
import com.pridenor.weather.widget.chart.QjHour24LineView;

import unnamed.StringDecoder;

public final class QjItemDays15Hour24ChildViewBinding implements ViewBinding {
    @NonNull
    private final QjDashHorizontal24HourScrollView rootView;

    @NonNull
    public final LinearLayout days15Hour24BotmHourllyt;

    @NonNull
    public final QjHour24LineView days15Hour24Hourlineview;

    @NonNull
    public final LinearLayout days15Hour24Hourllyt;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this is identical to
     * rootView.
     */
    @NonNull
    public final QjDashHorizontal24HourScrollView days15Hour24Rootview;

    private QjItemDays15Hour24ChildViewBinding(
            @NonNull QjDashHorizontal24HourScrollView rootView,
            @NonNull LinearLayout days15Hour24BotmHourllyt,
            @NonNull QjHour24LineView days15Hour24Hourlineview,
            @NonNull LinearLayout days15Hour24Hourllyt,
            @NonNull QjDashHorizontal24HourScrollView days15Hour24Rootview) {
        this.rootView = rootView;
        this.days15Hour24BotmHourllyt = days15Hour24BotmHourllyt;
        this.days15Hour24Hourlineview = days15Hour24Hourlineview;
        this.days15Hour24Hourllyt = days15Hour24Hourllyt;
        this.days15Hour24Rootview = days15Hour24Rootview;
    }

    @Override
    @NonNull
    public QjDashHorizontal24HourScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemDays15Hour24ChildViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemDays15Hour24ChildViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation leaves the view unattached so the layout root is returned; addView then
        // attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.qj_item_days15_hour24_child_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemDays15Hour24ChildViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        // Lookups search below rootView only, so the root's own id is never matched; with the
        // first two children present and days15_hour24_hourllyt absent, id ends as that id.
        missingId: {
            id = R.id.days15_hour24_botm_hourllyt;
            LinearLayout days15Hour24BotmHourllyt = ViewBindings.findChildViewById(rootView, id);
            if (days15Hour24BotmHourllyt == null) {
                break missingId;
            }

            id = R.id.days15_hour24_hourlineview;
            QjHour24LineView days15Hour24Hourlineview = ViewBindings.findChildViewById(rootView, id);
            if (days15Hour24Hourlineview == null) {
                break missingId;
            }

            id = R.id.days15_hour24_hourllyt;
            LinearLayout days15Hour24Hourllyt = ViewBindings.findChildViewById(rootView, id);
            if (days15Hour24Hourllyt == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; a root of another type throws
            // ClassCastException here rather than the missing-view exception.
            QjDashHorizontal24HourScrollView days15Hour24Rootview = (QjDashHorizontal24HourScrollView) rootView;

            return new QjItemDays15Hour24ChildViewBinding((QjDashHorizontal24HourScrollView) rootView,
                    days15Hour24BotmHourllyt, days15Hour24Hourlineview, days15Hour24Hourllyt,
                    days15Hour24Rootview);
        }
        // The reported name comes from whichever id was stored last before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
