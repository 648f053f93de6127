/*
 * Binds a single-text layout: a ConstraintLayout root with one TextView under the content id.
 * inflate builds the tree and passes its root to bind. bind performs the one lookup, and because
 * only one view is checked it throws directly from the if rather than through a labeled block.
 */
package com.comm.widget.databinding;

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

public final class TsViewItemAdTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    private TsViewItemAdTipBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TsViewItemAdTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsViewItemAdTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added to parent only on request. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.ts_view_item_ad_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsViewItemAdTipBinding bind(@NonNull View rootView) {
        // If the content view is absent, the exception message ends with its resource name.
        // Otherwise the root is cast to ConstraintLayout, which throws ClassCastException for any
        // other root type.
        int id = R.id.content;
        TextView content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(missingId));
        }

        return new TsViewItemAdTipBinding((ConstraintLayout) rootView, content);
    }
}
