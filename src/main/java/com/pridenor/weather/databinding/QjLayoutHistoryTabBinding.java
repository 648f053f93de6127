/*
 * Binds the history tab layout, a ConstraintLayout root with one TextView. bind throws a
 * NullPointerException naming the id if that TextView is absent.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjLayoutHistoryTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tabTv;

    private QjLayoutHistoryTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tabTv) {
        this.rootView = rootView;
        this.tabTv = tabTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and joins parent only when attachToParent is true; the
        // one-argument overload never attaches it.
        View root = inflater.inflate(R.layout.qj_layout_history_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutHistoryTabBinding bind(@NonNull View rootView) {
        // With one required child, the check is a single inline test instead of a labeled block.
        // findChildViewById searches the views under rootView for tab_tv.
        int id = R.id.tab_tv;
        TextView tabTv = ViewBindings.findChildViewById(rootView, id);
        if (tabTv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // The exception message ends with the resource name of tab_tv, resolved from the
            // root's Resources.
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
        }

        // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
        return new QjLayoutHistoryTabBinding((ConstraintLayout) rootView, tabTv);
    }
}
