/*
 * Inflates and binds the view_amount layout, whose root is a RelativeLayout holding a decrease
 * text button, an increase image button, an amount edit field and two text views. Inflation and
 * binding are split so a view already in the hierarchy can be bound directly, while inflate always
 * finishes by calling bind, which resolves every child once and stores it in a final field.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class ViewAmountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnDecrease;

    @NonNull
    public final ImageView btnIncrease;

    @NonNull
    public final AppCompatEditText etAmount;

    @NonNull
    public final TextView l1;

    @NonNull
    public final TextView l2;

    private ViewAmountBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDecrease,
            @NonNull ImageView btnIncrease, @NonNull AppCompatEditText etAmount, @NonNull TextView l1,
            @NonNull TextView l2) {
        this.rootView = rootView;
        this.btnDecrease = btnDecrease;
        this.btnIncrease = btnIncrease;
        this.etAmount = etAmount;
        this.l1 = l1;
        this.l2 = l2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view; the caller is responsible for adding getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not forwarded, so the inflater never attaches; the explicit addView
        // below does it instead.
        View root = inflater.inflate(R.layout.view_amount, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAmountBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the id of a failed lookup survives the break and can
        // be reported.
        int id;
        missingId: {
            // Children are checked in field order; the first missing one stops the search.
            id = R.id.btnDecrease;
            TextView btnDecrease = ViewBindings.findChildViewById(rootView, id);
            if (btnDecrease == null) {
                break missingId;
            }
            id = R.id.btnIncrease;
            ImageView btnIncrease = ViewBindings.findChildViewById(rootView, id);
            if (btnIncrease == null) {
                break missingId;
            }
            id = R.id.etAmount;
            AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }
            id = R.id.l1;
            TextView l1 = ViewBindings.findChildViewById(rootView, id);
            if (l1 == null) {
                break missingId;
            }
            id = R.id.l2;
            TextView l2 = ViewBindings.findChildViewById(rootView, id);
            if (l2 == null) {
                break missingId;
            }
            // All five children were found here; the root must also be a RelativeLayout or the
            // cast fails.
            return new ViewAmountBinding((RelativeLayout) rootView, btnDecrease, btnIncrease,
                    etAmount, l1, l2);
        }
        // Builds the failure message from the decoded prefix and the resource name of the id that
        // was not found, then throws.
        String missingId = StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
