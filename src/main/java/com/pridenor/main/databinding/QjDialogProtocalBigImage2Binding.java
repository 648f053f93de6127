/*
 * Wraps the dialog layout qj_dialog_protocal_big_image2 in a typed holder with one field for its
 * top image and one for each of its four text views. Both inflate methods load the layout and hand
 * the root to bind. bind looks up each child by id and builds the instance through the private
 * constructor only when every lookup succeeds. Otherwise it throws a NullPointerException whose
 * message ends with the resource name of the first id it could not find.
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

public final class QjDialogProtocalBigImage2Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDialogTop;

    @NonNull
    public final TextView tvDialogDescribe;

    @NonNull
    public final TextView tvDialogNegative;

    @NonNull
    public final TextView tvDialogPositive;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Private so that instances come only from bind, which passes views it has already checked for
     * null.
     */
    private QjDialogProtocalBigImage2Binding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageView ivDialogTop, @NonNull TextView tvDialogDescribe,
                                             @NonNull TextView tvDialogNegative, @NonNull TextView tvDialogPositive,
                                             @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.ivDialogTop = ivDialogTop;
        this.tvDialogDescribe = tvDialogDescribe;
        this.tvDialogNegative = tvDialogNegative;
        this.tvDialogPositive = tvDialogPositive;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjDialogProtocalBigImage2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no parent to build layout params
        // from, and nothing gets attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjDialogProtocalBigImage2Binding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params. attachToRoot stays
        // false and the view is attached by hand below, so bind always receives the inflated root
        // rather than the parent that inflate would otherwise return.
        View root = inflater.inflate(R.layout.qj_dialog_protocal_big_image2, parent, false);
        // If attachToParent is true, parent must not be null, or addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjDialogProtocalBigImage2Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups run in field order. The first null breaks out of this block with id still set to
        // the failing lookup, so the code after the block runs only on failure.
        missingId: {
            id = R.id.iv_dialog_top;
            ImageView ivDialogTop = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogTop == null) {
                break missingId;
            }

            id = R.id.tv_dialog_describe;
            TextView tvDialogDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogDescribe == null) {
                break missingId;
            }

            id = R.id.tv_dialog_negative;
            TextView tvDialogNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogNegative == null) {
                break missingId;
            }

            id = R.id.tv_dialog_positive;
            TextView tvDialogPositive = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogPositive == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new QjDialogProtocalBigImage2Binding((ConstraintLayout) rootView, ivDialogTop,
                    tvDialogDescribe, tvDialogNegative, tvDialogPositive, tvDialogTitle);
        }
        // For example, if tv_dialog_title alone is absent, id still holds R.id.tv_dialog_title and
        // getResourceName returns its full package:id/tv_dialog_title form for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
                .concat(missingId2));
    }
}
