/*
 * Wraps the landscape layout, which exposes no child views and only its ConstraintLayout root.
 * inflate builds the view tree and hands the root to bind. bind checks the root for null and casts
 * it, so no id lookup can fail here.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class TsViewItemAdTipBeforeLandscapeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private TsViewItemAdTipBeforeLandscapeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TsViewItemAdTipBeforeLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsViewItemAdTipBeforeLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds to parent only when attachToParent is true, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.ts_view_item_ad_tip_before_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsViewItemAdTipBeforeLandscapeBinding bind(@NonNull View rootView) {
        // This null check takes the place of the id lookups the other bindings perform. It throws
        // before the cast, and its message carries no resource name because there is no id to
        // report.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
        return new TsViewItemAdTipBeforeLandscapeBinding((ConstraintLayout) rootView);
    }
}
