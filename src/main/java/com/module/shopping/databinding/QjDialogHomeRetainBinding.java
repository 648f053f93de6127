/*
 * View binding for qj_dialog_home_retain. Its root is a RelativeLayout, and bind requires ten
 * children beneath it: a FrameLayout ad container, Guidelines gl1 to gl4, an ImageView ivBg, a
 * RecyclerView, a nested ConstraintLayout with id rootView, and TextViews vCancel and vConfirm.
 * Both inflate overloads inflate without attaching, add the root to the parent themselves when
 * asked, and pass it to bind. bind looks the children up in that order and throws a
 * NullPointerException ending in the resource name of the first id it cannot find, so later
 * children are never searched. The root is a RelativeLayout while the child called rootView is a
 * ConstraintLayout, so getRoot() and the rootView field return different objects of different
 * types.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjDialogHomeRetainBinding implements ViewBinding {
    /**
     * The true root returned by getRoot(); the underscore separates it from the child field
     * rootView.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * gl1 to gl4 are held only because they have ids, but bind still fails if any one of them is
     * absent.
     */
    @NonNull
    public final Guideline gl1;

    @NonNull
    public final Guideline gl2;

    @NonNull
    public final Guideline gl3;

    @NonNull
    public final Guideline gl4;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The nested ConstraintLayout; it is not the RelativeLayout that getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * vCancel and vConfirm are exposed as TextViews; attaching any click handling to them is left
     * to the caller.
     */
    @NonNull
    public final TextView vCancel;

    @NonNull
    public final TextView vConfirm;

    /**
     * The arguments follow the same order as the lookups in bind.
     */
    private QjDialogHomeRetainBinding(@NonNull RelativeLayout rootView_,
            @NonNull FrameLayout adContainer, @NonNull Guideline gl1, @NonNull Guideline gl2,
            @NonNull Guideline gl3, @NonNull Guideline gl4, @NonNull ImageView ivBg,
            @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootView,
            @NonNull TextView vCancel, @NonNull TextView vConfirm) {
        this.rootView_ = rootView_;
        this.adContainer = adContainer;
        this.gl1 = gl1;
        this.gl2 = gl2;
        this.gl3 = gl3;
        this.gl4 = gl4;
        this.ivBg = ivBg;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.vCancel = vCancel;
        this.vConfirm = vConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static QjDialogHomeRetainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjDialogHomeRetainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that attaching happens only through the addView below;
        // passing a null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.qj_dialog_home_retain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjDialogHomeRetainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Each step stores its id before searching, so the break carries the failing id. For
        // example, if gl1 to gl3 exist and gl4 does not, the message names R.id.gl4 and ivBg
        // through vConfirm are never looked up.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.gl1;
            Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
            if (gl1 == null) {
                break missingId;
            }

            id = R.id.gl2;
            Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
            if (gl2 == null) {
                break missingId;
            }

            id = R.id.gl3;
            Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
            if (gl3 == null) {
                break missingId;
            }

            id = R.id.gl4;
            Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
            if (gl4 == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rootView;
            // Named rootLayout because rootView is the parameter that holds the inflated root.
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.vCancel;
            TextView vCancel = ViewBindings.findChildViewById(rootView, id);
            if (vCancel == null) {
                break missingId;
            }

            id = R.id.vConfirm;
            TextView vConfirm = ViewBindings.findChildViewById(rootView, id);
            if (vConfirm == null) {
                break missingId;
            }

            // The root must be a RelativeLayout here, unlike the other dialog bindings in this
            // package, whose roots are a ConstraintLayout or a differently arranged
            // RelativeLayout.
            return new QjDialogHomeRetainBinding((RelativeLayout) rootView, adContainer, gl1, gl2,
                    gl3, gl4, ivBg, recyclerView, rootLayout, vCancel, vConfirm);
        }
        // Turns the first missing id into its resource name and appends it to the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
