/*
 * Gives typed access to a layout whose root view is itself a TextView. inflate builds the layout
 * without attaching it, optionally adds it to the parent, and then hands the root to bind. bind
 * casts that one view into both the root and customText, so both fields always refer to the same
 * TextView.
 */
package com.comm.common_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class CustomTabBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView customText;

    private CustomTabBinding(@NonNull TextView rootView, @NonNull TextView customText) {
        this.rootView = rootView;
        this.customText = customText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTabBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // No child lookup is done here: the cast throws ClassCastException if the inflated root is
        // not a TextView.
        TextView view = (TextView) rootView;
        return new CustomTabBinding((TextView) rootView, view);
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand makes the inflater return
        // the inflated root, not the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.custom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
