/*
 * Inflates or binds the centered dialog layout and holds typed references to its views. The
 * inflate overloads turn the layout resource into a view tree and pass its root to bind. bind
 * looks up the one child container by id and casts the root to FrameLayout. Both the private
 * rootView_ field and the public rootView field receive that same root FrameLayout, so getRoot and
 * rootView reach one view.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

/**
 * 弹窗
 *
 */
public final class TsDialogBaseCenterNoblurBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final FrameLayout baseDialogBottomContainer;

    @NonNull
    public final FrameLayout rootView;

    private TsDialogBaseCenterNoblurBinding(@NonNull FrameLayout rootView_,
            @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout rootView) {
        this.rootView_ = rootView_;
        this.baseDialogBottomContainer = baseDialogBottomContainer;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static TsDialogBaseCenterNoblurBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsDialogBaseCenterNoblurBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that attachment happens in one place below. When
        // attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.ts_dialog_base_center_noblur, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsDialogBaseCenterNoblurBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A missing container leaves the labeled block by break, and its id goes to the
            // exception below. The later cast of the root assumes the layout's top element is a
            // FrameLayout and throws ClassCastException otherwise.
            id = R.id.base_dialog_bottom_container;
            FrameLayout baseDialogBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (baseDialogBottomContainer == null) {
                break missingId;
            }

            FrameLayout rootView_ = (FrameLayout) rootView;

            return new TsDialogBaseCenterNoblurBinding((FrameLayout) rootView,
                    baseDialogBottomContainer, rootView_);
        }
        // Appends the missing view's full resource name to the message, so the failure names the
        // id that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
