/*
 * Binds the views of the qj_adapter_helper_item_layout layout to final fields: a ConstraintLayout
 * root that holds two images and one text view. inflate creates the tree and passes its root to
 * bind. bind resolves each child by id and builds the binding only when all three exist; otherwise
 * it throws an exception that names the first missing id.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjAdapterHelperItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so the only way to get an instance is bind, after all three children were found.
     */
    private QjAdapterHelperItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft, @NonNull ImageView ivRightArrow, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivRightArrow = ivRightArrow;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjAdapterHelperItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjAdapterHelperItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent supplies only layout params; when attachToParent is true, parent must be
        // non-null for addView to work.
        View root = inflater.inflate(R.layout.qj_adapter_helper_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjAdapterHelperItemLayoutBinding bind(@NonNull View rootView) {
        // Kept outside the block so it still holds the failing id after a break.
        int id;
        // Lookups go in the order ivLeft, ivRightArrow, tvName. The first null leaves the block,
        // so later views are not checked.
        missingId: {
            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right_arrow;
            ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast throws a ClassCastException if the inflated root is not a
            // ConstraintLayout.
            return new QjAdapterHelperItemLayoutBinding((ConstraintLayout) rootView, ivLeft,
                    ivRightArrow, tvName);
        }
        // Only reached after a break. The resource name of the missing id is appended to the
        // exception message thrown below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
