/*
 * View binding for qj_dialog_home_nonmember. Its ConstraintLayout root contains five required
 * children: a FrameLayout ad container, Guideline gl2, a RecyclerView, a nested ConstraintLayout
 * with id rootView and an ImageView vChange. Both inflate overloads inflate without attaching, add
 * the root to the parent themselves when asked, and pass it to bind. bind checks the children in
 * that order and stops at the first missing one, throwing a NullPointerException that ends with
 * the id's resource name. The real root lives in rootView_ and is returned by getRoot(), while the
 * public rootView is the nested child.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjDialogHomeNonmemberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Bound only because it carries an id; if the guideline is missing, bind fails just as it
     * would for a missing visible view.
     */
    @NonNull
    public final Guideline gl2;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The nested ConstraintLayout found by id, distinct from getRoot().
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView vChange;

    /**
     * Arguments follow the order in which bind looks the views up.
     */
    private QjDialogHomeNonmemberBinding(@NonNull ConstraintLayout rootView_,
            @NonNull FrameLayout adContainer, @NonNull Guideline gl2,
            @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootView,
            @NonNull ImageView vChange) {
        this.rootView_ = rootView_;
        this.adContainer = adContainer;
        this.gl2 = gl2;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.vChange = vChange;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static QjDialogHomeNonmemberBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjDialogHomeNonmemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that attaching is done only by the addView below; parent may
        // be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.qj_dialog_home_nonmember, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjDialogHomeNonmemberBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Lookups run in a fixed order and each one first records its id. For example, if the
        // first four children are found and vChange is absent, id is R.id.vChange at the throw and
        // no later check runs.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.gl2;
            Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
            if (gl2 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rootView;
            // Named rootLayout so that it does not clash with the parameter rootView, which is the
            // inflated root.
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.vChange;
            ImageView vChange = ViewBindings.findChildViewById(rootView, id);
            if (vChange == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
            return new QjDialogHomeNonmemberBinding((ConstraintLayout) rootView, adContainer, gl2,
                    recyclerView, rootLayout, vChange);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
