/*
 * View binding for the qj_dialog_home_guide layout. It holds a RelativeLayout root, a child
 * RelativeLayout named container and a Lottie animation view. Both inflate overloads inflate
 * without attaching, add the root to the parent themselves when asked, and then hand the root to
 * bind. bind looks up the required children in a fixed order and, at the first one it cannot find,
 * throws a NullPointerException whose message ends with that id's resource name. The root view
 * also serves as rlRootLayout, so that field and getRoot() always return the same object.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjDialogHomeGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final LottieAnimationView lottieBg;

    @NonNull
    public final RelativeLayout rlRootLayout;

    /**
     * Private, so instances come only from bind, which has already checked every reference for
     * null.
     */
    private QjDialogHomeGuideBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull LottieAnimationView lottieBg,
            @NonNull RelativeLayout rlRootLayout) {
        this.rootView = rootView;
        this.container = container;
        this.lottieBg = lottieBg;
        this.rlRootLayout = rlRootLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjDialogHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Standalone inflation: there is no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjDialogHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only supplies layout parameters; the addView
        // below does the attaching. parent must be non-null when attachToParent is true, or
        // addView throws.
        View root = inflater.inflate(R.layout.qj_dialog_home_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjDialogHomeGuideBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Each lookup writes its id into id before searching. For example, if container is found
        // but lottieBg is not, id holds R.id.lottieBg when control reaches the throw.
        missingId: {
            id = R.id.container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.lottieBg;
            LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, id);
            if (lottieBg == null) {
                break missingId;
            }

            // No lookup is needed because the root itself is this view; the cast throws
            // ClassCastException if the layout's root is not a RelativeLayout.
            RelativeLayout rlRootLayout = (RelativeLayout) rootView;

            return new QjDialogHomeGuideBinding((RelativeLayout) rootView, container, lottieBg,
                    rlRootLayout);
        }
        // getResourceName turns the failing numeric id into its full resource name, which is
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
