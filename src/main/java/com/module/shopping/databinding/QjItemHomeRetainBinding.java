/*
 * Holds typed references to the five required views of the qj_item_home_retain layout, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each child by id in a fixed order and builds the holder only when
 * all of them are found. At the first missing view it stops and throws a NullPointerException
 * naming that view's resource; a root that is not a ConstraintLayout fails the cast with a
 * ClassCastException instead.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class QjItemHomeRetainBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; it is set once and never reassigned.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline gl1;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final TextView selected;

    @NonNull
    public final TsFontTextView tvPrice;

    @NonNull
    public final ConstraintLayout vParent;

    /**
     * Private, so instances come only from bind, which has already checked that every view
     * argument is non-null.
     */
    private QjItemHomeRetainBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl1, @NonNull ImageView ivProduct, @NonNull TextView selected, @NonNull TsFontTextView tvPrice, @NonNull ConstraintLayout vParent) {
        this.rootView = rootView;
        this.gl1 = gl1;
        this.ivProduct = ivProduct;
        this.selected = selected;
        this.tvPrice = tvPrice;
        this.vParent = vParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemHomeRetainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params for, so the root's
        // layout_ attributes from the XML are dropped and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemHomeRetainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false to the inflater, even when attaching, so
        // inflate returns the layout's own root rather than the parent; the parent still supplies
        // layout params, and the root is added by hand on the next lines.
        View root = inflater.inflate(R.layout.qj_item_home_retain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemHomeRetainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every break leaves this labeled block, skipping the constructor call and going to the
        // throw below while id still holds the lookup that failed.
        missingId: {
            id = R.id.gl1;
            Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
            if (gl1 == null) {
                break missingId;
            }

            id = R.id.ivProduct;
            ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.selected;
            TextView selected = ViewBindings.findChildViewById(rootView, id);
            if (selected == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TsFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.vParent;
            ConstraintLayout vParent = ViewBindings.findChildViewById(rootView, id);
            if (vParent == null) {
                break missingId;
            }

            return new QjItemHomeRetainBinding((ConstraintLayout) rootView, gl1, ivProduct,
                    selected, tvPrice, vParent);
        }
        // getResourceName gives the package:type/entry form, so a missing tvPrice is reported with
        // a name ending in :id/tvPrice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
