/*
 * View binding for qj_dialog_home_member. Its ConstraintLayout root contains a FrameLayout ad
 * container, a RecyclerView and a nested ConstraintLayout whose id is rootView. The inflater never
 * attaches; the inflate method adds the root to the parent itself when asked and then delegates to
 * bind. bind resolves the children in the order adContainer, recyclerView, rootView and throws a
 * NullPointerException naming the first id it cannot find. Because a child is named rootView, the
 * real root is kept in rootView_ and returned by getRoot(), while the public rootView field holds
 * the nested child.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjDialogHomeMemberBinding implements ViewBinding {
    /**
     * The top of the inflated tree; the trailing underscore keeps it apart from the child field
     * rootView.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The nested layout found by R.id.rootView, not the view that getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    private QjDialogHomeMemberBinding(@NonNull ConstraintLayout rootView_,
            @NonNull FrameLayout adContainer, @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout rootView) {
        this.rootView_ = rootView_;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static QjDialogHomeMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the result unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjDialogHomeMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that attaching happens only through the addView below; a
        // null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.qj_dialog_home_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjDialogHomeMemberBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // The last id written before a break is the one that failed. For example, if adContainer
        // and recyclerView resolve but the nested layout does not, the throw reports
        // R.id.rootView.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rootView;
            // The local is named rootLayout because the name rootView already belongs to the
            // parameter holding the inflated root.
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new QjDialogHomeMemberBinding((ConstraintLayout) rootView, adContainer,
                    recyclerView, rootLayout);
        }
        // Builds the message suffix from the resource name of the id that failed the lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
