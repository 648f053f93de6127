/*
 * Binds a switch control rooted in a RelativeLayout and holds two text views for the chart and
 * list choices plus a tips image. inflate loads the layout, attaches it on request, and hands it
 * to bind. bind finds buttonChart, then buttonList, then switch_textview_tips. It stops at the
 * first one missing, and casts the root only after all three are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjLayoutSwitchTextviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView buttonChart;

    @NonNull
    public final TextView buttonList;

    @NonNull
    public final ImageView switchTextviewTips;

    private QjLayoutSwitchTextviewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView buttonChart, @NonNull TextView buttonList,
            @NonNull ImageView switchTextviewTips) {
        this.rootView = rootView;
        this.buttonChart = buttonChart;
        this.buttonList = buttonList;
        this.switchTextviewTips = switchTextviewTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutSwitchTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutSwitchTextviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; the addView below does that and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.qj_layout_switch_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutSwitchTextviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // If buttonChart is absent, the error names buttonChart even when the other two
            // children are also missing, because the later lookups never run.
            id = R.id.buttonChart;
            TextView buttonChart = ViewBindings.findChildViewById(rootView, id);
            if (buttonChart == null) {
                break missingId;
            }

            id = R.id.buttonList;
            TextView buttonList = ViewBindings.findChildViewById(rootView, id);
            if (buttonList == null) {
                break missingId;
            }

            id = R.id.switch_textview_tips;
            ImageView switchTextviewTips = ViewBindings.findChildViewById(rootView, id);
            if (switchTextviewTips == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after every child is found, so a root of another
            // type shows up as ClassCastException at this point.
            return new QjLayoutSwitchTextviewBinding((RelativeLayout) rootView, buttonChart,
                    buttonList, switchTextviewTips);
        }
        // The failed id is rendered as package:type/entry and appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
