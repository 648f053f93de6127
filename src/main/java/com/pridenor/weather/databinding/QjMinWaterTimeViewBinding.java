/*
 * Binds the qj_min_water_time_view layout, a LinearLayout root with five time TextViews and five
 * LinearLayout line containers, to public final fields. The inflate overloads create the layout
 * and delegate to bind. bind finds all ten children by id in a fixed order and passes them to the
 * private constructor, or throws naming the first one that is absent. Callers read the fields
 * directly and reach the root through getRoot.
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

import unnamed.StringDecoder;

/**
 * Every public field is non-null once construction succeeds, because bind checks each lookup
 * before it calls the constructor.
 */
public final class QjMinWaterTimeViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvTime3;

    @NonNull
    public final TextView tvTime4;

    @NonNull
    public final TextView tvTime5;

    @NonNull
    public final LinearLayout viewFirstLine;

    @NonNull
    public final LinearLayout viewForthLine;

    @NonNull
    public final LinearLayout viewLastLine;

    @NonNull
    public final LinearLayout viewSecondLine;

    @NonNull
    public final LinearLayout viewThirdLine;

    /**
     * The ten parameters after the root have only two types, so the compiler cannot catch a
     * swapped argument. The order must match the call at the end of bind, which lists
     * viewForthLine before viewLastLine and viewSecondLine rather than in numeric order.
     */
    private QjMinWaterTimeViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTime1,
            @NonNull TextView tvTime2,
            @NonNull TextView tvTime3,
            @NonNull TextView tvTime4,
            @NonNull TextView tvTime5,
            @NonNull LinearLayout viewFirstLine,
            @NonNull LinearLayout viewForthLine,
            @NonNull LinearLayout viewLastLine,
            @NonNull LinearLayout viewSecondLine,
            @NonNull LinearLayout viewThirdLine) {
        this.rootView = rootView;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
        this.tvTime4 = tvTime4;
        this.tvTime5 = tvTime5;
        this.viewFirstLine = viewFirstLine;
        this.viewForthLine = viewForthLine;
        this.viewLastLine = viewLastLine;
        this.viewSecondLine = viewSecondLine;
        this.viewThirdLine = viewThirdLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjMinWaterTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes do not become LayoutParams until the
        // caller adds the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjMinWaterTimeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams from parent and leaves
        // the attach to addView. If attachToParent is true and parent is null, that call throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.qj_min_water_time_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjMinWaterTimeViewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it identifies the missing view.
        int id;
        missingId: {
            id = R.id.tvTime1;
            TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime1 == null) {
                break missingId;
            }

            id = R.id.tvTime2;
            TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime2 == null) {
                break missingId;
            }

            id = R.id.tvTime3;
            TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime3 == null) {
                break missingId;
            }

            id = R.id.tvTime4;
            TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime4 == null) {
                break missingId;
            }

            id = R.id.tvTime5;
            TextView tvTime5 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime5 == null) {
                break missingId;
            }

            // The line containers are checked in the order First, Forth, Last, Second, Third. If
            // viewSecondLine and viewLastLine are both absent, the error names viewLastLine.
            id = R.id.viewFirstLine;
            LinearLayout viewFirstLine = ViewBindings.findChildViewById(rootView, id);
            if (viewFirstLine == null) {
                break missingId;
            }

            id = R.id.viewForthLine;
            LinearLayout viewForthLine = ViewBindings.findChildViewById(rootView, id);
            if (viewForthLine == null) {
                break missingId;
            }

            id = R.id.viewLastLine;
            LinearLayout viewLastLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLastLine == null) {
                break missingId;
            }

            id = R.id.viewSecondLine;
            LinearLayout viewSecondLine = ViewBindings.findChildViewById(rootView, id);
            if (viewSecondLine == null) {
                break missingId;
            }

            id = R.id.viewThirdLine;
            LinearLayout viewThirdLine = ViewBindings.findChildViewById(rootView, id);
            if (viewThirdLine == null) {
                break missingId;
            }

            return new QjMinWaterTimeViewBinding((LinearLayout) rootView, tvTime1, tvTime2,
                    tvTime3, tvTime4, tvTime5, viewFirstLine, viewForthLine, viewLastLine,
                    viewSecondLine, viewThirdLine);
        }
        // getResourceName gives a name of the form package:id/entry, ending for example in
        // id/tvTime3 when that lookup failed. The name is appended to the StringDecoder text to
        // form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
