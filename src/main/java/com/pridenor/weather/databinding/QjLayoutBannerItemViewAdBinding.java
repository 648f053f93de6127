/*
 * Binds the banner ad item layout, whose CardView root holds one FrameLayout container. The
 * inflate overloads create the view tree and hand it to bind, which checks for the container and
 * fails fast if it is absent.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjLayoutBannerItemViewAdBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView adRootContainer;

    @NonNull
    public final FrameLayout frameContainer;

    private QjLayoutBannerItemViewAdBinding(@NonNull CardView rootView,
            @NonNull CardView adRootContainer, @NonNull FrameLayout frameContainer) {
        this.rootView = rootView;
        this.adRootContainer = adRootContainer;
        this.frameContainer = frameContainer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutBannerItemViewAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutBannerItemViewAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qj_layout_banner_item_view_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutBannerItemViewAdBinding bind(@NonNull View rootView) {
        // adRootContainer is not looked up. It is the root view itself, so it and getRoot return
        // the same CardView. The cast throws ClassCastException if the root is some other type.
        CardView adRootContainer = (CardView) rootView;

        // Only one child is required, so a single inline check does the work of the labeled block
        // used when several ids are searched.
        int id = R.id.frame_container;
        FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
        if (frameContainer == null) {
            // The exception message ends with the resource name of frame_container, resolved
            // through the root view's Resources. No binding is built on this path.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
        }

        return new QjLayoutBannerItemViewAdBinding((CardView) rootView, adRootContainer,
                frameContainer);
    }
}
