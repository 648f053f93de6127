/*
 * Wraps qj_activity_helper_center: a LinearLayout root holding a CommonTitleLayout and a
 * RecyclerView. inflate always goes through bind. bind looks up both views by id and throws,
 * naming the missing id, if either is absent.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.title.CommonTitleLayout;

/** View binding of layout/qj_activity_helper_center.xml (the help centre: its title and the questions' list). */
public final class QjActivityHelperCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitleLayout commonTitleLayout;

    @NonNull
    public final RecyclerView containerRl;

    /**
     * Only bind calls this, after both child views have been found.
     */
    private QjActivityHelperCenterBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleLayout commonTitleLayout,
            @NonNull RecyclerView containerRl) {
        this.rootView = rootView;
        this.commonTitleLayout = commonTitleLayout;
        this.containerRl = containerRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching but with the parent, so the root still gets layout params
        // from that parent. The root is added by hand afterwards, which means attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.qj_activity_helper_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjActivityHelperCenterBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block: each lookup stores its id before searching, so a break leaves id
        // naming the view that was not found.
        missingId: {
            id = R.id.commonTitleLayout;
            CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleLayout == null) {
                break missingId;
            }

            id = R.id.container_rl;
            RecyclerView containerRl = ViewBindings.findChildViewById(rootView, id);
            if (containerRl == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new QjActivityHelperCenterBinding((LinearLayout) rootView, commonTitleLayout, containerRl);
        }
        // The message carries the full resource name of the missing id, for example the one for
        // container_rl when the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
