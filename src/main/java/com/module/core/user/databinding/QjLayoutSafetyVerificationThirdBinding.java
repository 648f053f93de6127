/*
 * View binding for the third safety-verification layout: a RelativeLayout root holding cancel,
 * confirm and content texts, two texts named v1 and v2, and a close image. inflate creates the
 * layout and passes its root to bind. bind finds the six children by ID in a fixed order and
 * either returns the binding or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjLayoutSafetyVerificationThirdBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView v1;

    @NonNull
    public final TextView v2;

    @NonNull
    public final ImageView vClose;

    private QjLayoutSafetyVerificationThirdBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
            @NonNull TextView v1, @NonNull TextView v2, @NonNull ImageView vClose) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.v1 = v1;
        this.v2 = v2;
        this.vClose = vClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutSafetyVerificationThirdBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutSafetyVerificationThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, so inflate returns the layout's root rather than
        // parent. When attaching is requested, addView below does it.
        View root = inflater.inflate(R.layout.qj_layout_safety_verification_third, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutSafetyVerificationThirdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Control leaves this block either through the return at its end or through a break that
        // leaves id holding the ID that failed.
        missingId: {
            id = R.id.tvCancel;
            // Returns null when no child of rootView has this ID, and that ends the lookups. With
            // several views missing, only the first in the order tvCancel, tvConfirm, tvContent,
            // v1, v2, vClose is reported.
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.v1;
            TextView v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            TextView v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.vClose;
            ImageView vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, otherwise this cast throws ClassCastException.
            return new QjLayoutSafetyVerificationThirdBinding((RelativeLayout) rootView, tvCancel,
                    tvConfirm, tvContent, v1, v2, vClose);
        }
        // getResourceName gives the package-qualified name, in the form package:id/tvContent,
        // which identifies the missing view in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
