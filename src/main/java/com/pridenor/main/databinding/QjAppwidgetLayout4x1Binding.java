/*
 * Binds the views of the qj_appwidget_layout_4x1 layout to final fields. These are location and
 * weather icons, address, temperature, weather and weekday text, a TextClock, and a refresh group
 * made of a button, a progress bar and a reminder text. inflate builds the tree and passes its
 * root to bind. bind looks up each child by id in a fixed order and constructs the binding only if
 * every one is found. The RelativeLayout root is exposed both by getRoot and as widgetBackground.
 * If a view is missing, bind throws with that view's resource name instead of returning a partial
 * binding.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjAppwidgetLayout4x1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView refreshButton;

    @NonNull
    public final LinearLayout refreshLl;

    @NonNull
    public final ProgressBar refreshPb;

    @NonNull
    public final TextView refreshRemind;

    @NonNull
    public final RelativeLayout refreshRl;

    @NonNull
    public final ImageView rootImageviewSmallBg;

    @NonNull
    public final TextView widgetAddress;

    /**
     * Not looked up by id: bind sets it to the root view itself, so it is never null-checked
     * separately.
     */
    @NonNull
    public final RelativeLayout widgetBackground;

    @NonNull
    public final ImageView widgetSkycon;

    @NonNull
    public final TextView widgetTemperature;

    /**
     * A TextClock formats and updates the current time on its own; the binding only holds the
     * reference.
     */
    @NonNull
    public final TextClock widgetTime;

    @NonNull
    public final TextView widgetWeather;

    @NonNull
    public final TextView widgetWeekday;

    /**
     * Private, with fifteen positional parameters. The call at the end of bind must pass them in
     * exactly this order, because several share a type and a swap would still compile.
     */
    private QjAppwidgetLayout4x1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLocation, @NonNull ImageView refreshButton, @NonNull LinearLayout refreshLl, @NonNull ProgressBar refreshPb, @NonNull TextView refreshRemind, @NonNull RelativeLayout refreshRl, @NonNull ImageView rootImageviewSmallBg, @NonNull TextView widgetAddress, @NonNull RelativeLayout widgetBackground, @NonNull ImageView widgetSkycon, @NonNull TextView widgetTemperature, @NonNull TextClock widgetTime, @NonNull TextView widgetWeather, @NonNull TextView widgetWeekday) {
        this.rootView = rootView;
        this.ivLocation = ivLocation;
        this.refreshButton = refreshButton;
        this.refreshLl = refreshLl;
        this.refreshPb = refreshPb;
        this.refreshRemind = refreshRemind;
        this.refreshRl = refreshRl;
        this.rootImageviewSmallBg = rootImageviewSmallBg;
        this.widgetAddress = widgetAddress;
        this.widgetBackground = widgetBackground;
        this.widgetSkycon = widgetSkycon;
        this.widgetTemperature = widgetTemperature;
        this.widgetTime = widgetTime;
        this.widgetWeather = widgetWeather;
        this.widgetWeekday = widgetWeekday;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjAppwidgetLayout4x1Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjAppwidgetLayout4x1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root; parent is only used for layout params.
        // Attaching happens below, so attachToParent true with a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.qj_appwidget_layout_4x1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can throw here, so a layout missing any expected child makes inflate throw too.
        return bind(root);
    }

    @NonNull
    public static QjAppwidgetLayout4x1Binding bind(@NonNull View rootView) {
        // Declared before the labeled block so its last value survives a break and identifies the
        // missing view.
        int id;
        // Each lookup assigns id before searching, then leaves the block at the first null. For
        // example, if refresh_pb and widget_time are both absent, only refresh_pb is reported,
        // because lookups stop there.
        missingId: {
            id = R.id.iv_location;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.refresh_button;
            ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }

            id = R.id.refresh_ll;
            LinearLayout refreshLl = ViewBindings.findChildViewById(rootView, id);
            if (refreshLl == null) {
                break missingId;
            }

            id = R.id.refresh_pb;
            ProgressBar refreshPb = ViewBindings.findChildViewById(rootView, id);
            if (refreshPb == null) {
                break missingId;
            }

            id = R.id.refresh_remind;
            TextView refreshRemind = ViewBindings.findChildViewById(rootView, id);
            if (refreshRemind == null) {
                break missingId;
            }

            id = R.id.refresh_rl;
            RelativeLayout refreshRl = ViewBindings.findChildViewById(rootView, id);
            if (refreshRl == null) {
                break missingId;
            }

            id = R.id.root_imageview_small_bg;
            ImageView rootImageviewSmallBg = ViewBindings.findChildViewById(rootView, id);
            if (rootImageviewSmallBg == null) {
                break missingId;
            }

            id = R.id.widget_address;
            TextView widgetAddress = ViewBindings.findChildViewById(rootView, id);
            if (widgetAddress == null) {
                break missingId;
            }

            // The cast happens midway through the lookups. A root that is not a RelativeLayout
            // fails here with a ClassCastException, after the earlier ids have already been
            // checked.
            RelativeLayout widgetBackground = (RelativeLayout) rootView;

            id = R.id.widget_skycon;
            ImageView widgetSkycon = ViewBindings.findChildViewById(rootView, id);
            if (widgetSkycon == null) {
                break missingId;
            }

            id = R.id.widget_temperature;
            TextView widgetTemperature = ViewBindings.findChildViewById(rootView, id);
            if (widgetTemperature == null) {
                break missingId;
            }

            id = R.id.widget_time;
            TextClock widgetTime = ViewBindings.findChildViewById(rootView, id);
            if (widgetTime == null) {
                break missingId;
            }

            id = R.id.widget_weather;
            TextView widgetWeather = ViewBindings.findChildViewById(rootView, id);
            if (widgetWeather == null) {
                break missingId;
            }

            id = R.id.widget_weekday;
            TextView widgetWeekday = ViewBindings.findChildViewById(rootView, id);
            if (widgetWeekday == null) {
                break missingId;
            }

            // The first argument and widgetBackground are the same view, both taken from the root
            // cast.
            return new QjAppwidgetLayout4x1Binding((RelativeLayout) rootView, ivLocation,
                    refreshButton, refreshLl, refreshPb, refreshRemind, refreshRl,
                    rootImageviewSmallBg, widgetAddress, widgetBackground, widgetSkycon,
                    widgetTemperature, widgetTime, widgetWeather, widgetWeekday);
        }
        // Only reachable via a break. getResourceName turns the stored numeric id into its
        // package:type/entry name, so the error identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException message ends with that resource name; the decoded text is only
        // put in front of it.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
