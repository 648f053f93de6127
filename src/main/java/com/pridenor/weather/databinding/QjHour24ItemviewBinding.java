/*
 * Binds R.layout.qj_hour24_itemview, whose only view is a RecyclerView root, so there are no child
 * lookups. bind checks only for a null argument and then exposes the root both through getRoot and
 * as itemRectView.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjHour24ItemviewBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * This is the root RecyclerView itself, the same object that getRoot returns.
     */
    @NonNull
    public final RecyclerView itemRectView;

    private QjHour24ItemviewBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView itemRectView) {
        this.rootView = rootView;
        this.itemRectView = itemRectView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static QjHour24ItemviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjHour24ItemviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that bind receives the RecyclerView root itself.
        // addView performs any requested attach afterwards.
        View root = inflater.inflate(R.layout.qj_hour24_itemview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjHour24ItemviewBinding bind(@NonNull View rootView) {
        // With no children to look up, null input is the only failure bind reports. It throws a
        // NullPointerException whose message carries no resource name.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        // Casting the root means that inflating a layout whose root is not a RecyclerView throws
        // ClassCastException here.
        RecyclerView itemRectView = (RecyclerView) rootView;

        return new QjHour24ItemviewBinding((RecyclerView) rootView, itemRectView);
    }
}
