/*
 * Holds a typed reference to the single required ImageView of the qj_activity_feedback_image_large
 * layout. Either inflate overload builds the tree and passes its root to bind. bind finds the
 * image by id and builds the holder, or throws a NullPointerException naming the id when the image
 * is absent. The root must be a RelativeLayout, or the cast fails with a ClassCastException.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjActivityFeedbackImageLargeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageLargeIcon;

    /**
     * Private, so instances come only from bind, after the image has been found.
     */
    private QjActivityFeedbackImageLargeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageLargeIcon) {
        this.rootView = rootView;
        this.imageLargeIcon = imageLargeIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjActivityFeedbackImageLargeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are dropped and the view is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjActivityFeedbackImageLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false to the inflater, so bind gets the layout's own
        // root, which is then added to the parent by hand when asked.
        View root = inflater.inflate(R.layout.qj_activity_feedback_image_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjActivityFeedbackImageLargeBinding bind(@NonNull View rootView) {
        // The lookup records its id so that a missing view can be reported by name.
        int id;
        // The break skips the constructor call and goes to the throw below, with id still set to
        // image_large_icon.
        missingId: {
            id = R.id.image_large_icon;
            ImageView imageLargeIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageLargeIcon == null) {
                break missingId;
            }

            return new QjActivityFeedbackImageLargeBinding((RelativeLayout) rootView,
                    imageLargeIcon);
        }
        // The resource name comes back in package:type/entry form, ending in :id/image_large_icon
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
