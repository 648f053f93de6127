/*
 * Gives typed access to a banner item layout: a ConstraintLayout root holding a cover image and a
 * play image. Callers either use an inflate overload or call bind on an existing tree. bind looks
 * up the two images in order and builds the binding only when both exist.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjLayoutBannerItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageCover;

    @NonNull
    public final ImageView imagePlay;

    private QjLayoutBannerItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageCover, @NonNull ImageView imagePlay) {
        this.rootView = rootView;
        this.imageCover = imageCover;
        this.imagePlay = imagePlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutBannerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached while it is inflated. When attachToParent is true it is added
        // to parent afterwards, and the one-argument overload passes a null parent and false.
        View root = inflater.inflate(R.layout.qj_layout_banner_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutBannerItemViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so after a break id holds the id that was not found. For
        // example, if image_cover exists but image_play does not, id ends as image_play.
        missingId: {
            id = R.id.image_cover;
            ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
            if (imageCover == null) {
                break missingId;
            }

            id = R.id.image_play;
            ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
            if (imagePlay == null) {
                break missingId;
            }

            return new QjLayoutBannerItemViewBinding((ConstraintLayout) rootView, imageCover,
                    imagePlay);
        }
        // On this path the failing id becomes a resource name in the exception message, and no
        // binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
